package unnamed;

/**
 * Stand-in for the document's observable boolean setting (record arm, solo, mute, show automation):
 * it keeps one boolean.
 */
public class BooleanValue implements Observable {
   private boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   public boolean get() {
      return this.value;
   }

   public void set(boolean value) {
      this.value = value;
   }

   public void toggle() {
      this.value = !this.value;
   }
}
