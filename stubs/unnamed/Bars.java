package unnamed;

/**
 * Stand-in for the document's bars setting: count, length, position and style.
 */
public class Bars implements Observable {
   private final int count;
   private final double length;
   private final double position;
   private final String style;

   public Bars(int count, double length, double position, String style) {
      this.count = count;
      this.length = length;
      this.position = position;
      this.style = style;
   }

   public int getCount() {
      return this.count;
   }

   public double getLength() {
      return this.length;
   }

   public double getPosition() {
      return this.position;
   }

   public String getStyle() {
      return this.style;
   }
}
