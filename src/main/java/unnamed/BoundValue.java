package unnamed;

/**
 * A value bound to an editor: its current value, and applying a value to it.
 */
public interface BoundValue {
   Object currentValue();

   void applyValue(Object value);
}
