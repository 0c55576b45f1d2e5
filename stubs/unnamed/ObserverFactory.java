package unnamed;

/**
 * Stand-in for the UI toolkit's factory of plain value bindings.
 */
public final class ObserverFactory {
   private ObserverFactory() {
   }

   public static Binding of(BooleanValue value) {
      return new BooleanBinding(value);
   }

   /**
    * Binds one boolean value and reads it when asked.
    */
   public static final class BooleanBinding implements Binding {
      private final BooleanValue value;

      BooleanBinding(BooleanValue value) {
         this.value = value;
      }

      public boolean getValue() {
         return this.value.get();
      }
   }
}
