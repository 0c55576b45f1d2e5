/*
 * Snapshot change marking the start of a tracked reference's recorded target; UndoLog records one
 * for each tracked reference when a log is built.
 */
package unnamed;

import com.drarovan.base.io.DataReader;

import java.io.IOException;

class BeginSnapshotChange extends SnapshotChange {
   BeginSnapshotChange( String name, ObjectValue3 value ) {
      super( name, value );
   }

   BeginSnapshotChange( DataReader reader, Document document ) throws IOException {
      super( reader, document );
   }

   @Override
   protected boolean isBegin() {
      return true;
   }
}
