/*
 * An immutable RGBA colour. The constructor stores the components as given and does not clamp them
 * to the 0 to 1 range.
 */
package unnamed;

/**
 * A colour as red, green, blue and alpha components from 0 to 1.
 */
public final class ColorValue {
   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;

   public ColorValue( float red, float green, float blue, float alpha ) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   /** The colour in RGB components; a ColorValue holds them already. */
   public ColorValue toRgbColor() {
      // Returns this same instance rather than a copy; all fields are final, so sharing it cannot
      // change it.
      return this;
   }

   public float getRed() {
      return red;
   }

   public float getGreen() {
      return green;
   }

   public float getBlue() {
      return blue;
   }

   public float getAlpha() {
      return alpha;
   }
}
