package com.drarovan.flt.widget.theme;

import unnamed.Theme;
import unnamed.ThemeColor;

/**
 * Stand-in for the arranger's widget theme: the track background and the track timeline theme.
 */
public class ArrangerTheme extends Theme {
   private final ThemeColor trackBackgroundColor = new ThemeColor("track background");
   private final TrackTheme trackTheme = new TrackTheme();

   public ThemeColor getTrackBackgroundColor() {
      return this.trackBackgroundColor;
   }

   public TrackTheme getTrackTheme() {
      return this.trackTheme;
   }

   /**
    * The track part of the arranger theme.
    */
   public static class TrackTheme {
      private final TimelineTheme timelineTheme = new TimelineTheme();

      public TimelineTheme getTimelineTheme() {
         return this.timelineTheme;
      }
   }

   /**
    * The timeline part of the track theme.
    */
   public static class TimelineTheme {
      private final ThemeColor gapColor = new ThemeColor("gap");

      public ThemeColor getGapColor() {
         return this.gapColor;
      }
   }
}
