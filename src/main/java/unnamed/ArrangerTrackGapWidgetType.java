/*
 * Singleton type for arranger-track gap widgets. It is built with a type name and a numeric id.
 * setUp registers the standard gap-widget properties. Each factory hook (newGapWidget,
 * newPanelWidget, newObject) returns a fresh ArrangerTrackGapWidget from createWidget. Its
 * category is "core/track".
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class ArrangerTrackGapWidgetType extends GapWidgetType {
   /**
    * Created when the class loads. The private constructor leaves this as the only instance.
    */
   public static final ArrangerTrackGapWidgetType instance = new ArrangerTrackGapWidgetType();

   private ArrangerTrackGapWidgetType() {
      super("arranger_track_gap_widget", 2659);
   }

   @Override
   public void setUp() {
      this.registerProperties(GapWidgetType.GAP_WIDGET_PROPERTIES);
   }

   @Override
   protected void registerProperties(List properties) {
      // Adds nothing to the parent's registration.
      super.registerProperties(properties);
   }

   @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

   @Override
   public Class getObjectClass() {
      return ArrangerTrackGapWidget.class;
   }

   protected ArrangerTrackGapWidget createWidget() {
      return new ArrangerTrackGapWidget();
   }

   @Override
   public String getCategory() {
      return "core/track";
   }

   @Override
   protected GapWidget newGapWidget() {
      return this.createWidget();
   }

   @Override
   protected PanelWidget newPanelWidget() {
      return this.createWidget();
   }

   @Override
   protected DocumentObject newObject() {
      return this.createWidget();
   }
}
