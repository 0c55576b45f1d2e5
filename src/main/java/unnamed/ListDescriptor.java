/*
 * Keeps an ordered list of target objects per owner object, stored in the owner's member values
 * under this member's id. Single edits go through insert and remove: ChangeNotifier is called
 * first, then the list is changed, then strong items are attached to the owner or detached from
 * it. setValue, copyInto and readFrom are built on top of that list. copyInto and readFrom append
 * directly, attaching strong items but calling no notifier.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;
import com.drarovan.ramona.core.ChangeNotifier;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * A one-to-many relationship: an ordered list of targets per object. Listeners hear an insert
 * or removal before it happens; a strong list attaches its items as children.
 */
public class ListDescriptor extends AbstractRelationship {

   public ListDescriptor(final String name, final int id, final ObjectDataAccess ownerType, final ObjectDataAccess targetType,
      final ReferenceStrength strength, final String identifier, final int flags) {
      super(name, id, ownerType, targetType, strength, identifier, flags);
   }

   /**
    * Returns the live stored list for this member id; every method below reads or changes it in
    * place.
    */
   private List<ModelObject> list(final ModelObject object) {
      return object.getMetaClass().getList(object, getId());
   }

   /** The items of the list; the display name is not used by lists. */
   public List getItemsFor(final ModelObject object, final String displayName) {
      // Returns a read-only view over the live list, so later inserts show through it, and any
      // attempt to change it throws UnsupportedOperationException.
      return Collections.unmodifiableList(list(object));
   }

   public List getItems(final ModelObject object) {
      return getItemsFor(object, null);
   }

   public int getCount(final ModelObject object) {
      return list(object).size();
   }

   public ModelObject get(final ModelObject object, final int index) {
      // An index out of range throws IndexOutOfBoundsException from the list.
      return list(object).get(index);
   }

   public void insert(final ModelObject object, final int index, final ModelObject item) {
      // With assertions on, a null item fails, and so does a strong item that still has a parent;
      // such an item must be removed from its old strong list first.
      assert Assert.check(item != null);
      assert Assert.check(getStrength() != ReferenceStrength.STRONG || item.getParent() == null);
      // The notifier is called before the list changes, so listeners still see the list without
      // the item. Valid indexes run from 0 to count inclusive.
      ChangeNotifier.aboutToInsertItem(this, object, item, index);
      list(object).add(index, item);
      if (getStrength() == ReferenceStrength.STRONG) {
         // Strong items are attached only after they are in the list, making the owner their
         // parent through this relationship.
         item.attach(this, object);
      }
   }

   public void add(final ModelObject object, final ModelObject item) {
      // Appends by using the current count as the index; on an empty list that index is 0.
      insert(object, getCount(object), item);
   }

   public ModelObject remove(final ModelObject object, final int index) {
      // The item is fetched first so the notifier can be told which item goes. A bad index throws
      // here, before any notification.
      final ModelObject item = get(object, index);
      ChangeNotifier.aboutToRemoveItem(this, object, item, index);
      list(object).remove(index);
      if (getStrength() == ReferenceStrength.STRONG) {
         // Attaching to null clears the detached item's parent link.
         item.attach(null, null);
      }
      return item;
   }

   @Override
   public int getArity() {
      return -1;
   }

   @Override
   public boolean isMultiValued() {
      return true;
   }

   @Override
   public int getSize() {
      return -1;
   }

   @Override
   public Link getSlot(final ModelObject object) {
      // Builds a new Link on every call, pairing the object with this relationship; copyInto tests
      // this slot against the edge predicate.
      return new Link(object, this);
   }

   @Override
   public int getIndex(final ModelObject object) {
      // Searches the parent's list stored under this member id. The result is -1 when the parent
      // holds the object through a different member.
      return list(object.getParent()).indexOf(object);
   }

   @Override
   public Node getElement(final ModelObject object, final int index) {
      return get(object, index);
   }

   @Override
   public void collectInto(final ModelObject object, final List target, final String args) {
      // Appends every item, in list order, to the caller's list.
      target.addAll(list(object));
   }

   @Override
   public Stream<ModelObject> streamItems(final ModelObject object, final String key) {
      // Streams over a snapshot, so changing the list while the stream is consumed does not
      // disturb it.
      return new ArrayList<>(list(object)).stream();
   }

   @Override
   public Object getValue(final ModelObject object) {
      return getItems(object);
   }

   /** Replaces the whole list with the given items. */
   @Override
   public void setValue(final ModelObject object, final Object value) {
      // Removes from the end so no remaining index shifts, with each removal notified and strong
      // items detached. Then each new item is appended with its own insert notification. For
      // example, setting [a, b] to [c] removes index 1, then index 0, then inserts c at index 0.
      while (getCount(object) > 0) {
         remove(object, getCount(object) - 1);
      }
      // The value must be a List of ModelObject. A view of this same list has already been emptied
      // by the loop above, so passing one leaves the list empty.
      for (final Object item : (List) value) {
         add(object, (ModelObject) item);
      }
   }

   @Override
   public void assignValue(final ModelObject object, final Object value) {
      setValue(object, value);
   }

   @Override
   public boolean isOptional() {
      return true;
   }

   @Override
   public boolean isReadOnly() {
      // The list is writable only when isFlag2() is set; isReadOnlyFor gives the same answer for
      // every object.
      return !isFlag2();
   }

   @Override
   public boolean isReadOnlyFor(final ModelObject object) {
      return isReadOnly();
   }

   /** Strong items are copied deeply; other items are redirected into the copy where it holds them. */
   @Override
   protected void copyInto(final ModelObject toObject, final ModelObject fromObject, final EdgePredicate edgePredicate, final DocumentCopier copier) {
      // If the predicate rejects this slot, nothing is copied and the copy's list is left as it
      // is.
      if (!edgePredicate.test(getSlot(fromObject))) {
         return;
      }
      final List<ModelObject> target = list(toObject);
      for (final ModelObject item : list(fromObject)) {
         // Each counterpart is appended after whatever the target list already holds, in source
         // order, and no notifier is called.
         final ModelObject copy = (ModelObject) resolveReference(item, fromObject, toObject, edgePredicate, copier);
         target.add(copy);
         if (getStrength() == ReferenceStrength.STRONG) {
            // Strong copies are attached directly here, because insert, with its notification and
            // parent assertion, is not used.
            copy.attach(this, toObject);
         }
      }
   }

   @Override
   protected void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType kind,
      final ModelObject object) throws CouldNotReadRelationshipItemException, IOException {
      final List<ModelObject> target = list(object);
      // The list is bracketed by start and end markers; items are read until the end marker
      // appears.
      reader.readListStart();
      while (!reader.isListEnd()) {
         // Each item's value type is read right before it and passed to readReference, so every
         // element carries its own kind.
         final ModelObject item = (ModelObject) readReference(reader, deserializer, objects, reader.readValueType());
         target.add(item);
         if (getStrength() == ReferenceStrength.STRONG) {
            // Strong items read from the stream are attached to the owner as they are appended,
            // without any notification.
            item.attach(this, object);
         }
      }
      reader.readListEnd();
   }

   @Override
   protected void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException {
      writer.beginList();
      // Iterates over a snapshot, so a change to the list while items are being written does not
      // disturb the loop.
      for (final ModelObject item : new ArrayList<>(list(object))) {
         writeReference(object, item, mode, writer, objects);
      }
      writer.endList();
   }
}
