package unnamed;

/**
 * Stand-in for the UI toolkit's fixed text value.
 */
public class ConstantTextValue implements TextValue {
   private final String text;

   public ConstantTextValue(String text) {
      this.text = text;
   }

   @Override
   public Object getValue() {
      return this.text;
   }

   @Override
   public String toString() {
      return this.text;
   }
}
