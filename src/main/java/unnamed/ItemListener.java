/*
 * Subclasses implement both callbacks; each item arrives untyped, with its position in the list.
 */
package unnamed;

/**
 * Listener of a list: told of each item added or removed, with its index.
 */
public abstract class ItemListener {
   protected abstract void itemAdded(Object item, int index);

   protected abstract void itemRemoved(Object item, int index);
}
