/*
 * Singleton type for arranger-track timelines widgets. setUp registers the standard
 * track-timelines properties. The newTrackListWidget, newListWidget and newObject hooks all return
 * a new ArrangerTrackTimelines. isListed returns false and the category is "core/track".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ArrangerTrackTimelinesWidgetType extends TrackTimelinesWidgetType {
   /**
    * Only instance; the private constructor prevents others.
    */
   public static final ArrangerTrackTimelinesWidgetType instance = new ArrangerTrackTimelinesWidgetType();

   private ArrangerTrackTimelinesWidgetType() {
      super("arranger_track_timelines_widget", 2862);
   }

   @Override
   public void setUp() {
      this.registerProperties(TrackTimelinesWidgetType.TRACK_TIMELINES_PROPERTIES);
   }

   @Override
   protected void registerProperties(List properties) {
      // Simply passes the list to the parent type.
      super.registerProperties(properties);
   }

   @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

   @Override
   public Class getObjectClass() {
      return ArrangerTrackTimelines.class;
   }

   protected ArrangerTrackTimelines createWidget() {
      return new ArrangerTrackTimelines();
   }

   @Override
   public boolean isListed() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/track";
   }

   @Override
   protected TrackListWidget newTrackListWidget() {
      return this.createWidget();
   }

   @Override
   protected ListWidget newListWidget() {
      return this.createWidget();
   }

   @Override
   protected ModelObject newObject() {
      return this.createWidget();
   }
}
