/*
 * Describes a reference from an owner object to objects of a target type, with a strength that
 * decides how the reference is copied, read and written. Subclasses supply storage and access
 * through getSlot, getIndex, getElement, collectInto and streamItems. resolveReference maps a
 * reference into a document copy, and readReference and writeReference are the two halves of one
 * wire format. That format is null, an inline object, an external path, a table index, or an
 * ancestor followed by a path. initialize must run before getTargetType when no target type was
 * given, because it fills in the container's default type.
 */
package unnamed;

import com.drarovan.base.io.InvalidObjectStateException;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.WireType;
import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ProjectObject;
import com.drarovan.ramona.core.TreeUtil;
import com.drarovan.ramona.serial.BadObjectReferenceException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.ObjectAlreadyOwnedBySomeoneElseException;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public abstract class AbstractRelationship extends FlaggedPropertyBase implements MemberAccessor {

   /**
    * A null target type is accepted here and replaced in initialize. The strength must be non-null
    * and the identifier non-null and non-empty, which the assertions check.
    */
   public AbstractRelationship(final String name, final int id, final ObjectDataAccess ownerType, final ObjectDataAccess targetType,
      final ReferenceStrength strength, final String identifier, final int flags) {
      super(name, id, ownerType, flags);
      assert Assert.isTrue(strength != null);
      assert Assert.isTrue(identifier != null);
      assert Assert.isTrue(!identifier.isEmpty());
      this.targetType = targetType;
      this.strength = strength;
      this.identifier = identifier;
   }

   @Override
   public void initialize() {
      super.initialize();
      // Until this runs, a relationship built without a target type fails the assertion in
      // getTargetType.
      if (targetType == null) {
         targetType = getContainer().getTypes().getDefault();
      }
   }

   /** Returns the type reference of this relationship. */
   public final ObjectDataAccess getTargetType() {
      assert Assert.isTrue(targetType != null);
      return targetType;
   }

   public String getTypeName() {
      return getTargetType().getTypeName();
   }

   public abstract int getArity();

   public abstract boolean isMultiValued();

   public abstract int getSize();

   /** Returns the strength of this relationship. */
   public ReferenceStrength getStrength() {
      return strength;
   }

   /** Returns {@code true} if flag 0x200 is set or the target type is abstract. */
   public boolean isComputed() {
      return (flags & 0x200) != 0 || getTargetType().isAbstract();
   }

   public abstract Link getSlot(ModelObject object);

   public abstract int getIndex(ModelObject object);

   public abstract Node getElement (ModelObject object, int index);

   /**
    * Builds a fresh list through collectInto; detach calls it with null args to get the current
    * items.
    */
   public List collectItems(final ModelObject object, final String args) {
      final List list = new ArrayList();
      collectInto(object, list, args);
      return list;
   }

   public abstract void collectInto(final ModelObject object, final List target, final String args);

   public abstract Stream<ModelObject> streamItems (ModelObject object, String key);

   /**
    * Returns a copy already made if there is one. Otherwise a strong reference, or one with flag
    * 0x400 set, is copied in full. A weaker reference is redirected into a copied root that
    * contains it, or is kept pointing at the original.
    */
   protected Node resolveReference(final Node link, final ModelObject sourceObject, final ModelObject targetObject, final EdgePredicate predicate,
      final DocumentCopier ctx) {
      if (link == null) {
         return null;
      }

      // Consulting the copier first makes two references to the same source object end up at a
      // single copy.
      final ModelObject object = ctx.getCopy(link);
      if (object != null) {
         return object;
      }
      if (getStrength() != ReferenceStrength.STRONG && (flags & 0x400) == 0) {

         /* Not strong: keep the reference unless a copy of it exists. */
         final ModelObject copiedRoot = ctx.findCopiedRoot(link);
         // A null root means the referenced object lies outside everything being copied, so the
         // original is returned unchanged.
         if (copiedRoot != null) {

            /* find the object to copy: */
            final ModelObject srcRoot = TreeUtil.findLastAncestorFailing(link.getSelf(), copiedRoot, predicate);
            // When the chosen ancestor is distinct from the link and linked to it, the copy is
            // reached by copying that ancestor and following the same path inside the copy.
            if (srcRoot != link && srcRoot.isLinkedTo(link.getSelf())) {
               ModelObject target = ctx.getCopy(srcRoot);
               if (target == null) {
                  target = srcRoot.getMetaClass().copyWith(srcRoot, predicate, ctx);
               }

               // The path is taken in the source tree and resolved in the copy; a failure there is
               // rethrown unchecked.
               final String path = srcRoot.pathTo(link.getSelf(), true);

               try {
                  final Node result = (Node) target.resolvePath(path);
                  assert assertionsDisabled || Assert.isTrue(result != null);
                  return result;
               }
               catch (final InvalidPathToTransientException e) {
                  throw new IllegalStateException(e);
               }
            }
            // With no suitable ancestor, the referenced object itself is copied.
            return link.getMetaClass().copyWith(link, predicate, ctx);
         }
         return link;
      }
      else {

         /* Try to copy the object */
         return link.getMetaClass().copyWith(link, predicate, ctx);
      }
   }

   /**
    * Dispatches on the wire kind written by writeReference. Every object taken by reference passes
    * checkOwnership, while inline objects are built by the target type. Any SerializationException
    * is wrapped with this relationship.
    */
   protected Node readReference(final DataReader in, final Deserializer ctx, final ReadObjectTable objects, final WireType kind)
      throws CouldNotReadRelationshipItemException, IOException {
      try {
         if (kind == WireType.NULL_OBJECT) {
            return null;
         }
         if (kind == WireType.OBJECT) {
            return getTargetType().readObject(in, ctx, objects);
         }
         if (kind == WireType.EXTERNAL_OBJECT_REFERENCE) {
            final ModelObject result = ctx.resolveExternal(this, in.getExternalPath());
            assert assertionsDisabled || Assert.isTrue(result != null);
            checkOwnership(result);

            return result;
         }
         if (kind == WireType.RELATIVE_REFERENCE) {

            /* Transient objects... */
            final int id = in.getRelativeId();
            // An id of 0 means the root was written inline, and it is read with the container's
            // default type. This matches the writer, which never emits index 0 for a root.
            final ModelObject object =
               id != 0 ?
                  objects.findObject(id) : getContainer().getTypes().getDefault().readObject(in, ctx, objects);
                  if (id != 0) {
                     if (object == null) {
                        throw new BadObjectReferenceException(this, id);
                     }
                  }
                  else {
                     assert assertionsDisabled || Assert.isTrue(object != null);
                  }

                  // The path must resolve to a ModelObject. A null result means the target was
                  // never created, and a non-object result means the path ends at a member.
                  final String path = in.getPath();
                  final ProjectObject target = object.resolvePath(path);
                  if (target == null) {
                     throw new InvalidPathToTransientException(object, path, "Transient object has not been created");
                  }
                  if (target instanceof ModelObject) {
                     checkOwnership((ModelObject) target);
                     return (ModelObject) target;
                  }
                  throw new InvalidPathToTransientException(object, path, "Path is to a member of an object not an object.");
         }
         // The remaining kind is an object reference, which carries the numeric id of a read object.
         final int id = in.readObjectReference();
         final ModelObject object = objects.findObject(id);
         if (object == null) {
            throw new BadObjectReferenceException(this, id);
         }
         checkOwnership(object);

         return object;
      }
      catch (final SerializationException e) {
         throw new CouldNotReadRelationshipItemException(this, e);
      }
   }

   /**
    * Enforces two rules: the object must support the target type, and a strong reference may only
    * take an object that has no parent yet. For example, reading an already-parented object into a
    * strong relationship throws ObjectAlreadyOwnedBySomeoneElseException.
    */
   private void checkOwnership(final ModelObject object) throws ObjectAlreadyOwnedBySomeoneElseException, UnexpectedObjectTypeException {
      if (!object.supportsProperty(getTargetType())) {
         throw new UnexpectedObjectTypeException(getTargetType(), object.getMetaClass());
      }
      if (getStrength() == ReferenceStrength.STRONG && object.getParent() != null) {
         throw new ObjectAlreadyOwnedBySomeoneElseException(object);
      }
   }

   /**
    * Chooses an encoding in this order. Null writes a null marker. A non-strong reference with a
    * relative path writes the path, and a target already in the table writes its index. A weak
    * target inside the owner's subtree is written through a linked ancestor, and anything else is
    * written in full.
    */
   protected void writeReference(final ModelObject object, final Node item, final SerializationMode ctx, final DataWriter output, final WriteObjectTable encoder)
      throws IOException {
      assert assertionsDisabled || Assert.isTrue(ctx != null);
      assert assertionsDisabled || Assert.isTrue(output != null);
      assert assertionsDisabled || Assert.isTrue(encoder != null);
      // For arity 0 the serialization mode must allow this item in the slot.
      assert assertionsDisabled || Assert.isTrue(getArity() != 0 ? true : ctx.canWrite(getSlot(object), item));

      if (item == null) {
         output.writeNull();
      }
      else {

         final ModelObject target = item.getSelf();
         assert assertionsDisabled || Assert.isTrue(target != null);

         // Relative paths and ancestor searches are measured from the object being written by the
         // encoder.
         final ModelObject source = encoder.getOwner();

         // Strong references never use a relative path, so their targets are written by index or
         // in full.
         final String path = strength == ReferenceStrength.STRONG ? null : ctx.relativePath(target.getSelf(), source);
         if (path != null) {
            assert assertionsDisabled || Assert.isTrue(path != null);
            output.writeString(path);
         }
         else {
            // An index of -1 means the target has not been written yet.
            final int atomIndex = encoder.indexOf(target);
            if (atomIndex != -1) {
               output.writeObjectReference(atomIndex);
            }
            else {

               /* There is no relative-path. We have to write a full reference. */
               if (getStrength() != ReferenceStrength.STRONG && target.hasAncestor(source)) {

                  /* Find the last ancestor of the target that matches the context. */
                  final ModelObject referenceRoot = TreeUtil.lastMatchingAncestor(target, source, ctx);
                  assert assertionsDisabled || Assert.isTrue(referenceRoot != null);
                  assert assertionsDisabled || Assert.isTrue(ctx.relativePath(referenceRoot, source) == null);
                  // If the matching ancestor is the target itself or is not linked to it, the
                  // target is written in full.
                  if (referenceRoot != target && referenceRoot.isLinkedTo(target)) {

                     /* Write the ancestor and the path from it to the target. */
                     writeRedirected(target, ctx, output, encoder, source, referenceRoot);
                  }
                  else {
                     writeObject(target, ctx, output, encoder);
                  }
               }
               else {
                  writeObject(target, ctx, output, encoder);
               }
            }
         }
      }
   }

   /**
    * Writes a relative reference: the ancestor (by table index if already written, else in full),
    * then the display path from it to the target. The path is built before the root is written
    * and ends the reference afterwards, so it does not apply to the root itself.
    */
   private void writeRedirected(final ModelObject object, final SerializationMode ctx, final DataWriter output, final WriteObjectTable encoder, final ModelObject source, final ModelObject referenceRoot)
      throws IOException {
      assert assertionsDisabled || Assert.isTrue(object != null);
      assert assertionsDisabled || Assert.isTrue(ctx != null);
      assert assertionsDisabled || Assert.isTrue(output != null);
      assert assertionsDisabled || Assert.isTrue(encoder != null);
      assert assertionsDisabled || Assert.isTrue(source != null);
      assert assertionsDisabled || Assert.isTrue(referenceRoot != object);
      assert assertionsDisabled || Assert.isTrue(object.hasAncestor(referenceRoot));
      assert assertionsDisabled || Assert.isTrue(referenceRoot == source || referenceRoot.hasAncestor(source));
      assert assertionsDisabled || Assert.isTrue(referenceRoot.isLinkedTo(object));

      final String fullPath = referenceRoot.pathTo(object, true);
      output.beginRelativeReference();
      final int atomIndex = encoder.indexOf(referenceRoot);
      if (atomIndex != -1) {
         // Index 0 is reserved for the reader, which takes id 0 to mean the root follows inline.
         assert assertionsDisabled || Assert.isTrue(atomIndex != 0);
         output.writeObjectReference(atomIndex);
      }
      else {
         writeObject(referenceRoot, ctx, output, encoder);
      }
      output.endRelativeReference(fullPath);
   }

   /**
    * Delegates to the object's meta class. An InvalidObjectStateException is rethrown with the
    * owner type and relationship name prefixed, such as "Invalid object state writing relationship
    * Owner.items" followed by the original message.
    */
   private void writeObject(final ModelObject object, final SerializationMode ctx, final DataWriter output, final WriteObjectTable encoder) throws IOException {
      try {
         object.getMetaClass().write(object, ctx, output, encoder);
      }
      catch (final InvalidObjectStateException e) {
         throw new InvalidObjectStateException("Invalid object state writing relationship " + getOwnerType().getName() + "."
            + getName() + "\n" + e.getMessage(), e);
      }
   }

   /**
    * Flag 0x20 marks a contained relationship.
    */
   public boolean isContained() {
      return (flags & 0x20) != 0;
   }

   @Override
   public void detach(final ModelObject object) throws InvariantFailedException {
      super.detach(object);
      final List parents = collectItems(object, null);
      if (parents.isEmpty()) {
         assert assertionsDisabled || Assert.isTrue(!isOptional());
      }
      else if (getStrength() == ReferenceStrength.STRONG) {
         for (final Iterator iterator = parents.iterator(); iterator.hasNext();) {
            final Node node = (Node) iterator.next();
            assert assertionsDisabled || Assert.isTrue(node.getParent() == object);
            assert assertionsDisabled || Assert.isTrue(node.getRelationshipEntry().getRelationship().equals(this));
         }
      }
   }

   @Override
   public AbstractMemberValue getRelationship(final ModelObject object) {
      return getSlot(object);
   }

   @Override
   public AbstractMemberValue getAccessor(final ModelObject object) {
      return getSlot(object);
   }

   @Override
   public ValueDescriptorType getDescriptorType() {
      return getTargetType();
   }

   @Override
   public ElementBase getBinding(final ModelObject object) {
      return getSlot(object);
   }

   @Override
   public TargetSpec getSpec() {
      return getTargetType();
   }

   /** references */
   protected ObjectDataAccess targetType;
   private final ReferenceStrength strength;
   private final String identifier;
   /**
    * Computed once from desiredAssertionStatus when the class loads.
    */
   static final boolean assertionsDisabled = !AbstractRelationship.class.desiredAssertionStatus();
}
