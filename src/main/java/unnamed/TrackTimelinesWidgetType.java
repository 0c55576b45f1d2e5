/*
 * Declares the name member, a BoundedStringType with id 3 owned by the timelines widget class, and
 * an immutable member list holding CompositeWidgetType.WIDGETS followed by it.
 */
package unnamed;

import java.util.List;

/**
 * Generated base of the meta classes of track timelines widgets, with the members they register.
 */
public abstract class TrackTimelinesWidgetType extends TrackListWidgetType {
   public static final BoundedStringType NAME = new BoundedStringType("name", 3, ToolkitWidgetType.of(TrackTimelinesWidget.class), "name", "", 0, Integer.MAX_VALUE, 0x82);
   public static final List TRACK_TIMELINES_PROPERTIES = List.of(CompositeWidgetType.WIDGETS, NAME);

   protected TrackTimelinesWidgetType(String name, int id) {
      super(name, id);
   }
}
