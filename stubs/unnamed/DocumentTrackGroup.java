/*
 * Holds a group's name as its title and its own copy of the given track list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document's track group: a name and its tracks.
 */
public class DocumentTrackGroup implements TrackGroup {
   private final String name;
   private final List<Track> tracks;

   public DocumentTrackGroup(String name, List<Track> tracks) {
      this.name = name;
      this.tracks = new ArrayList<>(tracks);
   }

   @Override
   public List<Track> getTracks() {
      return this.tracks;
   }

   @Override
   public TextValue getTitle() {
      return new ConstantTextValue(this.name);
   }
}
