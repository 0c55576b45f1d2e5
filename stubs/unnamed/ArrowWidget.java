package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the UI toolkit's arrow widget: an image, a target and visibility, and the callbacks
 * that configure it each time it updates.
 */
public class ArrowWidget implements WidgetModelInterface {
   private final List<Consumer<ArrowWidget>> configurers = new ArrayList<>();
   private String imagePath;
   private ArrowImage image;
   private TargetHelper.WrappedTarget target;
   private boolean visible = true;

   public static ArrowWidget create() {
      return new ArrowWidget();
   }

   public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
   }

   public String getImagePath() {
      return this.imagePath;
   }

   public void setImage(ArrowImage image) {
      this.image = image;
   }

   public void setTarget(TargetHelper.WrappedTarget target) {
      this.target = target;
   }

   public TargetHelper.WrappedTarget getTarget() {
      return this.target;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void configure(Consumer<ArrowWidget> configurer) {
      this.configurers.add(configurer);
   }

   public void update() {
      for (Consumer<ArrowWidget> configurer : this.configurers) {
         configurer.accept(this);
      }
   }
}
