/*
 * Exposes only the item's name, which is what ordering compares.
 */
package unnamed;

/**
 * An item with a name, as NameComparator orders them.
 */
public interface NamedItem {
   String getName();
}
