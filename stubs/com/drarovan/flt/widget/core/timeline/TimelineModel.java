package com.drarovan.flt.widget.core.timeline;

import unnamed.CompositeWidget;
import unnamed.CompositeWidgetType;

/**
 * Stand-in for the UI toolkit's timeline model: the widget that holds timelines and maps x to time,
 * from a start time at x 0 at a number of pixels per time unit.
 */
public class TimelineModel extends CompositeWidget {
   private double startTime;
   private double pixelsPerUnit = 1.0;

   protected TimelineModel() {
   }

   public static TimelineModel create(double startTime, double pixelsPerUnit) {
      TimelineModel model = new TimelineModel();
      model.startTime = startTime;
      model.pixelsPerUnit = pixelsPerUnit;
      return model;
   }

   public double xToTime(double x) {
      return this.startTime + x / this.pixelsPerUnit;
   }

   public double toTimelinePosition(double position) {
      return this.xToTime(position);
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return (CompositeWidgetType)this.getWidgetType();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return (CompositeWidget)this.copyWidget();
   }
}
