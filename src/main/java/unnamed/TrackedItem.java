/*
 * Callers ask the item for its change rather than tracking it themselves.
 */
package unnamed;

/**
 * An item whose change is tracked: it hands out that change.
 */
public interface TrackedItem {
   Change getChange();
}
