package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UI's registry of range handles: one handle per track, made on first use.
 */
public class HandleRegistry {
   private final Map<TrackModel, RangeHandle> handles = new HashMap<>();

   public RangeHandle getHandle(TrackModel track) {
      return this.handles.computeIfAbsent(track, t -> new RangeHandle());
   }
}
