package com.drarovan.flt.widget.core.timeline;

import unnamed.ArrangerContext;
import unnamed.Track;
import unnamed.TrackSource;
import unnamed.Widget;

/**
 * Stand-in for the UI toolkit's group timeline of a track: the track it shows.
 */
public class GroupTimeline extends Widget implements TrackSource {
   private Track track;

   protected GroupTimeline() {
   }

   public static GroupTimeline create(Track track, ArrangerContext context) {
      GroupTimeline timeline = new GroupTimeline();
      timeline.track = track;
      return timeline;
   }

   @Override
   public Track getTrack() {
      return this.track;
   }
}
