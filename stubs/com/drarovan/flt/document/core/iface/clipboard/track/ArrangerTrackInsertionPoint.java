package com.drarovan.flt.document.core.iface.clipboard.track;

import unnamed.GridSettings;
import unnamed.TrackSlot;

/**
 * Stand-in for the insertion point of tracks dropped on the arranger: the time the drop maps to,
 * the insertion offset, the pointer's timeline position and the grid it snaps to.
 */
public class ArrangerTrackInsertionPoint extends TrackInsertionPoint {
   private final double time;
   private final double offset;
   private final double position;
   private final GridSettings grid;

   public ArrangerTrackInsertionPoint(double time, double offset, TrackSlot slot, int index, boolean copying, boolean inside, double position, GridSettings grid) {
      super(slot, index, copying, inside);
      this.time = time;
      this.offset = offset;
      this.position = position;
      this.grid = grid;
   }

   public double getTime() {
      return this.time;
   }

   public double getPosition() {
      return this.position;
   }
}
