/*
 * Passes a Number default up to ValueBase; subclasses supply both bounds as Number objects.
 */
package unnamed;

/**
 * Attribute type for a number with a smallest and a largest value.
 */
public abstract class NumberPropertyBase extends ValueBase {

   protected NumberPropertyBase(final String name, final int id, final ObjectDataAccess type, final Number defaultValue, final int flags) {
      super(name, id, type, defaultValue, flags);
   }

   public abstract Number getMin();

   public abstract Number getMax();
}
