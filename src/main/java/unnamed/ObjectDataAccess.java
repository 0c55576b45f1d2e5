/*
 * Each constructor enters the meta class into static tables by name and id, and readObject uses
 * them to find the meta class a stream names. The member list is filled lazily: the first
 * members() call runs setUp and then finishSetUp, during which registerProperties appends members.
 * An object's values live in its member-value map keyed by member id. getAttribute falls back to
 * the attribute's default; assignAttribute notifies, stores, then calls bound ValueListeners.
 * Copying, writing and reading walk the members in registration order.
 */
package unnamed;

import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.ramona.core.ChangeNotifier;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The meta class of a kind of model object. It lists the members the subclass registers in
 * setUp, creates instances, and stores (in the object), reads, writes and copies each object's
 * member values by member id. Meta classes are known by name and id, so that a written object can
 * be read back through the meta class it names.
 */
public abstract class ObjectDataAccess implements Descriptive, IndexedType, TargetSpec {

   /**
    * Static tables shared by all meta classes. A later meta class with the same name or id
    * replaces the earlier entry. Both tables are guarded by locking BY_NAME.
    */
   private static final Map<String, ObjectDataAccess> BY_NAME = new HashMap<>();
   private static final Map<Integer, ObjectDataAccess> BY_ID = new HashMap<>();

   private final String name;
   private final int id;
   /**
    * Filled only by registerProperties, in call order; that order is the order used for copying,
    * writing and checking.
    */
   private final List<FlaggedPropertyBase> members = new ArrayList<>();
   /**
    * Set before setUp runs, so a members() call made from inside setUp returns the partial list
    * instead of running setUp again.
    */
   private boolean setUpDone;

   protected ObjectDataAccess(final String name, final int id) {
      this.name = name;
      this.id = id;
      // Both tables change under the same lock readObject takes, so a lookup never sees one table
      // updated and the other not.
      synchronized (BY_NAME) {
         BY_NAME.put(name, this);
         BY_ID.put(id, this);
      }
   }

   /** Registers the members; runs once, before the members are first asked for. */
   public void setUp() {
   }

   /**
    * Runs right after setUp, on the first members() call, and only once.
    */
   public void finishSetUp() {
   }

   protected void registerProperties(final List properties) {
      for (final Object property : properties) {
         final FlaggedPropertyBase member = (FlaggedPropertyBase) property;
         members.add(member);
         // Each member's container is set before its initialize is called.
         member.container = this;
         member.initialize();
      }
   }

   public abstract Class getObjectClass();

   /**
    * Builds a bare object; createInstance adds finishCreation, while copyWith and readObject call
    * this directly and skip it.
    */
   protected abstract ModelObject newObject();

   /** Creates a new object of this meta class and finishes its creation. */
   public ModelObject createInstance() {
      final ModelObject object = newObject();
      object.finishCreation();
      return object;
   }

