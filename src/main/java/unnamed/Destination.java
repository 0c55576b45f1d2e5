/*
 * An action target that stores and fetches values by key.
 */
package unnamed;

/**
 * A parameter destination: an action target with values by key.
 */
public interface Destination extends ActionTarget {
   Object getValue(Object key);

   void setValue(Object key, Object value);
}
