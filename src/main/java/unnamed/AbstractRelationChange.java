/*
 * Relation-item change whose apply step re-inserts an existing list item found by its key, and
 * whose revert step inserts the stored payload as a new item. Both steps come from
 * RelationItemChange.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.ramona.core.ProjectObject;

import java.io.IOException;

public abstract class AbstractRelationChange extends RelationItemChange {
   public AbstractRelationChange( String path, int insertIndex, ValueHolder2 payload, int relationKey ) {
      super( path, insertIndex, payload, relationKey );
   }

   /**
    * The parent takes a read flag, so skipPayload is negated: true leaves the payload skipped and
    * unset.
    */
   public AbstractRelationChange( DataReader reader, Document document, boolean skipPayload ) throws IOException {
      super( reader, document, !skipPayload );
   }

   @Override
   protected void apply( ProjectObject object, Document document ) {
      this.insertIntoRelation( object, document );
   }

   @Override
   protected void revert( ProjectObject object, Document document ) {
      this.insertNewItem( object, document );
   }
}
