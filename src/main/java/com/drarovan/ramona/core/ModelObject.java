/*
 * Base class for model objects arranged in an ownership tree: each instance records its parent and
 * the strong relationship that holds it, and the meta class from getMetaClass drives child
 * enumeration, serialization, paths and property lookup. A single int packs a disposed flag in bit
 * 31 and a reference count in the low 31 bits. Change notifications first run structural steps for
 * strong relationships, then reach listeners kept in a global identity map, and then repeat on
 * each ancestor, so every listener above a change sees it. Attach, link and detach walks recurse
 * over getChildren and act only at objects whose isOwner returns true. A per-thread suspend
 * counter switches off the detach walks in finishCreation, detachChild and attachDisplay.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.io.StreamException;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerialFormat;
import com.drarovan.base.serial.AbstractSerialFormat;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.path.ModelPath;
import com.drarovan.ramona.path.ObjectPath;
import com.drarovan.ramona.path.RootPath;
import com.drarovan.ramona.path.scanner.ModelPathException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DefaultFormats;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import unnamed.AbstractRelationship;
import unnamed.AbstractSignalMember;
import unnamed.AccessModeParameter;
import unnamed.AnyValue;
import unnamed.Assert;
import unnamed.BoolValue;
import unnamed.BoundedStringType;
import unnamed.BytesValue;
import unnamed.ChainParameter;
import unnamed.Descriptive;
import unnamed.DoubleArrayValue;
import unnamed.DoubleValue;
import unnamed.FlaggedPropertyBase;
import unnamed.FloatArrayValue;
import unnamed.FloatValue;
import unnamed.IndexedType;
import unnamed.Inspectable;
import unnamed.IntArrayValue;
import unnamed.IntValue;
import unnamed.ListDescriptor;
import unnamed.LongValue;
import unnamed.ObjectDataAccess;
import unnamed.ObjectValue2;
import unnamed.ObjectView;
import unnamed.PerDisplayRelationship;
import unnamed.PropertyBase;
import unnamed.ReferenceStrength;
import unnamed.SerializedMember;
import unnamed.SignalRelationship;
import unnamed.StreamResource;
import unnamed.StringArrayRelationship;
import unnamed.TypeInfo;
import unnamed.UuidType;
import unnamed.ValueBase;
import unnamed.ViewFactory;

public abstract class ModelObject extends ProjectObject implements Node, Inspectable {

	/**
	 * Fixed type identifier, parsed from its string form once when the class loads.
	 */
	public static final UUID TYPE_UUID = UUID.fromString("AD33A0E7-8CDA-48B8-93F7-2B8D539B532B");
	/**
	 * Per-thread nesting depth for suspend sections; get() is cast to Integer and unboxed
	 * directly, so a fresh thread must see a non-null Integer from this ThreadLocal.
	 */
	private static final ThreadLocal suspendDepth;
	/**
	 * Computed once from desiredAssertionStatus; when it is true, every Assert.check guard in this
	 * class is skipped, so those checks must never carry work the program needs, such as the path
	 * round trip in pathTo.
	 */
	static final boolean $assertionsDisabled$ = !ModelObject.class.desiredAssertionStatus();
	/**
	 * Listener sets keyed by object identity, so two objects that are equal by equals still keep
	 * separate sets; shared by all instances and guarded by synchronizing on the map itself;
	 * removeListener drops an entry once its set is empty, and the notify methods assert that
	 * invariant.
	 */
	private static final Map listenerMap;


	// the highest bit marks the object as disposed, the remaining bits hold the reference count
	private int refState = 0;
	/**
	 * Relationship through which parent holds this object; attach keeps it null exactly when
	 * parent is null, and dispose checks the same pairing.
	 */
	private AbstractRelationship relation;
	/**
	 * Owning object one level up; null marks a root, which getPath and getDisplayPath treat as the
	 * place where their recursion stops.
	 */
	private ModelObject parent;
	/**
	 * Member values and value listeners by member id; the meta class keeps them here.
	 */
	private final Map memberValues = new HashMap();
	/**
	 * Returned directly by getValueListeners; the field is never reassigned, so all callers share
	 * and mutate this one map.
	 */
	private final Map valueListeners = new HashMap();


	static {
		// Both static finals are assigned here, after the earlier static field initializers have
		// run; suspendDepth is read by the static suspend methods and listenerMap by every
		// listener and notify method.
		suspendDepth = new SuspendCounter();
		listenerMap = new IdentityHashMap();
	}

	/**
	 * Returns the live map rather than a copy, so entries a caller adds or removes are seen by the
	 * meta class and by every other caller.
	 */
	public final Map getMemberValues() {
		return this.memberValues;
	}

	public final Map getValueListeners() {
		return this.valueListeners;
	}

	/**
	 * Lets code holding only a Node get back to the ModelObject, as notifyItemReplaced does with
	 * the target returned by its property.
	 */
	@Override
	public ModelObject getSelf() {
		return this;
	}

	/**
	 * Tears down a subtree: an owner first runs the attach walk over its children via
	 * propagateFlag(true), then each child from getChildren(null) is disposed recursively, and
	 * only then is this object's own bit set, so descendants are marked before their parents. A
	 * second call trips the first assertion when assertions are enabled; with them off the walk
	 * simply runs again.
	 */
	@Override
	public void dispose2() {
		if ($assertionsDisabled$ || Assert.check(!isDisposed())) {
			if ($assertionsDisabled$ || Assert.check(isContextValid())) {
				if (isOwner()) {
					propagateFlag(true);
				}
				// getChildren as defined here builds a new list on each call, so the loop iterates
				// that list rather than the relationship storage.
				Iterator children = this.getChildren(null).iterator();

				while (children.hasNext()) {
					ModelObject child = (ModelObject) children.next();
					child.dispose2();
				}

				// OR with Integer.MIN_VALUE sets only bit 31 and keeps the count; for example a
				// refState of 2 becomes 0x80000002, isDisposed then returns true, and getRefCount
				// asserts.
				this.refState |= Integer.MIN_VALUE;
				if (!$assertionsDisabled$ && !Assert.check(this.isDisposed())) {
					throw new AssertionError();
				}
			} else {
				throw new AssertionError();
			}
		} else {
			throw new AssertionError();
		}
	}

	/**
	 * Sets the disposed bit with the same before-and-after checks as dispose2, but without the
	 * owner propagation or the recursion into children; it is final and protected so subclasses
	 * can mark themselves without that walk.
	 */
	protected final void markDisposedFlag() {
		if (!$assertionsDisabled$ && !Assert.check(!isDisposed())) {
			throw new AssertionError();
		} else {
			refState |= Integer.MIN_VALUE;
			if (!$assertionsDisabled$ && !Assert.check(isDisposed())) {
				throw new AssertionError();
			}
		}
	}

	@Override
	public abstract ObjectDataAccess getMetaClass();

	/**
	 * Used by clone and copyObject, which both return this fresh instance as it comes from the
	 * subclass, without copying any member values of this object.
	 */
	public abstract ModelObject newInstance();

	/**
	 * Delegates the copy to a new DocumentCopier per call; the predicate decides which edges of
	 * the graph the copier follows.
	 */
	public ModelObject copyWith(EdgePredicate links) {
		return new DocumentCopier().copyWith(this, links);
	}

	/**
	 * Runs the onCreate hook first, then, for an owner outside a suspend section, walks all
	 * descendants through detachFromChildren, which calls checkChildAdded on each of them with
	 * this object as owner.
	 */
	public void finishCreation() {
		onCreate();
		if (this.isOwner() && !isSuspended()) {
			this.detachFromChildren();
		}

	}

	/**
	 * Empty hook run at the start of finishCreation, before any detach walk.
	 */
	protected void onCreate() {
	}

	public void onAttached(ModelObject obj) {
	}

	protected void onDetached(ModelObject obj) {
	}

	/**
	 * Returns false here, so with assertions enabled assertValidState fails unless a subclass
	 * overrides this to report its state as valid.
	 */
	protected boolean isValidState() {
		return false;
	}

	protected void assertValidState() {
		if (!$assertionsDisabled$ && !Assert.check(this.isValidState())) {
			throw new AssertionError();
		}
	}

	/**
	 * Base precondition only: the context must not be writing yet; preWrite, writeHeader and
	 * postRead share this check, while assertReadable, assertWritten and assertLoaded require the
	 * opposite.
	 */
	public void preWrite(SerializationContext context) {
		if (!$assertionsDisabled$ && !Assert.check(!context.isWriting())) {
			throw new AssertionError();
		}
	}

	public void writeHeader(SerializationContext context) throws InvalidDocumentException {
		if (!$assertionsDisabled$ && !Assert.check(!context.isWriting())) {
			throw new AssertionError();
		}
	}

	/**
	 * The long throws clause lets overrides raise any read or conversion error from the binary,
	 * JSON and file readers; the base body only checks that the context is not writing.
	 */
	public void postRead(SerializationContext context) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
		if (!$assertionsDisabled$ && !Assert.check(!context.isWriting())) {
			throw new AssertionError();
		}
	}

	/**
	 * Empty hook; overrides may raise StreamException while onDeserialize may not raise checked
	 * exceptions.
	 */
	public void onSerialize(SerializationMode action) throws StreamException {
	}

	public void onDeserialize(SerializationMode action) {
	}

	/**
	 * Requires the context to be in writing state; the base performs no other check.
	 */
	public void assertReadable(SerializationContext context) {
		if (!$assertionsDisabled$ && !Assert.check(context.isWriting())) {
			throw new AssertionError();
		}
	}

	public void assertWritten(SerializationContext context) {
		if (!$assertionsDisabled$ && !Assert.check(context.isWriting())) {
			throw new AssertionError();
		}
	}

	public void assertLoaded(SerializationContext context) {
		if (!$assertionsDisabled$ && !Assert.check(context.isWriting())) {
			throw new AssertionError();
		}
	}

	/**
	 * Walks upward starting from this object itself, returning the first one whose runtime class
	 * is the given type or a subtype; for example, if this is already of that type it is returned
	 * without looking at the parent, and null comes back after the root when none matches.
	 */
	@Override
	public Object findParentOfType(Class type) {
		if (!$assertionsDisabled$ && !Assert.check(type != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			ModelObject current;
			for (current = this; current != null; current = current.getParent()) {
				if (type.isAssignableFrom(current.getClass())) {
					return current;
				}
			}

			return null;
		}
	}

	/**
	 * Reports the count part of refState, asserting first that the disposed bit is clear; the
	 * message names the meta class of the offending object.
	 */
	@Override
	public final int getRefCount() {
		if (!$assertionsDisabled$ && !Assert.checkWithMessage((this.refState & Integer.MIN_VALUE) == 0, () -> {
			return "Object of type " + this.getMetaClass().getName() + " has been disposed";
		})) {
			throw new AssertionError();
		} else {
			// Masking with Integer.MAX_VALUE keeps the low 31 bits: refState 5 gives 5, and
			// 0x80000005 would also give 5 if the disposed assertion were switched off.
			int result = this.refState & Integer.MAX_VALUE;
			if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed() ? result == this.refState : true)) {
				throw new AssertionError();
			} else {
				return result;
			}
		}
	}

	/**
	 * Only valid on a zeroed state, as from a new object or after clearState, and the given count
	 * must not carry bit 31, so a disposed flag can never be restored this way; the value is
	 * stored as is.
	 */
	public void restoreState(int refCount) {
		if (!$assertionsDisabled$ && !Assert.check(this.refState == 0)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check((refCount & Integer.MIN_VALUE) == 0)) {
			throw new AssertionError();
		} else {
			this.refState = refCount;
			if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
				throw new AssertionError();
			}
		}
	}

	/**
	 * Resets the count to zero so that restoreState can be called afterwards; the object must not
	 * be disposed and must already be out of any context.
	 */
	public void clearState() {
		if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.getContext() == null)) {
			throw new AssertionError();
		} else {
			this.refState = 0;
		}
	}

	/**
	 * Needs a parent, so it cannot be asked of a root; the mode is asked whether this object's
	 * relationship slot under its parent changed, and the answer is negated.
	 */
	public boolean isUnchangedIn(SerializationMode action) {
		if (!$assertionsDisabled$ && !Assert.check(this.parent != null)) {
			throw new AssertionError();
		} else {
			return !action.hasChanged(this.relation, this.parent);
		}
	}

	/**
	 * Uses anyGraphs false, so with assertions enabled the isLinkedTo check in the three-argument
	 * form applies.
	 */
	public String pathTo(ModelObject descendant, boolean display) {
		return this.pathTo(descendant, display, false);
	}

	/**
	 * Builds the path from this object down to the descendant by asking the descendant for
	 * getPathTo(this) and rendering it with toPathString. With assertions enabled it then parses
	 * the string back through resolvePath and checks that it lands on the same descendant, turning
	 * a parse failure into an assertion failure. Passing anyGraphs true skips the isLinkedTo
	 * requirement.
	 */
	public String pathTo(ModelObject descendant, boolean display, boolean anyGraphs) {
		if (!$assertionsDisabled$ && !Assert.check(descendant != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(descendant.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(anyGraphs || this.isLinkedTo(descendant))) {
			throw new AssertionError();
		} else {
			String path = descendant.getPathTo(this).toPathString(display);
			if (!$assertionsDisabled$ && !Assert.check(path != null)) {
				throw new AssertionError();
			} else {
				try {
					// The && short-circuits, so this round-trip resolve runs only when assertions
					// are enabled and costs nothing otherwise.
					if (!$assertionsDisabled$ && !Assert.check(this.resolvePath(path) == descendant)) {
						throw new AssertionError();
					}
				} catch (InvalidPathToTransientException e) {
					if (!$assertionsDisabled$ && !Assert.check(false)) {
						throw new AssertionError();
					}
				}

				return path;
			}
		}
	}

	/**
	 * Base answer is false after checking that the object lies below this one; subclasses decide
	 * which descendants count as linked.
	 */
	public boolean isLinkedTo(ModelObject object) {
		if (!$assertionsDisabled$ && !Assert.check(object != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(object.hasAncestor(this))) {
			throw new AssertionError();
		} else {
			return false;
		}
	}

	/**
	 * Parses the string into a ModelPath and resolves it with this object as the starting point; a
	 * ModelPathException from either step is rethrown as InvalidPathToTransientException carrying
	 * this object, the path and the original localized message.
	 */
	public ProjectObject resolvePath(String path) throws InvalidPathToTransientException {
		if (!$assertionsDisabled$ && !Assert.check(path != null)) {
			throw new AssertionError();
		} else {
			try {
				return ModelPath.parse(path).resolve(this);
			} catch (ModelPathException e) {
				throw new InvalidPathToTransientException(this, path, e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Each serialized member of the meta class writes its value for this object in list order, so
	 * the order of getSerializedMembers fixes the order of the written members.
	 */
	protected void writeMembers(DataWriter writer) {
		if (!$assertionsDisabled$ && !Assert.check(writer != null)) {
			throw new AssertionError();
		} else {
			Iterator members = this.getMetaClass().getSerializedMembers().iterator();

			while (members.hasNext()) {
				SerializedMember property = (SerializedMember) members.next();
				property.getMember(this).writeTo(writer);
			}

		}
	}

	protected void assertWriterValid(DataWriter writer) {
		if (!$assertionsDisabled$ && !Assert.check(writer != null)) {
			throw new AssertionError();
		}
	}

	/**
	 * False in the base class; owner status gates the propagation steps in dispose2,
	 * finishCreation, the list notifications, detachChild, attachDisplay, detachFromChildren and
	 * propagateFlag.
	 */
	public boolean isOwner() {
		return false;
	}

	/**
	 * Called by propagateLink on each node of a newly linked subtree; the base only checks that
	 * this node does not lie below the owner, that the owner is an owner, and that the
	 * relationship and link are present.
	 */
	protected void checkLinkAdded(ModelObject assoc, AbstractRelationship assocProvider, ModelObject link) {
		if (!$assertionsDisabled$ && !Assert.check(assoc != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.hasAncestor(assoc))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(assoc.isOwner())) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(assocProvider != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(link != null)) {
			throw new AssertionError();
		}
	}

	/**
	 * Called by detachFrom on each node after that node's children have been handled, so checks
	 * run bottom-up; the base only verifies that the owner is an ancestor and an owner.
	 */
	protected void checkChildAdded(ModelObject owner) {
		if (!$assertionsDisabled$ && !Assert.check(owner != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.hasAncestor(owner))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(owner.isOwner())) {
			throw new AssertionError();
		}
	}

	/**
	 * Called by propagateAttach before the children are visited, while checkRelationChanged runs
	 * after them; for an owner-started walk over X with child Y the order is set X, set Y, changed
	 * Y, changed X.
	 */
	protected void checkRelationSet(ModelObject owner, boolean attach) {
		if (!$assertionsDisabled$ && !Assert.check(owner != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.hasAncestor(owner))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(owner.isOwner())) {
			throw new AssertionError();
		}
	}

	protected void checkRelationChanged(ModelObject relative, boolean fromNull) {
		if (!$assertionsDisabled$ && !Assert.check(relative != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.hasAncestor(relative))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(relative.isOwner())) {
			throw new AssertionError();
		}
	}

	/**
	 * Uses the display path, so a disposed root prints with its disposed marker and a child prints
	 * its full chain of relationship names.
	 */
	@Override
	public String toString() {
		return this.getDisplayPath();
	}

	/**
	 * Recurses up to the root, which contributes the meta class short name; each level below
	 * appends a slash and its relationship name, plus "#" and its position for list relationships
	 * or a display-name suffix for per-display relationships. For example, the third item of a
	 * list relationship named items directly under a root named Root gives Root/items#2. Only a
	 * root shows the disposed marker.
	 */
	@Override
	public final String getDisplayPath() {
		String s;
		if (this.parent != null) {
			s = this.parent.getDisplayPath() + "/" + this.relation.getName();
			if (this.relation instanceof ListDescriptor) {
				// The position comes from indexOf on the parent's item list for this relationship,
				// looked up with a null display schema.
				s = s + "#" + ((ListDescriptor) this.relation).getItemsFor(this.parent, null).indexOf(this);
			} else if (this.relation instanceof PerDisplayRelationship) {
				s = s + "(display " + PerDisplayRelationship.findDisplayName(this) + ")";
			}

			return s;
		} else {
			s = this.getMetaClass().getShortName();
			return this.isDisposed() ? s + "(DISPOSED!!)" : s;
		}
	}

	@Override
	public ModelObject getParent() {
		return this.parent;
	}

	public AbstractRelationship getRelationship() {
		return this.relation;
	}

	/**
	 * Null for a root; otherwise the slot that the relationship keeps for the parent, which
	 * getPath and getPathTo use to find this object's list position.
	 */
	@Override
	public Link getRelationshipEntry() {
		return this.parent != null ? this.relation.getSlot(this.parent) : null;
	}

	/**
	 * Used both to attach and to detach: exactly one of the current and the new parent must be
	 * null, so moving an object means calling attach(null, null) before attaching it elsewhere.
	 * The relationship must be null exactly when the parent is, and only STRONG relationships may
	 * own an object.
	 */
	@Override
	public void attach(AbstractRelationship r, ModelObject parent) {
		if (!$assertionsDisabled$ && !Assert.check((this.parent == null) != (parent == null))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check((parent == null) == (r == null))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(r != null ? r.getStrength() == ReferenceStrength.STRONG : true)) {
			throw new AssertionError();
		} else {
			this.relation = r;
			this.parent = parent;
		}
	}

	/**
	 * Gathers children from each owned relationship of the meta class in that list's order,
	 * letting each relationship append its items; the internal walks pass a null display schema.
	 * Every owned relationship is required to be STRONG.
	 */
	@Override
	public List getChildren(String displaySchema) {
		if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			ArrayList children = new ArrayList();
			Iterator links = this.getMetaClass().getOwnedRelationships().iterator();

			while (links.hasNext()) {
				AbstractRelationship link = (AbstractRelationship) links.next();
				if (!$assertionsDisabled$ && !Assert.check(link != null)) {
					throw new AssertionError();
				}

				if (!$assertionsDisabled$ && !Assert.check(link.getStrength() == ReferenceStrength.STRONG)) {
					throw new AssertionError();
				}

				// collectInto appends to the shared list, so children of later relationships
				// follow those of earlier ones in the result.
				link.collectInto(this, children, displaySchema);
			}

			return children;
		}
	}

	/**
	 * Builds the absolute path by recursing to the root, which yields the shared RootPath; each
	 * step adds an indexed step for list relationships or a plain child step otherwise. For
	 * example, item 1 of a list under a direct child of the root becomes an indexed step on a
	 * child step on RootPath.
	 */
	public ObjectPath getPath() {
		if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			ObjectPath result;
			if (this.parent == null) {
				result = RootPath.instance();
			} else {
				Link linkInfo = this.getRelationshipEntry();
				AbstractRelationship link = linkInfo.getRelationship();
				if (link instanceof ListDescriptor) {
					// The index is taken from the parent's relationship slot, so it reflects the
					// current list position and changes when earlier items are inserted or
					// removed.
					result = new com.drarovan.ramona.path.IndexedChildPath(this.getParent().getPath(), link, linkInfo.indexOf(this));
				} else {
					result = new com.drarovan.ramona.path.ChildPath(this.getParent().getPath(), link);
				}
			}

			if (!$assertionsDisabled$ && !Assert.check(result != null)) {
				throw new AssertionError();
			} else {
				return result;
			}
		}
	}

	/**
	 * Same construction as getPath, but the given ancestor plays the role of the root; it must be
	 * this object or one of its ancestors, otherwise the recursion would reach a null parent.
	 */
	@Override
	public ObjectPath getPathTo(Node obj) {
		if (!$assertionsDisabled$ && !Assert.check(obj != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(obj == this || this.hasAncestor(obj))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			ObjectPath result;
			if (this == obj) {
				result = RootPath.instance();
			} else {
				Link linkInfo = this.getRelationshipEntry();
				AbstractRelationship link = linkInfo.getRelationship();
				if (link instanceof ListDescriptor) {
					result = new com.drarovan.ramona.path.IndexedChildPath(this.getParent().getPathTo(obj), link, linkInfo.indexOf(this));
				} else {
					result = new com.drarovan.ramona.path.ChildPath(this.getParent().getPathTo(obj), link);
				}
			}

			if (!$assertionsDisabled$ && !Assert.check(result != null)) {
				throw new AssertionError();
			} else {
				return result;
			}
		}
	}

	public boolean supportsProperty(ObjectDataAccess type) {
		return this.getMetaClass().supports(type);
	}

	/**
	 * The writer is created from the format for this stream and closed in the finally block, so it
	 * is closed whether or not writeTo throws.
	 */
	public void writeToStream(StreamResource stream, SerialFormat format, SerializationMode action) throws IOException {
		if (!$assertionsDisabled$ && !Assert.check(stream != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(format != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(action != null)) {
			throw new AssertionError();
		} else {
			DataWriter out = format.createWriter(stream);

			try {
				this.writeTo(out, action);
			} finally {
				out.close();
			}

		}
	}

	/**
	 * Wraps the file as a stream resource and writes it with the given mode.
	 */
	public void writeToFile(File target, SerialFormat format, SerializationMode action) throws IOException {
		this.writeToStream(StreamResource.forFile(target), format, action);
	}

	/**
	 * Shorthand that writes with SerializationMode.DEFAULT.
	 */
	public void writeToFile(File target, SerialFormat format) throws IOException {
		this.writeToFile(target, format, SerializationMode.DEFAULT);
	}

	/**
	 * Each call hands the meta class a new WriteObjectTable rooted at this object, so object
	 * bookkeeping starts afresh for every write.
	 */
	@Override
	public final void writeTo(DataWriter out, SerializationMode action) throws IOException {
		this.getMetaClass().write(this, action, out, new WriteObjectTable(this));
	}

	public final void writeDefault(DataWriter out) throws IOException {
		this.writeTo(out, SerializationMode.DEFAULT);
	}

	/**
	 * Uses the default binary format from DefaultFormats.
	 */
	public final byte[] toBytes(SerializationMode action) {
		return this.toBytes(DefaultFormats.binary(), action);
	}

	/**
	 * Writes into an in-memory buffer and returns its bytes; an IOException is rethrown as an
	 * unchecked IllegalStateException so callers need no throws clause.
	 */
	public byte[] toBytes(BinaryFormat format, SerializationMode action) {
		if (!$assertionsDisabled$ && !Assert.check(format != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(action != null)) {
			throw new AssertionError();
		} else {
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			try {
				this.writeTo(format.createWriter(output), action);
				return output.toByteArray();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Same approach as toBytes but into a StringWriter, returning the text the format produced.
	 */
	public String toText(AbstractSerialFormat format, SerializationMode action) {
		if (!$assertionsDisabled$ && !Assert.check(format != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(action != null)) {
			throw new AssertionError();
		} else {
			StringWriter output = new StringWriter();

			try {
				this.writeTo(format.createWriter(output), action);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}

			return output.toString();
		}
	}

	/**
	 * Shorthand that renders text with SerializationMode.DEFAULT.
	 */
	public final String toText(AbstractSerialFormat format) {
		return this.toText(format, SerializationMode.DEFAULT);
	}

	/**
	 * Looks the property up by name in the meta class and returns its value holder for this
	 * object, or null when the meta class has no such property.
	 */
	public AbstractMemberValue getNamedProperty(String name) {
		FlaggedPropertyBase property = this.getMetaClass().findProperty(name);
		return property == null ? null : property.getRelationship(this);
	}

	/**
	 * One entry per meta class property, in the meta class order, each bound to this object.
	 */
	@Override
	public List listProperties() {
		List properties = this.getMetaClass().getProperties();
		ArrayList result = new ArrayList(properties.size());
		Iterator iterator = properties.iterator();

		while (iterator.hasNext()) {
			FlaggedPropertyBase property = (FlaggedPropertyBase) iterator.next();
			result.add(property.getRelationship(this));
		}

		return result;
	}

	/**
	 * Null when the meta class has no value of that name; otherwise the observable for this
	 * object.
	 */
	public ObservableValueBase getValueByName(String name) {
		ValueBase valueType = this.getMetaClass().findValue(name);
		return valueType == null ? null : valueType.getObservable(this);
	}

	/**
	 * Id 0 is rejected by assertion; an unknown non-zero id yields null.
	 */
	@Override
	public ObservableValueBase getValueById(int key) {
		if (!$assertionsDisabled$ && !Assert.check(key != 0)) {
			throw new AssertionError();
		} else {
			ValueBase valueType = this.getMetaClass().findValueById(key);
			return valueType == null ? null : valueType.getObservable(this);
		}
	}

	@Override
	public List listValues() {
		List values = this.getMetaClass().getValues();
		ArrayList result = new ArrayList(values.size());
		Iterator iterator = values.iterator();

		while (iterator.hasNext()) {
			ValueBase valueType = (ValueBase) iterator.next();
			result.add(valueType.getObservable(this));
		}

		return result;
	}

	/**
	 * Null when no reference of that name exists; otherwise the element for this object.
	 */
	public ElementBase getReferenceByName(String name) {
		PropertyBase link = this.getMetaClass().findReference(name);
		return link == null ? null : link.getElement(this);
	}

	public ElementBase getReferenceById(int refKey) {
		PropertyBase link = this.getMetaClass().findReferenceById(refKey);
		return link == null ? null : link.getElement(this);
	}

	/**
	 * One element per reference in the meta class order.
	 */
	public List listReferences() {
		List links = this.getMetaClass().getReferences();
		List result = new ArrayList(links.size());
		Iterator iterator = links.iterator();

		while (iterator.hasNext()) {
			PropertyBase link = (PropertyBase) iterator.next();
			result.add(link.getElement(this));
		}

		return result;
	}

	/**
	 * Looks up a signal member by id and returns its evaluator bound to this object, or null when
	 * the id is unknown.
	 */
	public ExpressionEvaluator getCollectionById(int key) {
		AbstractSignalMember member = this.getMetaClass().findSignalMember(key);
		return member == null ? null : member.getEvaluator(this);
	}

	/**
	 * Unlike getChildren, which uses only owned relationships, this returns a slot for every
	 * relationship the meta class lists, in that order.
	 */
	@Override
	public List listRelationships() {
		List links = this.getMetaClass().getRelationships();
		List result = new ArrayList(links.size());
		Iterator iterator = links.iterator();

		while (iterator.hasNext()) {
			AbstractRelationship link = (AbstractRelationship) iterator.next();
			result.add(link.getSlot(this));
		}

		return result;
	}

	public final IndexedType getSchema() {
		return this.getMetaClass().getSchema();
	}

	@Override
	public ObjectView createView() {
		return ViewFactory.getInstance().createView(this);
	}

	/**
	 * The element must belong to this object; the view itself comes from the ViewFactory
	 * singleton.
	 */
	protected ObjectView createView(ElementBase relation) {
		if (!$assertionsDisabled$ && !Assert.check(relation.getParent() == this)) {
			throw new AssertionError();
		} else {
			return ViewFactory.getInstance().createReferenceView(relation);
		}
	}

	/**
	 * Null is rejected twice: by assertion, and by an explicit NullPointerException so the rule
	 * holds with assertions off. The set for this object is created on first use, and adding the
	 * same listener twice trips an assertion. All of it runs under the listenerMap lock.
	 */
	public void addListener(Listener listener) {
		if (!$assertionsDisabled$ && !Assert.check(listener != null)) {
			throw new AssertionError();
		} else if (listener == null) {
			throw new NullPointerException();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set == null) {
					set = new ListenerSet();
					listenerMap.put(this, set);
				}

				if (!$assertionsDisabled$ && !Assert.check(!set.contains(listener))) {
					throw new AssertionError();
				} else {
					set.addListener(listener);
				}
			}

		}
	}

	/**
	 * With assertions off, removing from an object that has no set does nothing; once the last
	 * listener goes, the entry is removed so the map keeps only objects that still have listeners.
	 */
	public void removeListener(Listener listener) {
		synchronized (listenerMap) {
			ListenerSet set = (ListenerSet) listenerMap.get(this);
			if (!$assertionsDisabled$ && !Assert.check(set != null)) {
				throw new AssertionError();
			}

			if (!$assertionsDisabled$ && !Assert.check(set.contains(listener))) {
				throw new AssertionError();
			}

			if (set != null) {
				set.removeListener(listener);
				if (set.isEmpty()) {
					listenerMap.remove(this);
				}
			}

		}
	}

	/**
	 * Shared pattern of the value notifications: source is this object or a descendant, and the
	 * new value must still differ from what value.getValue(source) returns, so the call must come
	 * before the store. Listeners of this object run first, then the same call repeats on each
	 * ancestor with the original source; for a chain A, B, C changing at C, the sets of C, B and A
	 * are notified in that order.
	 */
	protected void notifyBooleanChanged(BoolValue value, ModelObject source, boolean newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			// Listener callbacks run while the global listenerMap lock is held, so another thread
			// that adds, removes or notifies listeners waits until they return; the same thread
			// can re-enter because the lock is reentrant.
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyBooleanChanged(value, source, newValue);
				}
			}

			// Recursion stops at the root, whose parent is null.
			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyBooleanChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow as notifyBooleanChanged for int values; the new value is boxed for the equality
	 * check.
	 */
	protected void notifyIntChanged(IntValue value, ModelObject source, int newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyIntChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyIntChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow as notifyBooleanChanged for long values.
	 */
	protected void notifyLongChanged(LongValue value, ModelObject source, long newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyLongChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyLongChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow as notifyBooleanChanged for float values.
	 */
	protected void notifyFloatChanged(FloatValue value, ModelObject source, float newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyFloatChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyFloatChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow as notifyBooleanChanged for double values.
	 */
	protected void notifyDoubleChanged(DoubleValue value, ModelObject source, double newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyDoubleChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyDoubleChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for strings; unlike the object, reference and array variants, a null new value is
	 * accepted.
	 */
	protected void notifyStringChanged(BoundedStringType value, ModelObject source, String newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyStringChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyStringChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for object handles, with the extra rule that the new value must not be null.
	 */
	protected void notifyObjectChanged(AccessModeParameter value, ModelObject source, ObjectHandle newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyObjectChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyObjectChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for reference values; the new value must not be null.
	 */
	protected void notifyReferenceChanged(ObjectValue2 value, ModelObject source, AnyValue newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyReferenceChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyReferenceChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for UUID values; the new value must not be null.
	 */
	protected void notifyUuidChanged(UuidType value, ModelObject source, UUID newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyUuidChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyUuidChanged(value, source, newValue);
			}

		}
	}

	protected void notifyBytesChanged(BytesValue value, ModelObject source, byte[] newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			// Objects.equals on arrays compares references, so this check rejects only passing the
			// same array instance again, not a different array with equal contents; the same holds
			// for the other array notifications.
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyBytesChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyBytesChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for int arrays; the new array must not be null.
	 */
	protected void notifyIntArrayChanged(IntArrayValue value, ModelObject source, int[] newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyIntArrayChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyIntArrayChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for float arrays; the new array must not be null.
	 */
	protected void notifyFloatArrayChanged(FloatArrayValue value, ModelObject source, float[] newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyFloatArrayChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyFloatArrayChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for double arrays; the new array must not be null.
	 */
	protected void notifyDoubleArrayChanged(DoubleArrayValue value, ModelObject source, double[] newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyDoubleArrayChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyDoubleArrayChanged(value, source, newValue);
			}

		}
	}

	/**
	 * Same flow for string arrays; the new array must not be null.
	 */
	protected void notifyStringArrayChanged(StringArrayRelationship value, ModelObject source, String[] newValue) {
		if (!$assertionsDisabled$ && !Assert.check(value != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(newValue != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!Objects.equals(value.getValue(source), newValue))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyStringArrayChanged(value, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyStringArrayChanged(value, source, newValue);
			}

		}
	}

	/**
	 * For a STRONG list this object first runs its link hook on the item and, if it is an owner,
	 * walks the item's subtree with propagateLink; only then are listeners notified. Because the
	 * call repeats on each ancestor, every ancestor runs onChildLinked and every owner ancestor
	 * walks the subtree again.
	 */
	protected void notifyItemAdded(ListDescriptor property, ModelObject source, ModelObject item, int index) {
		if (!$assertionsDisabled$ && !Assert.check(property != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(item != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!item.isDisposed())) {
			throw new AssertionError();
		} else {
			// Weak lists skip the link step and go straight to the listeners.
			if (property.getStrength() == ReferenceStrength.STRONG) {
				this.onChildLinked(item);
				if (this.isOwner()) {
					item.propagateLink(this, property, source);
				}
			}

			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyItemAdded(property, source, item, index);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyItemAdded(property, source, item, index);
			}

		}
	}

	/**
	 * Unlike the value notifications, this one runs after the insert, since index must lie within
	 * the current count.
	 */
	protected void notifyItemInserted(ListDescriptor property, ModelObject source, ModelObject item, int index, boolean parsed) {
		if (!$assertionsDisabled$ && !Assert.check(property != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(item != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(index >= 0 && index < property.getCount(source))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(property.getStrength() != ReferenceStrength.STRONG ? !parsed : true)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			// STRONG inserts run the attach hook and, at owners, the attach walk over the item's
			// subtree, passing parsed on; this repeats at each ancestor.
			if (property.getStrength() == ReferenceStrength.STRONG) {
				this.onChildAttached(item, parsed);
				if (this.isOwner()) {
					item.propagateAttach(this, parsed);
				}
			}

			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyItemInserted(property, source, item, index, parsed);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyItemInserted(property, source, item, index, parsed);
			}

		}
	}

	/**
	 * Treats every item now in the list as freshly attached: with a STRONG list each gets
	 * onChildAttached with fromNull true and, at an owner, the attach walk; listeners then get a
	 * single reset event.
	 */
	protected void notifyItemsReset(ListDescriptor property, ModelObject source) {
		if (!$assertionsDisabled$ && !Assert.check(property != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			if (property.getStrength() == ReferenceStrength.STRONG) {
				// Owner status is read once before the loop and reused for every item.
				boolean owner = this.isOwner();
				Iterator items = property.getItems(source).iterator();

				while (items.hasNext()) {
					ModelObject item = (ModelObject) items.next();
					this.onChildAttached(item, true);
					if (owner) {
						item.propagateAttach(this, true);
					}
				}
			}

			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyItemsReset(property, source);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyItemsReset(property, source);
			}

		}
	}

	/**
	 * Preconditions: parsed is allowed only for STRONG properties, and a non-parsed STRONG
	 * replacement must pass a null target while the property still holds a current target.
	 */
	protected void notifyItemReplaced(ChainParameter property, ModelObject source, ModelObject target, boolean parsed) {
		if (!$assertionsDisabled$ && !Assert.check(parsed ? property.getStrength() == ReferenceStrength.STRONG : true)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!parsed && property.getStrength() == ReferenceStrength.STRONG ? target == null : true)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!parsed && property.getStrength() == ReferenceStrength.STRONG ? property.getTarget(source) != null : true)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			// For STRONG properties the current target receives the attach handling and the passed
			// target the link handling, each with its subtree walk at owners; either may be
			// absent.
			if (property.getStrength() == ReferenceStrength.STRONG) {
				Node childNode = property.getTarget(source);
				if (childNode != null) {
					this.onChildAttached(childNode.getSelf(), parsed);
					if (this.isOwner()) {
						childNode.getSelf().propagateAttach(this, parsed);
					}
				}

				if (target != null) {
					this.onChildLinked(target);
					if (this.isOwner()) {
						target.propagateLink(this, property, source);
					}
				}
			}

			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyItemReplaced(property, source, target, parsed);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyItemReplaced(property, source, target, parsed);
			}

		}
	}

	/**
	 * Base hook that only checks the child lies below this object; called for each STRONG attach
	 * at every level of the ancestor chain.
	 */
	protected void onChildAttached(ModelObject child, boolean fromNull) {
		if (!$assertionsDisabled$ && !Assert.check(child != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(child.hasAncestor(this))) {
			throw new AssertionError();
		}
	}

	/**
	 * Base hook that only checks the child does not lie below this object.
	 */
	protected void onChildLinked(ModelObject child) {
		if (!$assertionsDisabled$ && !Assert.check(child != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!child.hasAncestor(this))) {
			throw new AssertionError();
		}
	}

	/**
	 * The child must lie below this object, must not be this object, and this object must not lie
	 * below the child. An owner outside a suspend section walks the child's subtree with
	 * detachFrom, and the call then repeats on each ancestor, so every owner ancestor checks the
	 * child again.
	 */
	protected void detachChild(ModelObject child) {
		if (!$assertionsDisabled$ && !Assert.check(child != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(child != this)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(child.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(!this.hasAncestor(child))) {
			throw new AssertionError();
		} else {
			if (this.isOwner() && !isSuspended()) {
				child.detachFrom(this);
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.detachChild(child);
			}

		}
	}

	/**
	 * Same flow as detachChild, but restricted to children held by a per-display relationship; the
	 * owner step is the same detachFrom walk.
	 */
	protected void attachDisplay(ModelObject child) {
		if (!$assertionsDisabled$ && !Assert.check(child != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(child.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(child.getRelationshipEntry().getRelationship() instanceof PerDisplayRelationship)) {
			throw new AssertionError();
		} else {
			if (this.isOwner() && !isSuspended()) {
				child.detachFrom(this);
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.attachDisplay(child);
			}

		}
	}

	/**
	 * Pre-order walk: checkLinkAdded runs on this node before its children, and the linked object
	 * must be the owner or lie below it.
	 */
	private void propagateLink(ModelObject assoc, AbstractRelationship assocProvider, ModelObject link) {
		if (!$assertionsDisabled$ && !Assert.check(assoc != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(assocProvider != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(link == assoc || link.hasAncestor(assoc))) {
			throw new AssertionError();
		} else {
			this.checkLinkAdded(assoc, assocProvider, link);
			Iterator children = this.getChildren(null).iterator();

			while (children.hasNext()) {
				ModelObject child = (ModelObject) children.next();
				if (!$assertionsDisabled$ && !Assert.check(child != null)) {
					throw new AssertionError();
				}

				child.propagateLink(assoc, assocProvider, link);
			}

		}
	}

	/**
	 * Post-order: every child first handles its own subtree, then this object runs
	 * detachFromChildren. In a chain A, B, C of owners, C is checked once by B and again by A, so
	 * deep nodes are checked once per owner ancestor.
	 */
	public void detachAll() {
		Iterator children = this.getChildren(null).iterator();

		while (children.hasNext()) {
			ModelObject child = (ModelObject) children.next();
			child.detachAll();
		}

		this.detachFromChildren();
	}

	/**
	 * Only owners walk; each direct child starts a detachFrom walk with this object as the owner.
	 */
	private void detachFromChildren() {
		if (this.isOwner()) {
			Iterator children = this.getChildren(null).iterator();

			while (children.hasNext()) {
				ModelObject child = (ModelObject) children.next();
				if (!$assertionsDisabled$ && !Assert.check(child != null)) {
					throw new AssertionError();
				}

				child.detachFrom(this);
			}

		}
	}

	/**
	 * Children are visited before checkChildAdded runs on this node, so within one walk the checks
	 * go from the leaves upward.
	 */
	private void detachFrom(ModelObject oldParent) {
		if (!$assertionsDisabled$ && !Assert.check(oldParent != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.hasAncestor(oldParent))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(oldParent.isOwner())) {
			throw new AssertionError();
		} else {
			Iterator children = this.getChildren(null).iterator();

			while (children.hasNext()) {
				ModelObject child = (ModelObject) children.next();
				if (!$assertionsDisabled$ && !Assert.check(child != null)) {
					throw new AssertionError();
				}

				child.detachFrom(oldParent);
			}

			this.checkChildAdded(oldParent);
		}
	}

	/**
	 * Starts propagateAttach on each direct child with this object as owner; non-owners do
	 * nothing.
	 */
	private void propagateFlag(boolean attach) {
		if (this.isOwner()) {
			Iterator children = this.getChildren(null).iterator();

			while (children.hasNext()) {
				ModelObject child = (ModelObject) children.next();
				if (!$assertionsDisabled$ && !Assert.check(child != null)) {
					throw new AssertionError();
				}

				child.propagateAttach(this, attach);
			}

		}
	}

	/**
	 * Passes the same owner down the whole subtree, with checkRelationSet before the children and
	 * checkRelationChanged after them.
	 */
	private void propagateAttach(ModelObject owner, boolean attach) {
		if (!$assertionsDisabled$ && !Assert.check(owner != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.hasAncestor(owner))) {
			throw new AssertionError();
		} else {
			this.checkRelationSet(owner, attach);
			Iterator children = this.getChildren(null).iterator();

			while (children.hasNext()) {
				ModelObject node = (ModelObject) children.next();
				if (!$assertionsDisabled$ && !Assert.check(node != null)) {
					throw new AssertionError();
				}

				node.propagateAttach(owner, attach);
			}

			this.checkRelationChanged(owner, attach);
		}
	}

	/**
	 * Unlike the typed value notifications, this one neither checks that the value changed nor
	 * that the object is not disposed; it requires a valid context instead, then notifies
	 * listeners here and on each ancestor.
	 */
	protected void notifyCustomChanged(SignalRelationship property, ModelObject source, Object newValue) {
		if (!$assertionsDisabled$ && !Assert.check(property != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source == this || source.hasAncestor(this))) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			synchronized (listenerMap) {
				ListenerSet set = (ListenerSet) listenerMap.get(this);
				if (set != null) {
					if (!$assertionsDisabled$ && !Assert.check(!set.isEmpty())) {
						throw new AssertionError();
					}

					set.notifyCustomChanged(property, source, newValue);
				}
			}

			ModelObject parent = this.getParent();
			if (parent != null) {
				parent.notifyCustomChanged(property, source, newValue);
			}

		}
	}

	/**
	 * Null in the base class.
	 */
	public CustomHandler getCustomHandler() {
		return null;
	}

	/**
	 * Delivers the event to each ancestor, nearest first and the root last, with this object as
	 * source; this object itself does not receive it. The token must not be null.
	 */
	protected final void propagateEvent(Object eventToken, Object eventData) {
		if (!$assertionsDisabled$ && !Assert.check(eventToken != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			for (ModelObject parent = this.parent; parent != null; parent = parent.getParent()) {
				parent.onEvent(eventToken, eventData, this);
			}

		}
	}

	protected final void propagateEvent(Object eventToken) {
		this.propagateEvent(eventToken, null);
	}

	/**
	 * Base handler only checks that the source lies below this object.
	 */
	protected void onEvent(Object eventToken, Object eventData, ModelObject source) {
		if (!$assertionsDisabled$ && !Assert.check(eventToken != null)) {
			throw new AssertionError();
		} else if (!$assertionsDisabled$ && !Assert.check(source.hasAncestor(this))) {
			throw new AssertionError();
		}
	}

	/**
	 * Runs the inherited dispose first, then checks that a tracking context still sees a non-zero
	 * refState or a display name, that parent and relationship are both set or both null, and
	 * finally asks the meta class to check its invariants, which may throw
	 * InvariantFailedException.
	 */
	@Override
	public void dispose() throws InvariantFailedException {
		if (!$assertionsDisabled$ && !Assert.check(this.isContextValid())) {
			throw new AssertionError();
		} else {
			super.dispose();
			if (!$assertionsDisabled$ && !Assert.check(this.getContext() != null ? this.refState != 0 || PerDisplayRelationship.findDisplayName(this) != null || !this.getContext().isTracking() : true)) {
				throw new AssertionError();
			} else if (!$assertionsDisabled$ && !Assert.check((this.parent == null) == (this.relation == null))) {
				throw new AssertionError();
			} else {
				this.getMetaClass().checkInvariants(this);
			}
		}
	}

	/**
	 * Runs the full dispose sequence, including the inherited part, and maps only
	 * InvariantFailedException to false; assertion errors and other exceptions still propagate to
	 * the caller.
	 */
	public boolean isValid() {
		boolean valid;
		try {
			this.dispose();
			valid = true;
		} catch (InvariantFailedException e) {
			valid = false;
		}

		return valid;
	}

	/**
	 * Nestable per thread: begin, begin, end leaves the depth at 1 and still suspended, so each
	 * begin needs a matching end.
	 */
	public static void beginSuspend() {
		suspendDepth.set(((Integer) suspendDepth.get()).intValue() + 1);
	}

	/**
	 * Guarded only by assertion; with assertions off an unmatched end drives the depth to -1, and
	 * the next begin then brings it back to 0, which is still not suspended.
	 */
	public static void endSuspend() {
		if (!$assertionsDisabled$ && !Assert.check(isSuspended())) {
			throw new AssertionError();
		} else {
			suspendDepth.set(((Integer) suspendDepth.get()).intValue() - 1);
		}
	}

	/**
	 * Any positive depth counts as suspended.
	 */
	public static boolean isSuspended() {
		return ((Integer) suspendDepth.get()).intValue() > 0;
	}

	/**
	 * Tests bit 31 only, independent of the count held in the lower bits.
	 */
	@Override
	public final boolean isDisposed() {
		return (this.refState & Integer.MIN_VALUE) != 0;
	}

	/**
	 * Exposes the meta class schema under the TypeInfo interface.
	 */
	@Override
	public TypeInfo getSchemaRef() { return getSchema(); }

	/**
	 * Exposes the meta class under the Descriptive interface.
	 */
	@Override
	public Descriptive getMetaInfo() { return getMetaClass(); }

	/**
	 * Returns a fresh instance from newInstance, without calling super.clone and without copying
	 * this object's state.
	 */
	@Override
	public Object clone() { return newInstance(); }

	/**
	 * Same as clone: a fresh instance from newInstance, without this object's member values.
	 */
	@Override
	public Node copyObject() { return newInstance(); }
}
