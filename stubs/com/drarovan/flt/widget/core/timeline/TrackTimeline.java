package com.drarovan.flt.widget.core.timeline;

import unnamed.ArrangerContext;
import unnamed.Track;
import unnamed.TrackSource;
import unnamed.Widget;

/**
 * Stand-in for the UI toolkit's track timeline of a track: the track it shows.
 */
public class TrackTimeline extends Widget implements TrackSource {
   private Track track;

   protected TrackTimeline() {
   }

   public static TrackTimeline create(Track track, ArrangerContext context) {
      TrackTimeline timeline = new TrackTimeline();
      timeline.track = track;
      return timeline;
   }

   @Override
   public Track getTrack() {
      return this.track;
   }
}
