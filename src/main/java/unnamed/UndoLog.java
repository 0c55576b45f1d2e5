/*
 * Records the edits of one undoable step as Change objects, persists them to an append-only file
 * of its own, and replays them for undo or redo. The record methods build a typed change and add
 * it to an in-memory pending list. release hands copies of that list to tasks given to
 * document.runAtEnd, which append each copy as a count-prefixed batch to the file chosen by
 * fileIndex. Replay runs a read of every batch the same way and blocks until it ends, then applies
 * the changes backwards for undo or forwards for redo. Open writers are counted in
 * document.openCount, which all logs of the document share.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Notifier;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;

public final class UndoLog {
   /**
    * A strong log takes no tracked references, and a reference array, when given, must be
    * non-empty. applyReferences runs last, so each reference's begin snapshot is among the first
    * pending changes.
    */
   UndoLog( Document document, Notifier undoable, String undoName, String redoName, int fileIndex, boolean strong, TrackedReference[] references ) {
      assert Assert.check( document != null );

      assert Assert.check( undoable != null );

      assert Assert.check( undoName != null );

      assert Assert.check( redoName != null );

      assert Assert.check( strong ? references == null : true );

      assert Assert.check( references != null ? references.length > 0 : true );

      this.document = document;
      this.undoable = undoable;
      this.undoName = undoName;
      this.redoName = redoName;
      this.fileIndex = fileIndex;
      this.strong = strong;
      this.references = references;
      this.applyReferences();
   }

   /**
    * Ends recording. pending must already be empty, handed off by release(boolean), and is
    * dropped. If a batch was handed off, closing the writer is also scheduled through runAtEnd.
    * flushPending is cleared so a later call schedules no second close unless more changes were
    * written.
    */
   protected void release() {
      assert Assert.check( this.isOpen() );

      if ( this.pending != null ) {
         assert Assert.check( this.pending.isEmpty() );

         this.pending = null;
      }

      if ( this.flushPending ) {
         this.flushPending = false;
         this.document.runAtEnd( this::closeOutput );
      }
   }

   /**
    * Most methods assert this; recording and stack queries need a document that can currently
    * record.
    */
   boolean isOpen() {
      return this.document.canRecord();
   }

   boolean isWritable() {
      return this.document.isWritable();
   }

   /**
    * Reached only through runAtEnd, either scheduled by release() or called from readChangesInto.
    * It decrements the shared open counter before closing. An IOException from close is ignored
    * and leaves output set. It does nothing when no batch has opened the file.
    */
   private void closeOutput() {
      assert Assert.check( this.isWritable() );

      if ( this.output != null ) {
         assert Assert.check( this.document.openCount > 0 );

         --this.document.openCount;

         try {
            this.output.close();
            this.output = null;
         } catch ( IOException e ) {
         }
      }
   }

   /**
    * A log counts as current while it is anywhere on its notifier's stack, not only at the top;
    * isTop checks the top alone.
    */
   public boolean isCurrent() {
      assert Assert.check( this.isOpen() );

      return this.getStack().contains( this );
   }

   public boolean isTop() {
      assert Assert.check( this.isOpen() );

      return this.getStack().top() == this;
   }

   /**
    * Pushes this log, which must not already be on its notifier's stack, and marks the notifier
    * changed in the context. No change is replayed here; that is undoChanges.
    */
   public void undo() {
      assert Assert.check( this.isOpen() );

      assert Assert.check( !this.isCurrent() );

      UndoStack stack = this.document.getStack( this.undoable );

      assert Assert.check( stack != null );

      stack.push( this );
      this.document.getContext().markChanged( this.undoable );
   }

   /**
    * Pops this log and clears the context's node changes. release(true) then schedules a flush of
    * the writer even when nothing is pending.
    */
   public void redo() {
      assert Assert.check( this.isOpen() );

      UndoStack stack = this.document.getStack( this.undoable );

      assert Assert.check( stack != null );

      stack.pop( this );
      this.document.getContext().clearNodeChanges();
      this.release( true );
   }

   /**
    * Restores a log from the notifier name and file index that writeTo stores, creating the
    * notifier under that name when the context lacks it. The restored log is named Undo and Redo,
    * is not strong, has no tracked references, and starts with empty pending and a zero change
    * count.
    */
   public static UndoLog read( DataReader reader, Document document ) throws IOException {
      assert Assert.check( document.isWritable() || document.isLoading() );

      String undoableName = reader.readString();
      int fileIndex = reader.readInt();
      Context context = document.getContext();
      Notifier undoable = context.findNotifier( undoableName );
      if ( undoable == null ) {
         undoable = context.createNotifier( undoableName );
      }

      return new UndoLog( document, undoable, "Undo", "Redo", fileIndex, false, null );
   }

   void writeTo( DataWriter writer ) throws IOException {
      // Only the notifier name and file index are persisted; the changes themselves live in the
      // log's own file.
      assert Assert.check( this.isWritable() );

      writer.writeString( this.undoable.getName() );
      writer.writeInt( this.fileIndex );
   }

   public Document getDocument() {
      return this.document;
   }

   public UndoStack getStack() {
      assert Assert.check( this.isOpen() );

      return this.document.getStack( this.undoable );
   }

   /**
    * Only for strong logs. Clears dirty, then hands any pending changes off for writing without a
    * flush.
    */
   protected void discard() {
      assert Assert.check( this.isOpen() );

      assert Assert.check( this.strong );

      this.dirty = false;
      this.release( false );
   }

   /**
    * Same steps as discard in the opposite order; dirty ends false either way.
    */
   protected void rewind() {
      assert Assert.check( this.isOpen() );

      assert Assert.check( this.strong );

      this.release( false );
      this.dirty = false;
   }

   // Hands the pending changes to the document's background task for writing.
   private void release( boolean flush ) {
      assert Assert.check( this.isOpen() );

      // Nothing is scheduled when pending is empty and no flush is asked for. The list is copied
      // before clearing, so the task writes a snapshot that later record calls cannot alter, and
      // flushPending tells release() that a close must follow. Example: 3 pending with flush false
      // schedules a write of those 3 and leaves pending empty; 0 pending with flush true schedules
      // an empty list, which writes nothing and only flushes.
      boolean hasPending = this.pending != null && !this.pending.isEmpty();
      if ( flush || hasPending ) {
         List changes = hasPending ? new ArrayList( this.pending ) : Collections.EMPTY_LIST;
         if ( hasPending ) {
            this.pending.clear();
            this.flushPending = true;
         }

         this.document.runAtEnd( () -> {
            this.writeChanges( changes, flush );
         } );
      }
   }

   /**
    * Called only from tasks given to runAtEnd. The file is opened in append mode on the first
    * non-empty batch, so batches follow one another, and the shared counter rises once per
    * opening. Each batch is its size followed by that many changes, the layout readChangesInto
    * loops over. Write errors are logged and the batch is lost; a flush error is ignored.
    */
   private void writeChanges( List changes, boolean flush ) {
      assert Assert.check( changes != null );

      assert Assert.check( this.isWritable() );

      try {
         if ( !changes.isEmpty() ) {
            if ( this.output == null ) {
               File file = this.getFile();
               ++this.document.openCount;

               assert Assert.check( this.document.openCount < 5 );

               this.output = DataWriter.open( new BufferedOutputStream( new FileOutputStream( file, true ) ) );
            }

            this.output.writeInt( changes.size() );
            Iterator iterator = changes.iterator();

            while( iterator.hasNext() ) {
               Change change = (Change)iterator.next();
               change.writeTo( this.output, this.document );
            }
         }

         if ( flush && this.output != null ) {
            try {
               this.output.flush();
            } catch ( IOException e ) {
            }
         }
      } catch ( IOException e ) {
         Assert.log.error( "Error writing undo changes", e );
      }
   }

   /**
    * Passes readChangesInto to runAtEnd and blocks the caller on a zero-permit semaphore until the
    * task releases it, so the list is filled before it is returned. changeCount only sizes the
    * list. An interrupt while waiting becomes IllegalStateException.
    */
   private List readChanges( boolean forUndo ) {
      assert Assert.check( this.isOpen() );

      Semaphore done = new Semaphore( 0 );
      ArrayList changes = new ArrayList( this.changeCount );
      this.document.runAtEnd( () -> {
         this.readChangesInto( changes, forUndo );
         done.release();
      } );

      try {
         done.acquire();
         return changes;
      } catch ( InterruptedException e ) {
         throw new IllegalStateException( e );
      }
   }

   /**
    * closeOutput runs first, so this log's writer is closed before its file is read; the next
    * write reopens the file in append mode. forUndo is passed to Change.read for every entry.
    */
   private void readChangesInto( ArrayList changes, boolean forUndo ) {
      assert Assert.check( this.isWritable() );

      File file = this.getFile();

      try {
         this.closeOutput();
         DataReader reader = DataReader.open( new BufferedInputStream( new FileInputStream( file ) ) );

         try {
            // reads batches of changes until the end of the file
            while( true ) {
               int count = reader.readInt();

               for( int index = 0; index < count; ++index ) {
                  changes.add( Change.read( reader, this.document, forUndo ) );
               }
            }
         } finally {
            reader.close();
         }
      } catch ( EOFException e ) {
         // Running out of data ends the endless loop, so EOFException is the normal exit; if it
         // falls inside a batch, the changes read so far are kept.
         ;
      } catch ( IOException e ) {
         Assert.log.error( "Error loading undo changes", e );
      }
   }

   /**
    * The path depends only on the document's undo directory and fileIndex, so a log restored by
    * read with the same index reads the same file.
    */
   File getFile() {
      return Document.undoFile( this.document.getUndoDirectory(), this.fileIndex );
   }

   /**
    * End snapshots are recorded before release(true), so they are part of the last written batch.
    * pending is then dropped. references is nulled inside removeReferences, so a second call
    * records no more snapshots.
    */
   protected void clearChanges() {
      assert Assert.check( this.isOpen() );

      this.removeReferences();
      this.release( true );
      this.pending = null;
   }

   public void setNames( String undoName, String redoName ) {
      assert Assert.check( this.isOpen() );

      this.undoName = undoName;
      this.redoName = redoName;
   }

   /**
    * Both names must be empty together; only undoName decides the result, and the asserts check
    * that redoName agrees.
    */
   public boolean isEmptyNames() {
      if ( this.undoName.isEmpty() ) {
         assert Assert.check( this.redoName.isEmpty() );

         return true;
      } else {
         assert Assert.check( !this.redoName.isEmpty() );

         return false;
      }
   }

   public String getUndoName() {
      return this.undoName;
   }

   public String getRedoName() {
      return this.redoName;
   }

   public Notifier getUndoable() {
      return this.undoable;
   }

   /**
    * clean starts true and record sets it false at the first non-neutral change; nothing here sets
    * it back, unlike dirty.
    */
   boolean isClean() {
      return this.clean;
   }

   public boolean isValid() {
      assert Assert.check( this.isOpen() );

      return true;
   }

   /**
    * Reads every written batch and undoes the changes last to first, so later edits are reverted
    * before those they built on. pending must be empty, meaning recorded changes were released
    * first, because only the file is read. Any failure becomes an IllegalStateException naming the
    * undo step.
    */
   void undoChanges() {
      assert Assert.check( this.isValid() );

      assert Assert.check( this.pending == null || this.pending.isEmpty() );

      assert Assert.check( !this.isCurrent() );

      assert Assert.check( this.isOpen() );

      try {
         List changes = this.readChanges( true );

         for( int index = changes.size() - 1; index >= 0; --index ) {
            Change change = (Change)changes.get( index );
            change.undo( this.document );
         }
      } catch ( Throwable e ) {
         throw new IllegalStateException( "Error undoing change " + this.undoName + ":\n" + ExceptionText.format( e ) );
      }
   }

   public boolean isRedoable() {
      return true;
   }

   /**
    * Replays the same file first to last with forUndo false, and requires the log to be on the
    * stack, which undoChanges forbids.
    */
   void redoChanges() {
      assert Assert.check( this.isRedoable() );

      assert Assert.check( this.pending == null || this.pending.isEmpty() );

      assert Assert.check( this.isCurrent() );

      try {
         List changes = this.readChanges( false );
         Iterator iterator = changes.iterator();

         while( iterator.hasNext() ) {
            Change change = (Change)iterator.next();
            change.redo( this.document );
         }
      } catch ( Throwable e ) {
         throw new IllegalStateException( "Error redoing change " + this.redoName + ":\n" + ExceptionText.format( e ) );
      }
   }

   /**
    * Merges repeated edits of one attribute. When the newest pending change is an AttributeChange
    * on the same path and the value allows merging, that change is updated instead of a new one
    * being added. Example: setting 1 to 2 records (1, 2); setting 3 next makes it (1, 3); setting
    * 1 again equals its originalValue, so the change is removed. changeCount is not lowered by the
    * merge or the removal.
    */
   protected void recordValueChange( ValueBase value, ModelObject owner, Object newValue, Document document ) {
      assert Assert.check( value != null );

      assert Assert.check( owner != null );

      String path = document.getPropertyPath( (PropertyBase)value, owner );
      boolean needsRecord = true;
      // merges with the last recorded change of the same attribute
      if ( this.pending != null && !this.pending.isEmpty() && value.isMergeable() ) {
         int lastIndex = this.pending.size() - 1;
         Change last = (Change)this.pending.get( lastIndex );
         if ( last instanceof AttributeChange ) {
            AttributeChange attributeChange = (AttributeChange)last;
            if ( attributeChange.getName().equals( path ) ) {
               if ( Objects.equals( newValue, attributeChange.getValue() ) ) {
                  this.pending.remove( lastIndex );
               } else {
                  attributeChange.setValue( newValue );
               }

               needsRecord = false;
            }
         }
      }

      if ( needsRecord ) {
         // The old value is read from the owner at this point, so a call made after the new value
         // is stored would record it as its own old value.
         this.record( value.newChange( path, value.getCurrent( owner ), newValue ) );
      }
   }

   /**
    * The item must already sit in the list at index. The payload follows ownership and list
    * strength: an owned item is stored whole as ObjectValue3, a strong non-owned item by its
    * object name, and a weak item through ValueHolder2.of. The item's ref count becomes the
    * relation key used to find it again.
    */
   protected void recordItemInsert( ListDescriptor descriptor, ModelObject owner, ModelObject item, int index, boolean owned, Document document ) {
      assert Assert.check( descriptor != null );

      assert Assert.check( owner != null );

      assert Assert.check( item != null );

      assert Assert.check( descriptor.getItems( owner ).get( index ) == item );

      assert Assert.check( owned ? descriptor.getStrength() == ReferenceStrength.STRONG : true );

      String path = document.getPropertyPath( (PropertyBase)descriptor, owner );
      Object change;
      if ( owned ) {
         assert Assert.check( descriptor.getStrength() == ReferenceStrength.STRONG );

         change = new InsertOwnedItemChange( path, index, new ObjectValue3( item, document ), item.getRefCount() );
      } else if ( descriptor.getStrength() == ReferenceStrength.STRONG ) {
         change = new InsertReferenceItemChange( path, index, new StringValue( document.getObjectName( item ) ), item.getRefCount() );
      } else {
         assert Assert.check( descriptor.getStrength() != ReferenceStrength.STRONG );

         change = new InsertWeakItemChange( path, index, ValueHolder2.of( item, document ), item.getRefCount() );
      }

      this.record( (Change)change );
   }

   /**
    * byReference removal keeps only the item's link name. Removal from a strong list otherwise
    * records InsertNewSubHierarchyChange with the whole item as ObjectValue3, and a weak list uses
    * ValueHolder2.of; each carries the item's ref count as key.
    */
   protected void recordItemRemove( ListDescriptor descriptor, ModelObject owner, ModelObject item, int index, boolean byReference, Document document ) {
      assert Assert.check( descriptor != null );

      assert Assert.check( item != null );

      assert Assert.check( byReference ? descriptor.getStrength() == ReferenceStrength.STRONG : true );

      String path = document.getPropertyPath( (PropertyBase)descriptor, owner );
      if ( byReference ) {
         assert Assert.check( descriptor.getStrength() == ReferenceStrength.STRONG );

         String linkName = document.getLinkName( item, item );
         StringValue linkValue = new StringValue( linkName );
         this.record( new RemoveReferenceItemChange( path, index, linkValue, item.getRefCount() ) );
      } else if ( descriptor.getStrength() == ReferenceStrength.STRONG ) {
         this.record( new InsertNewSubHierarchyChange( path, index, new ObjectValue3( item, document ), item.getRefCount() ) );
      } else {
         assert Assert.check( descriptor.getStrength() != ReferenceStrength.STRONG );

         this.record( new RemoveWeakItemChange( path, index, ValueHolder2.of( item, document ), item.getRefCount() ) );
      }
   }

   /**
    * The old object is read from the parameter here, so the call has to come before the new object
    * is stored. For a strong parameter each side is stored whole or as a link name according to
    * the flags. A weak parameter records SetReferenceChange with ValueHolder2.of on both sides,
    * takes the new side from getSelf(), and stores null for an absent object.
    */
   protected void recordChainChange( ChainParameter parameter, ModelObject owner, ModelObject newObject, boolean newAsLink, boolean oldAsObject, Document document ) {
      assert Assert.check( parameter != null );

      assert Assert.check( newAsLink ? newObject != null && parameter.getStrength() == ReferenceStrength.STRONG : true );

      assert Assert.check( newAsLink ? parameter instanceof StrongChainParameter : true );

      assert Assert.check( oldAsObject ? parameter.getStrength() == ReferenceStrength.STRONG : true );

      String path = document.getPropertyPath( (PropertyBase)parameter, owner );
      ModelObject oldObject = (ModelObject)parameter.getValue( owner );
      boolean isStrong = parameter.getStrength() == ReferenceStrength.STRONG;
      if ( isStrong ) {
         ValueHolder2 oldValue = null;
         ValueHolder2 newValue = null;
         if ( oldObject != null ) {
            if ( oldAsObject ) {
               oldValue = new ObjectValue3( oldObject, document );
            } else {
               oldValue = new StringValue( document.getLinkName( oldObject, oldObject ) );
            }
         }

         if ( newObject != null ) {
            if ( newAsLink ) {
               String linkName = document.getLinkName( newObject, newObject );
               newValue = new StringValue( linkName );
            } else {
               newValue = new ObjectValue3( newObject, document );
            }
         }

         // A link-held old object with no new one records ClearReferenceChange. The StringValue
         // cast holds because oldAsObject false stores the old side as a StringValue. newAsLink
         // records SetReferenceStringChange, and every other strong case records
         // SetReferenceChange.
         boolean clearsReference = oldObject != null && newObject == null && !oldAsObject && isStrong;
         if ( clearsReference ) {
            assert Assert.check( newValue == null );

            this.record( new ClearReferenceChange( path, (StringValue)oldValue ) );
         } else if ( newAsLink ) {
            assert Assert.check( isStrong );

            this.record( new SetReferenceStringChange( path, oldValue, (StringValue)newValue ) );
         } else {
            this.record( new SetReferenceChange( path, oldValue, newValue ) );
         }
      } else {
         ValueHolder2 oldValue = oldObject == null ? null : ValueHolder2.of( oldObject, document );
         ValueHolder2 newValue = newObject == null ? null : ValueHolder2.of( newObject.getSelf(), document );
         this.record( new SetReferenceChange( path, oldValue, newValue ) );
      }
   }

   /**
    * pending is recreated when release() or clearChanges has dropped it. Every change raises
    * changeCount, but only a non-neutral one marks the log dirty and not clean.
    */
   private void record( Change change ) {
      if ( this.pending == null ) {
         this.pending = new ArrayList();
      }

      this.pending.add( change );
      ++this.changeCount;
      if ( !change.isNeutral() ) {
         this.clean = false;
         this.dirty = true;
      }
   }

   /**
    * Reverts the unreleased pending changes in memory, newest first, and forgets them without
    * writing. Example: changeCount 5 with 2 pending drops to 3. dirty is cleared even when earlier
    * batches were already written.
    */
   void discardChanges() {
      assert Assert.check( this.isOpen() );

      assert Assert.check( this.pending != null );

      assert Assert.check( !this.pending.isEmpty() );

      for( int index = this.pending.size() - 1; index >= 0; --index ) {
         Change change = (Change)this.pending.get( index );
         change.undo( this.document );
      }

      this.changeCount -= this.pending.size();

      assert Assert.check( this.changeCount >= 0 );

      this.pending.clear();
      this.dirty = false;
   }

   boolean hasChanges() {
      return this.dirty;
   }

   /**
    * Every tracked reference must be under the document root when the log is built; each gets a
    * begin snapshot of its current target.
    */
   private void applyReferences() {
      if ( this.references != null ) {
         TrackedReference[] tracked = this.references;
         int count = tracked.length;

         for( int index = 0; index < count; ++index ) {
            TrackedReference reference = tracked[index];

            assert Assert.check( reference.hasAncestor( this.document.getRoot() ) );

            this.recordReference( reference, true );
         }
      }
   }

   /**
    * Only references whose node is still under the root get an end snapshot; the array is then
    * dropped for good.
    */
   private void removeReferences() {
      if ( this.references != null ) {
         TrackedReference[] tracked = this.references;
         int count = tracked.length;

         for( int index = 0; index < count; ++index ) {
            TrackedReference reference = tracked[index];
            if ( reference.getNode().hasAncestor( this.document.getRoot() ) ) {
               this.recordReference( reference, false );
            }
         }
      }

      this.references = null;
   }

   /**
    * The snapshot stores the document's name for the reference and its target as an ObjectValue3,
    * begin or end by the flag; the asserts check that subclass and change type agree.
    */
   private void recordReference( TrackedReference reference, boolean begin ) {
      String name = this.document.getReferenceName( reference );
      ModelObject target = reference.getReference();
      ObjectValue3 value = new ObjectValue3( target, this.document );
      SnapshotChange change = begin ? new BeginSnapshotChange( name, value ) : new EndSnapshotChange( name, value );

      assert Assert.check( change.isBegin() == begin );

      assert Assert.check( begin ? change.getType() == ChangeType.BEGIN_SNAPSHOT : change.getType() == ChangeType.END_SNAPSHOT );

      this.record( (Change)change );
   }

   public boolean isStrong() {
      return this.strong;
   }

   private final Document document;
   private String undoName;
   private String redoName;
   private final Notifier undoable;
   private final int fileIndex;
   /**
    * Changes recorded but not yet handed to the writer; null after release() or clearChanges until
    * the next record.
    */
   private List pending = new ArrayList();
   /**
    * All recorded changes minus those discarded; read only to size the list in readChanges.
    */
   private int changeCount;
   private final boolean strong;
   /**
    * Append writer on getFile(), opened by the first written batch and closed by closeOutput.
    */
   private DataWriter output;
   /**
    * Set when a batch is handed off, telling release() to schedule closeOutput.
    */
   private boolean flushPending;
   private TrackedReference[] references;
   private boolean clean = true;
   /**
    * Set by a non-neutral record and cleared by discard, rewind and discardChanges; hasChanges
    * returns it.
    */
   private boolean dirty;
}
