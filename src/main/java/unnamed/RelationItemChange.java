/*
 * Change to one item of a list relation, stored as a payload, an insert index and a relation key
 * that is matched against each item's ref count. writeTo emits payload, index and key in that
 * order. The reading constructor either parses or skips the payload but always reads both ints.
 * insertIntoRelation finds an existing item by key and re-inserts it through the list's
 * descriptor, while insertNewItem resolves the payload and inserts it at a bounded index.
 * Subclasses choose which of these is apply and which is revert, and whether inserts count as
 * sub-hierarchy.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import com.drarovan.ramona.core.ListObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ProjectObject;

import java.io.IOException;

public abstract class RelationItemChange extends Change {
   protected RelationItemChange( String path, int insertIndex, ValueHolder2 payload, int relationKey ) {
      super( path );
      this.payload = payload;
      this.insertIndex = insertIndex;
      this.relationKey = relationKey;
   }

   protected RelationItemChange( DataReader reader, Document document, boolean readPayload ) throws IOException {
      super( reader );
      if ( readPayload ) {
         this.payload = ValueHolder2.read( reader, document );
      } else {
         // Skipping still moves the reader past the payload, so the two ints below are read from
         // the right place; payload stays null.
         ValueHolder2.skip( reader, document );
      }

      this.insertIndex = reader.readInt();
      this.relationKey = reader.readInt();
   }

   @Override
   public void writeTo( DataWriter writer, Document document ) throws IOException {
      super.writeTo( writer, document );
      this.payload.writeTo( writer, document );
      writer.writeInt( this.insertIndex );
      writer.writeInt( this.relationKey );
   }

   protected void insertIntoRelation( ProjectObject object, Document document ) {
      ListObject list = (ListObject)object;

      for( int index = 0; index < list.size(); ++index ) {
         ModelObject item = list.get( index );
         // The first item whose ref count equals relationKey is re-inserted at its own index and
         // the method returns; with no match only the assert reacts.
         if ( item.getRefCount() == this.relationKey ) {
            list.getDescriptor().insert( list.getParent(), item, index, this.isSubHierarchy() );
            return;
         }
      }

      assert Assert.check( false );
   }

   protected void insertNewItem( ProjectObject object, Document document ) {
      ListObject list = (ListObject)object;

      try {
         ModelObject item = this.payload.resolve( document );
         // IndexUtil.clamp is given the bounds 0 and the current list size.
         int index = IndexUtil.clamp( this.insertIndex, 0, list.size() );
         list.getDescriptor().insert( list.getParent(), item, index );
      } catch ( Throwable e ) {
         throw new IllegalStateException(
            "Could not insert item into 1-many relationship "
               + list.getDescriptor().getName()
               + " in class "
               + list.getParent().getMetaClass().getName()
               + " for an object located in the document at "
               + list.getParent().getDisplayPath()
               + ":\n"
               + ExceptionText.format( e )
         );
      }
   }

   protected abstract boolean isSubHierarchy();

   ValueHolder2 payload;
   private final int relationKey;
   private final int insertIndex;
}
