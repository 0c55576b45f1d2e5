/*
 * Relation change flagged as a sub-hierarchy, so its apply re-insert passes true to the
 * descriptor. UndoLog records it when an item leaves a strong list not by reference, with the
 * whole item stored as ObjectValue3.
 */
package unnamed;

import com.drarovan.base.io.DataReader;

import java.io.IOException;

public class InsertNewSubHierarchyChange extends AbstractRelationChange {
   public InsertNewSubHierarchyChange( DataReader reader, Document document, boolean skipPayload ) throws IOException {
      super( reader, document, skipPayload );
   }

   public InsertNewSubHierarchyChange( String path, int insertIndex, ObjectValue3 payload, int relationKey ) {
      super( path, insertIndex, payload, relationKey );
   }

   @Override
   public ChangeType getType() {
      return ChangeType.INSERT_NEW_SUB_HIERARCHY;
   }

   @Override
   protected boolean isSubHierarchy() {
      return true;
   }
}
