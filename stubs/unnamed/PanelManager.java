package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UI's manager of range panels: one panel per track, and the registry of their
 * handles.
 */
public class PanelManager {
   private final Map<TrackModel, Panel> panels = new HashMap<>();
   private final HandleRegistry handleRegistry = new HandleRegistry();

   public Panel getPanel(TrackModel track) {
      return this.panels.get(track);
   }

   public void createPanel(TrackModel track, RangeMode mode, boolean visible) {
      this.panels.put(track, new Panel(mode, visible));
   }

   public HandleRegistry getHandleRegistry() {
      return this.handleRegistry;
   }
}
