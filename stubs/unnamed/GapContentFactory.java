package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * Stand-in for the UI toolkit's factory of gap view contents.
 */
public final class GapContentFactory {
   private GapContentFactory() {
   }

   public static Object create(TrackGroup group, boolean compact, GapViewCallback callback, ArrangerContext context) {
      return new ContentWidget(group, compact, callback);
   }
}
