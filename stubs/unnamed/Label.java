package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UI toolkit's label: its alignment, width, font and properties, the text among
 * them.
 */
public class Label extends Widget {
   private static final String TEXT = "text";
   private final Map<Object, Object> properties = new HashMap<>();
   private HorizontalAlignment alignment;
   private int width;
   private Font font;

   protected Label() {
   }

   Label(HorizontalAlignment alignment, int width) {
      this.alignment = alignment;
      this.width = width;
   }

   public Object textProperty() {
      return TEXT;
   }

   public void setProperty(Object property, Object value) {
      this.properties.put(property, value);
   }

   public Object getProperty(Object property) {
      return this.properties.get(property);
   }

   public void setText(String text) {
      this.setProperty(TEXT, text);
   }

   /**
    * The text shown: a text value's value, or the property as it is.
    */
   public String getText() {
      Object text = this.getProperty(TEXT);
      return String.valueOf(text instanceof TextValue ? ((TextValue)text).getValue() : text);
   }

   public void setFont(Font font) {
      this.font = font;
   }

   public Font getFont() {
      return this.font;
   }
}
