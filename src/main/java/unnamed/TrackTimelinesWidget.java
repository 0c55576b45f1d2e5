/*
 * Adds typed accessors for its meta class and a copy that returns the timelines type.
 */
package unnamed;

/**
 * Generated base of track timelines widgets.
 */
public abstract class TrackTimelinesWidget extends TrackListWidget {
   public abstract TrackTimelinesWidgetType getTrackTimelinesWidgetType();

   public abstract TrackTimelinesWidget copyTrackTimelinesWidget();
}
