package unnamed;

/**
 * Stand-in for a range handle of the UI: its component, whether an edit is open, and its range.
 */
public class RangeHandle {
   private final HandleComponent component = new HandleComponent();
   private boolean editing;
   private double min;
   private double max;

   public HandleComponent getHandleComponent() {
      return this.component;
   }

   public void beginEdit() {
      this.editing = true;
   }

   public void endEdit() {
      this.editing = false;
   }

   public boolean isEditing() {
      return this.editing;
   }

   public void setRange(double min, double max) {
      this.min = min;
      this.max = max;
   }

   public double getMin() {
      return this.min;
   }

   public double getMax() {
      return this.max;
   }
}