   @Override
   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }

   public String getShortName() {
      // Returns the text after the last dot, so "a.b.Track" gives "Track". A name with no dot is
      // returned whole, because lastIndexOf gives -1 and the substring starts at 0.
      return name.substring(name.lastIndexOf('.') + 1);
   }

   public String getTypeName() {
      return name;
   }

   /**
    * False by default; readObject refuses to build an object for a meta class that reports true.
    */
   public boolean isAbstract() {
      return false;
   }

   /** True when objects of this meta class are objects of the given type. */
   public boolean supports(final ObjectDataAccess type) {
      // Checks identity first, then the Java classes: a meta class supports another when its
      // object class is the same as, or extends, the other's object class.
      return type == this || type.getObjectClass().isAssignableFrom(getObjectClass());
   }

   /**
    * These views all return this meta class itself.
    */
   public IndexedType getSchema() {
      return this;
   }

   public TypeInfo getTypes() {
      return this;
   }

   @Override
   public ObjectDataAccess getDefault() {
      return this;
   }

   @Override
   public ObjectDataAccess getObjectType() {
      return this;
   }

   @Override
   public String toString() {
      return name;
   }

   // ----- members

   private synchronized List<FlaggedPropertyBase> members() {
      // The first call runs set-up under this object's lock, so concurrent first callers wait and
      // setUp runs once. The flag is set first, so a call made from inside setUp does not start
      // set-up again.
      if (!setUpDone) {
         setUpDone = true;
         setUp();
         finishSetUp();
      }
      return members;
   }

   private <T> List<T> membersOf(final Class<T> kind) {
      // Builds a new list on each call, filtered by Java type, in registration order.
      return members().stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
   }

   private static <T extends PropertyBase> T byName(final List<T> list, final String name) {
      // The first match in registration order wins when names repeat; null when none matches, so
      // callers must handle null.
      return list.stream().filter(m -> m.getName().equals(name)).findFirst().orElse(null);
   }

   private static <T extends PropertyBase> T byId(final List<T> list, final int id) {
      return list.stream().filter(m -> m.getId() == id).findFirst().orElse(null);
   }

   /** Attributes and relationships; signals are not properties. */
   public List getProperties() {
      // Signal members are dropped; values and relationships stay in registration order.
      return members().stream().filter(m -> !(m instanceof AbstractSignalMember)).collect(Collectors.toList());
   }

   public FlaggedPropertyBase findProperty(final String name) {
      return byName((List<FlaggedPropertyBase>) getProperties(), name);
   }

   public List getValues() {
      return membersOf(ValueBase.class);
   }

   public ValueBase findValue(final String name) {
      return byName(membersOf(ValueBase.class), name);
   }

   public ValueBase findValueById(final int key) {
      return byId(membersOf(ValueBase.class), key);
   }

   public List getReferences() {
      // References and relationships are the same list here.
      return getRelationships();
   }

   public PropertyBase findReference(final String name) {
      return byName(membersOf(AbstractRelationship.class), name);
   }

   public PropertyBase findReferenceById(final int key) {
      return byId(membersOf(AbstractRelationship.class), key);
   }

   public List getRelationships() {
      return membersOf(AbstractRelationship.class);
   }

   public Stream<AbstractRelationship> streamRelationships() {
      return membersOf(AbstractRelationship.class).stream();
   }

   /** The relationships that hold their targets as children. */
   public List getOwnedRelationships() {
      // Keeps only STRONG relationships, the kind that attaches its items as children.
      return streamRelationships().filter(r -> r.getStrength() == ReferenceStrength.STRONG).collect(Collectors.toList());
   }

   public AbstractSignalMember findSignalMember(final int key) {
      return byId(membersOf(AbstractSignalMember.class), key);
   }

   private FlaggedPropertyBase findMember(final int memberId) {
      // Unlike the find methods, an unknown id fails this assertion when assertions are on. With
      // assertions off, null is returned to the caller.
      final FlaggedPropertyBase member = byId(members(), memberId);
      assert Assert.check(member != null);
      return member;
   }

   /** The members in the order they are written, each writing its value for one object. */
   public List getSerializedMembers() {
      final List<SerializedMember> result = new ArrayList<>();
      for (final FlaggedPropertyBase member : members()) {
         if (member.isSerializable()) {
            // Each entry is curried: given an object, then a DataWriter, it writes this member in
            // DEFAULT mode with a new WriteObjectTable built from that object on every call.
            result.add(object -> writer -> {
               try {
                  member.writeTo(object, SerializationMode.DEFAULT, writer, new WriteObjectTable(object));
               }
               catch (final IOException e) {
                  // The IOException is wrapped in UncheckedIOException, so callers receive it as a
                  // runtime exception.
                  throw new UncheckedIOException(e);
               }
            });
         }
      }
      return result;
   }

   public void checkInvariants(final ModelObject object) throws InvariantFailedException {
      // Every member checks in registration order; the first InvariantFailedException stops the
      // loop, and later members are not checked.
      for (final FlaggedPropertyBase member : members()) {
         member.checkInvariants(object);
      }
   }

   // ----- storage by member id

   private static Map<Integer, Object> valuesOf(final ModelObject object) {
      // Every value of an object is kept in this map keyed by member id, whether it is an
      // attribute, a list or a map.
      return object.getMemberValues();
   }

   /** The stored value, or the attribute's default when none is stored. */
   public Object getAttribute(final ModelObject object, final int memberId) {
      final Map<Integer, Object> values = valuesOf(object);
      // Uses containsKey rather than a null check, so a stored null is returned as null instead of
      // being replaced by the default.
      if (values.containsKey(memberId)) {
         return values.get(memberId);
      }
      final FlaggedPropertyBase member = findMember(memberId);
      // Relationship and signal members with nothing stored read as null, and so does an unknown
      // id when assertions are off.
      return member instanceof ValueBase ? ((ValueBase) member).getValue() : null;
   }

   /** Stores the value; no listener hears it. */
   public void setAttribute(final ModelObject object, final int memberId, final Object value) {
      // Storing null counts as storing a value, so getAttribute then returns null instead of the
      // default.
      valuesOf(object).put(memberId, value);
   }

   /**
    * Stores the value of an attribute. When it differs from the current one, the object's
    * listeners and those of its ancestors hear it first, and the member's value listeners after.
    */
   public void assignAttribute(final ModelObject object, final int memberId, final Object value) {
      // deepEquals compares arrays by content, so assigning an equal int[] or String[] does
      // nothing. Because the comparison uses getAttribute, assigning the default to an unset
      // attribute neither notifies nor stores.
      if (Objects.deepEquals(getAttribute(object, memberId), value)) {
         return;
      }
      // The notifier is told before the store, while the old value is still in place. The cast
      // requires the member to be a ValueBase.
      ChangeNotifier.aboutToChangeAttributeValue((ValueBase) findMember(memberId), object, value);
      setAttribute(object, memberId, value);
      // Listeners are copied first, so one that binds or unbinds during the loop does not disturb
      // it; each listener receives only the new value.
      for (final ValueListener listener : listenersOf(object, memberId)) {
         listener.eventOccurred(value);
      }
   }

   /** The tracked setter: assigns like assignAttribute, inside the caller's tracking scope. */
   public void putAttribute(final ModelObject object, final int memberId, final Object value) {
      assignAttribute(object, memberId, value);
   }

   private static List<ValueListener> listenersOf(final ModelObject object, final int memberId) {
      final List<ValueListener> list = (List<ValueListener>) object.getValueListeners().get(memberId);
      // Returns a copy, never the stored list, and an empty list when nothing is bound.
      return list == null ? new ArrayList<>() : new ArrayList<>(list);
   }

   /**
    * Creates the member's listener list on first bind. The same listener bound twice is called
    * twice on each change.
    */
   public void bind(final ModelObject object, final int memberId, final ValueListener listener) {
      ((Map<Integer, List<ValueListener>>) object.getValueListeners()).computeIfAbsent(memberId, k -> new ArrayList<>()).add(listener);
   }

   public void unbind(final ModelObject object, final int memberId, final ValueListener listener) {
      final List<ValueListener> list = (List<ValueListener>) object.getValueListeners().get(memberId);
      if (list != null) {
         // Removes one occurrence; unbinding a listener or member that was never bound does
         // nothing.
         list.remove(listener);
      }
   }

   public List<ModelObject> getList(final ModelObject object, final int memberId) {
      // Created and stored on first access, so even reading leaves an empty list in the object's
      // values; ListDescriptor changes this list in place.
      return (List<ModelObject>) valuesOf(object).computeIfAbsent(memberId, k -> new ArrayList<ModelObject>());
   }

   public Map<String, ModelObject> getMap(final ModelObject object, final int memberId) {
      // A LinkedHashMap keeps keys in insertion order; like the list, it is created on first
      // access.
      return (Map<String, ModelObject>) valuesOf(object).computeIfAbsent(memberId, k -> new LinkedHashMap<String, ModelObject>());
   }

   public ModelObject getItem(final ModelObject object, final int memberId, final String key) {
      // Creates the map if it is missing; returns null for a key that is not present.
      return getMap(object, memberId).get(key);
   }

   /**
    * The typed accessors below all go through the generic attribute methods; their casts throw
    * ClassCastException if a value of another type is stored.
    */
   public java.util.UUID getUuid(final ModelObject object, final int memberId) {
      return (java.util.UUID) getAttribute(object, memberId);
   }

   public void setUuid(final ModelObject object, final int memberId, final java.util.UUID value) {
      setAttribute(object, memberId, value);
   }

   public void assignUuid(final ModelObject object, final int memberId, final java.util.UUID value) {
      assignAttribute(object, memberId, value);
   }

   public void putUuid(final ModelObject object, final int memberId, final java.util.UUID value) {
      putAttribute(object, memberId, value);
   }

   public void bindUuid(final ModelObject object, final int memberId, final ValueListener listener) {
      bind(object, memberId, listener);
   }

   public void unbindUuid(final ModelObject object, final int memberId, final ValueListener listener) {
      unbind(object, memberId, listener);
   }

   public String getString(final ModelObject object, final int memberId) {
      return (String) getAttribute(object, memberId);
   }

   public void setString(final ModelObject object, final int memberId, final String value) {
      setAttribute(object, memberId, value);
   }

   public void assignString(final ModelObject object, final int memberId, final String value) {
      assignAttribute(object, memberId, value);
   }

   public void putString(final ModelObject object, final int memberId, final String value) {
      putAttribute(object, memberId, value);
   }

   public void bindString(final ModelObject object, final int memberId, final ValueListener listener) {
      bind(object, memberId, listener);
   }

   public void unbindString(final ModelObject object, final int memberId, final ValueListener listener) {
      unbind(object, memberId, listener);
   }

   public String[] getStringArray(final ModelObject object, final int memberId) {
      return (String[]) getAttribute(object, memberId);
   }

   public void setStringArray(final ModelObject object, final int memberId, final String[] value) {
      setAttribute(object, memberId, value);
   }

   public void assignStringArray(final ModelObject object, final int memberId, final String[] value) {
      assignAttribute(object, memberId, value);
   }

   public void putStringArray(final ModelObject object, final int memberId, final String[] value) {
      putAttribute(object, memberId, value);
   }

   /** Fires the signal to the object's listeners and those of its ancestors. */
   public Object invoke(final ModelObject object, final int memberId, final Object[] args) {
      // A single argument is passed on alone; zero or several arguments are passed as a list. For
      // example, {a} gives a, {a, b} gives [a, b], and {} gives []. The method always returns
      // null.
      ChangeNotifier.signalFired((SignalRelationship) findMember(memberId), object, args.length == 1 ? args[0] : Arrays.asList(args));
      return null;
   }

   // ----- copy, write, read

   /** A copy of the object and, following the predicate, of what it holds; each object is copied once. */
   public ModelObject copyWith(final Node node, final EdgePredicate predicate, final DocumentCopier copier) {
      final ModelObject object = node.getSelf();
      // The copier maps originals to their copies, so an object reached twice is copied once, and
      // cycles end here.
      final ModelObject existing = copier.getCopy(object);
      if (existing != null) {
         return existing;
      }
      final ModelObject copy = newObject();
      // The copy is registered before members are copied, so a member that leads back to this
      // object gets this copy instead of recursing.
      copier.register(object, copy);
      for (final FlaggedPropertyBase member : members()) {
         member.copyInto(copy, object, predicate, copier);
      }
      return copy;
   }

   /** Writes the object as an object start, one field per serializable member, and an end. */
   public void write(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException {
      // The object enters the table, and onSerialize runs, before any member is written.
      objects.add(object);
      object.onSerialize(mode);
      // The class head carries both id and name; readObject prefers the name whenever it is
      // present.
      writer.writeObjectStart(new ClassDescriptor(id, name));
      for (final FlaggedPropertyBase member : members()) {
         if (member.isSerializable()) {
            member.writeTo(object, mode, writer, objects);
         }
      }
      writer.endObject();
   }

   /** Reads an object written by write, through the meta class its class head names. */
   public ModelObject readObject(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects) throws IOException {
      final ClassDescriptor head = reader.readObjectStart();
      final ObjectDataAccess meta;
      synchronized (BY_NAME) {
         // The name wins over the id when the head carries one; an unknown name is not retried by
         // id.
         meta = head.getClassName() != null ? BY_NAME.get(head.getClassName()) : BY_ID.get(head.getClassId());
      }
      if (meta == null) {
         throw new UnknownClassNameException(String.valueOf(head));
      }
      // The check and everything after it use the meta class named in the stream, not this one, so
      // any meta class instance can read any object.
      if (meta.isAbstract()) {
         throw new CannotReadAbstractObjectException(meta);
      }
      final ModelObject object = meta.newObject();
      // The object enters the read table before its fields are read, matching write, which adds
      // the object before writing its members.
      objects.add(object);
      while (!reader.isObjectEnd()) {
         final FieldDescriptor field = reader.readFieldDescriptor();
         // Fields are matched to members by name when the descriptor has one, otherwise by id; the
         // first match in registration order wins.
         final FlaggedPropertyBase member = meta.members().stream()
            .filter(m -> field.getFieldName() != null ? m.getName().equals(field.getFieldName()) : m.getId() == field.getFieldId())
            .findFirst().orElse(null);
         if (member == null) {
            // An unknown field stops the whole read; no field is skipped.
            throw new MissingPropertyException(meta, String.valueOf(field));
         }
         // The member reads its value using the wire kind read just before it, for example
         // NULL_OBJECT for a stored null.
         member.readFrom(reader, deserializer, objects, reader.readValueType(), object);
      }
      reader.readObjectEnd();
      // onDeserialize always gets DEFAULT mode, after all fields are read. Members absent from the
      // stream have no stored entry, so getAttribute returns their defaults.
      object.onDeserialize(SerializationMode.DEFAULT);
      return object;
   }
}
