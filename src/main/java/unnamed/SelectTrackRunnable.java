/*
 * Menu action that passes its lane back to the owning lane widget's onItemChosen.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Lane;

class SelectTrackRunnable implements Runnable {
   final Lane track;
   final ArrangerTrackLaneWidget owner;

   SelectTrackRunnable(ArrangerTrackLaneWidget owner, Lane track) {
      this.owner = owner;
      this.track = track;
   }

   @Override
   public void run() {
      this.owner.onItemChosen(this.track);
   }
}
