/*
 * Shared base for the arranger-track timelines widget. Each type accessor returns the single
 * ArrangerTrackTimelinesWidgetType instance. Each copy hook, including newInstance and clone,
 * returns a copy made by asTimelines.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;

public abstract class AbstractArrangerTrackTimelines extends TrackTimelinesWidget implements TimelinesInterface {
   protected AbstractArrangerTrackTimelines() {
   }

   /**
    * Final and empty. ArrangerTrackTimelines.init(group, context) calls it after super.init(group,
    * context), so that call adds no work.
    */
   protected final void init() {
   }

   public ArrangerTrackTimelines asTimelines() {
      // The cast of this to ArrangerTrackTimelines throws ClassCastException for any other
      // subclass.
      return (ArrangerTrackTimelines)(new DocumentCopier()).copy((ArrangerTrackTimelines)this);
   }

   public ArrangerTrackTimelinesWidgetType getType() {
      return ArrangerTrackTimelinesWidgetType.instance;
   }

   @Override
   public void dispose() throws InvariantFailedException {
      super.dispose();
   }

   @Override
   public ObjectDataAccess getMetaClass() {
      return this.getType();
   }

   @Override
   public Node copyObject() {
      return this.asTimelines();
   }

   @Override
   public TrackTimelinesWidgetType getTrackTimelinesWidgetType() {
      return this.getType();
   }

   @Override
   public TrackTimelinesWidget copyTrackTimelinesWidget() {
      return this.asTimelines();
   }

   @Override
   public TrackListWidgetType getTrackListWidgetType() {
      return this.getType();
   }

   @Override
   public TrackListWidget copyTrackListWidget() {
      return this.asTimelines();
   }

   @Override
   public ListWidgetType getListWidgetType() {
      return this.getType();
   }

   @Override
   public ListWidget copyListWidget() {
      return this.asTimelines();
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return this.getType();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return this.asTimelines();
   }

   @Override
   public WidgetType getWidgetType() {
      return this.getType();
   }

   @Override
   public Widget copyWidget() {
      return this.asTimelines();
   }

   @Override
   public ElementType getElementType() {
      return this.getType();
   }

   @Override
   public Element copyElement() {
      return this.asTimelines();
   }

   @Override
   public ModelObject newInstance() {
      // Yields a copy of the current widget, not a fresh empty one.
      return this.asTimelines();
   }

   @Override
   public Descriptive getMetaInfo() {
      return this.getType();
   }

   @Override
   public Object clone() {
      // Bypasses Object.clone entirely and returns the asTimelines copy.
      return this.asTimelines();
   }
}
