/*
 * Models a relationship holding at most one target, stored as one attribute of the owning object
 * and reached through that object's meta class. setTarget is the path for live changes: it skips a
 * no-op assignment, notifies ChangeNotifier before storing, and for a strong relationship detaches
 * the old target and attaches the new one under the owner. The collection-style methods treat the
 * single target as a list of zero or one item. Copying and reading store the target directly and
 * restore a strong attachment themselves.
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
import java.util.List;
import java.util.stream.Stream;

/**
 * A one-to-one relationship: at most one target per object. Listeners hear a change before it
 * happens; a strong relationship attaches its target as a child.
 */
public class ChainParameter extends AbstractRelationship {

   /**
    * Reported by isOptional only; setTarget accepts null whatever this says.
    */
   private final boolean optional;

   public ChainParameter(final String name, final int id, final ObjectDataAccess ownerType, final ObjectDataAccess targetType,
      final ReferenceStrength strength, final String identifier, final boolean optional, final int flags) {
      super(name, id, ownerType, targetType, strength, identifier, flags);
      this.optional = optional;
   }

   public ModelObject getTarget(final ModelObject object) {
      return (ModelObject) object.getMetaClass().getAttribute(object, getId());
   }

   /** Replaces the target; a strong relationship detaches the old target and attaches the new one. */
   public void setTarget(final ModelObject object, final ModelObject target) {
      final ModelObject current = getTarget(object);
      // An identity comparison: assigning the object already stored sends no notification and does
      // no detach or attach.
      if (current == target) {
         return;
      }
      // For a strong relationship, the new target must have no parent yet, because it is attached
      // under this owner below.
      assert Assert.check(getStrength() != ReferenceStrength.STRONG || target == null || target.getParent() == null);
      // Listeners are told before the attribute changes, so getTarget still answers the old target
      // while they run.
      ChangeNotifier.aboutToChangeOneToOneRelationship(this, object, target);
      object.getMetaClass().setAttribute(object, getId(), target);
      // The old target is detached before the new one is attached; assigning null only detaches.
      if (getStrength() == ReferenceStrength.STRONG) {
         if (current != null) {
            current.attach(null, null);
         }
         if (target != null) {
            target.attach(this, object);
         }
      }
   }

   protected void assignItem(final ModelObject object, final Node item) {
      // A null item clears the target; otherwise the node's getSelf is what gets stored.
      setTarget(object, item == null ? null : item.getSelf());
   }

   public boolean isPerDisplay() {
      return false;
   }

   @Override
   public int getArity() {
      // Answers 1 whether or not a target is set.
      return 1;
   }

   @Override
   public boolean isMultiValued() {
      return false;
   }

   @Override
   public int getSize() {
      // Answers 1 even when no target is set.
      return 1;
   }

   @Override
   public Link getSlot(final ModelObject object) {
      return new Link(object, this);
   }

   @Override
   public int getIndex(final ModelObject object) {
      // The single slot is always at index 0.
      return 0;
   }

   @Override
   public Node getElement(final ModelObject object, final int index) {
      // Only index 0 is valid; with assertions disabled, any index answers the target.
      assert Assert.check(index == 0);
      return getTarget(object);
   }

   @Override
   public void collectInto(final ModelObject object, final List target, final String args) {
      // The args parameter is not used: the list gains the target, or nothing when the target is
      // unset.
      final ModelObject item = getTarget(object);
      if (item != null) {
         target.add(item);
      }
   }

   @Override
   public Stream<ModelObject> streamItems(final ModelObject object, final String key) {
      final ModelObject item = getTarget(object);
      // A stream of zero or one item; the key is not used.
      return item == null ? Stream.empty() : Stream.of(item);
   }

   @Override
   public Object getValue(final ModelObject object) {
      return getTarget(object);
   }

   @Override
   public void setValue(final ModelObject object, final Object value) {
      // Casts to Node, so a value of another type throws ClassCastException; null clears the
      // target through setTarget.
      assignItem(object, (Node) value);
   }

   @Override
   public void assignValue(final ModelObject object, final Object value) {
      // Same path as setValue, with its notification and strong attachment.
      assignItem(object, (Node) value);
   }

   @Override
   public boolean isOptional() {
      return optional;
   }

   @Override
   public boolean isReadOnly() {
      // Read-only unless isFlag2 answers true.
      return !isFlag2();
   }

   @Override
   public boolean isReadOnlyFor(final ModelObject object) {
      // The object is not consulted; every object gets the same answer.
      return isReadOnly();
   }

   @Override
   protected void copyInto(final ModelObject toObject, final ModelObject fromObject, final EdgePredicate edgePredicate, final DocumentCopier copier) {
      final ModelObject item = getTarget(fromObject);
      // Nothing is copied when there is no target or the predicate rejects this link, so toObject
      // keeps the value it already has.
      if (item == null || !edgePredicate.test(getSlot(fromObject))) {
         return;
      }
      final ModelObject copy = (ModelObject) resolveReference(item, fromObject, toObject, edgePredicate, copier);
      // Stored directly through the meta class rather than through setTarget, so copying sends no
      // change notification.
      toObject.getMetaClass().setAttribute(toObject, getId(), copy);
      if (getStrength() == ReferenceStrength.STRONG) {
         // The copy is attached under the new owner by hand, which setTarget would otherwise have
         // done.
         copy.attach(this, toObject);
      }
   }

   @Override
   protected void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType kind,
      final ModelObject object) throws CouldNotReadRelationshipItemException, IOException {
      final ModelObject item = (ModelObject) readReference(reader, deserializer, objects, kind);
      // Reading also bypasses setTarget and its notification; a strong attachment is restored by
      // hand, and only for a non-null item.
      object.getMetaClass().setAttribute(object, getId(), item);
      if (item != null && getStrength() == ReferenceStrength.STRONG) {
         item.attach(this, object);
      }
   }

   @Override
   protected void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException {
      // The target may be null; writeReference receives it as it is.
      writeReference(object, getTarget(object), mode, writer, objects);
   }
}
