package com.drarovan.flt.document.core.iface.clipboard.track;

import unnamed.TrackSlot;

/**
 * Stand-in for the point where clipboard tracks go in: the slot, the index in it, and whether the
 * tracks are copied and go inside the slot's track.
 */
public class TrackInsertionPoint {
   private final TrackSlot slot;
   private final int index;
   private final boolean copying;
   private final boolean inside;

   public TrackInsertionPoint(TrackSlot slot, int index, boolean copying, boolean inside) {
      this.slot = slot;
      this.index = index;
      this.copying = copying;
      this.inside = inside;
   }

   public TrackSlot getSlot() {
      return this.slot;
   }

   public int getIndex() {
      return this.index;
   }

   public boolean isCopying() {
      return this.copying;
   }
}
