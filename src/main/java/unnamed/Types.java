/*
 * Holds one shared signal type instance, so signal() always returns the same object; its toString
 * gives "signal".
 */
package unnamed;

/**
 * The value types that members use by default.
 */
public final class Types {

   private static final ValueDescriptorType SIGNAL = new ValueDescriptorType() {
      @Override
      public String toString() {
         return "signal";
      }
   };

   private Types() {
   }

   /** The result type of a signal, which yields nothing of its own. */
   public static ValueDescriptorType signal() {
      return SIGNAL;
   }
}
