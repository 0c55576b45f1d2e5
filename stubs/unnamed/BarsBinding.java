package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for the UI toolkit's binding of a bars display: it keeps the count, length, position and
 * style its targets receive.
 */
public class BarsBinding implements Binding {
   private Object count;
   private Object length;
   private Object position;
   private Object style;

   public static BarsBinding forBars(Bars bars) {
      return new BarsBinding();
   }

   public Consumer getCountTarget() {
      return value -> this.count = value;
   }

   public Consumer getLengthTarget() {
      return value -> this.length = value;
   }

   public Consumer getPositionTarget() {
      return value -> this.position = value;
   }

   public Consumer getStyleTarget() {
      return value -> this.style = value;
   }

   public Object getCount() {
      return this.count;
   }

   public Object getLength() {
      return this.length;
   }

   public Object getPosition() {
      return this.position;
   }

   public Object getStyle() {
      return this.style;
   }
}
