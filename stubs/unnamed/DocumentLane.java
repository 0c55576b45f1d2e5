package unnamed;

import com.drarovan.flt.document.core.iface.Lane;

/**
 * Stand-in for a document lane: a name and its owning track.
 */
public class DocumentLane implements Lane {
   private final String name;
   private final Track track;

   public DocumentLane(String name, Track track) {
      this.name = name;
      this.track = track;
   }

   /**
    * The stand-in has one name, whether qualified or not.
    */
   @Override
   public TextValue getName(boolean qualified) {
      return new ConstantTextValue(this.name);
   }

   @Override
   public TextValue getTitle() {
      return new ConstantTextValue(this.name);
   }

   @Override
   public Track getOwningTrack() {
      return this.track;
   }
}
