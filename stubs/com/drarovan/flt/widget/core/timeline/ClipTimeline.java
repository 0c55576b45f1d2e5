package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup;
import unnamed.ArrangerContext;
import unnamed.Widget;

/**
 * Stand-in for the UI toolkit's clip timeline of a track group: the group it shows.
 */
public class ClipTimeline extends Widget {
   private TrackGroup group;

   protected ClipTimeline() {
   }

   public static ClipTimeline create(TrackGroup group, ArrangerContext context) {
      ClipTimeline timeline = new ClipTimeline();
      timeline.group = group;
      return timeline;
   }

   public TrackGroup getGroup() {
      return this.group;
   }
}
