/*
 * A strong relationship that keeps one target object per display name, in a string-keyed map the
 * holder returns for this relationship's id. Reading and writing are paired. With no display name
 * in the serialization mode, every entry is written as a map. With a display name, only that
 * display's item is written, either as a one-entry map or as a bare object that readFrom can place
 * only if the deserializer supplies the name. findDisplayName walks up from any object to the
 * per-display key containing it, and renameDisplay moves an item to a new key.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.HierarchyVisitor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Renamable;
import com.drarovan.ramona.core.TreeUtil;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class PerDisplayRelationship extends ChainParameter
{
    public PerDisplayRelationship(final String name, final int id, final ObjectDataAccess sourceType, final ObjectDataAccess targetType, final String identifier, final int flags)
    {
        // Reference strength is always STRONG; the asserts then forbid flag bits 0x2 and 0x10 for
        // this relationship.
        super(name, id, sourceType, targetType, ReferenceStrength.STRONG, identifier, false, flags);

        assert Assert.check(!this.isFlag2());
        assert Assert.check(!this.isFlag10());
    }

    @Override
    public boolean isOptional()
    {
        return false;
    }

    @Override
    public boolean isSingle()
    {
        return true;
    }

    @Override
    protected void copyInto(final ModelObject toObject, final ModelObject fromObject, final EdgePredicate edgePredicate, final DocumentCopier copier)
    {
        // Each source item is copied through its own meta class, stored under the same display
        // name in the target map (replacing any entry already there), and attached to toObject.
        final Map<String, ModelObject> fromMap = this.getItemMap(fromObject);
        final Map<String, ModelObject> toMap = this.getItemMap(toObject);

        for (final Map.Entry<String, ModelObject> entry : fromMap.entrySet())
        {
            final String displayName = entry.getKey();
            final ModelObject modelObject = entry.getValue();
            final ModelObject copy = (ModelObject) modelObject.getMetaClass().copyWith(modelObject, edgePredicate, copier);
            toMap.put(displayName, copy);
            copy.attach(this, toObject);
        }
    }

    /**
     * Always throws, and assignItem delegates here, so items enter the map only by direct puts in
     * readFrom and copyInto or by the key move in renameDisplay.
     */
    protected void addItem(final ModelObject object, final ModelObject item)
    {
        throw new IllegalStateException();
    }

    @Override
    protected void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType storageKind, final ModelObject object) throws InvalidDocumentException, InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, IOException
    {
        // Map form: each key is a display name and each value a target-type object, read until the
        // object end, so an empty map adds nothing; a repeated key leaves the later item in the
        // map.
        if (storageKind == WireType.STRING_TO_OBJECT_MAP)
        {
            final Map<String, ModelObject> itemMap = this.getItemMap(object);
            reader.readObjectStart();
            while (!reader.isObjectEnd())
            {
                final String displayName = reader.readKey();
                try
                {
                    final ModelObject item = (ModelObject) this.getTargetType().readObject(reader, deserializer, objects);
                    itemMap.put(displayName, item);
                    item.attach(this, object);
                }
                catch (final SerializationException e)
                {
                    // Any serialization failure inside an item is rethrown as
                    // CouldNotReadRelationshipItemException naming this relationship, which ends
                    // the read.
                    throw new CouldNotReadRelationshipItemException(this, e);
                }
            }
            reader.readObjectEnd();
            return;
        }
        // Bare-object form, matching what writeTo produces for a named display without
        // writesDisplayKey; the key must come from the deserializer, and a missing one is an
        // IOException.
        if (storageKind == WireType.OBJECT)
        {
            final String name = deserializer.getDisplayName();
            if (name == null)
            {
                throw new IOException("Reading per display relationship that was serialized as a 1-1 relationship but display name was not provided when reading");
            }
            final Map<String, ModelObject> itemMap = this.getItemMap(object);
            try
            {
                final ModelObject item = (ModelObject) this.getTargetType().readObject(reader, deserializer, objects);
                itemMap.put(name, item);
                item.attach(this, object);
                return;
            }
            catch (final SerializationException e)
            {
                throw new CouldNotReadRelationshipItemException(this, e);
            }
        }
        // Any other wire type cannot hold per-display items.
        throw new ExpectedStringToObjectMapForPerDisplayRelationshipException(this);
    }

    @Override
    protected void writeTo(final ModelObject object, final SerializationMode serializer, final DataWriter writer, final WriteObjectTable context) throws IOException
    {
        writer.writeFieldDescriptor(this.getKey());
        
        final String name = serializer.getDisplayName();
        final Map<String, ModelObject> itemMap = this.getItemMap(object);
        if (name == null)
        {
            // No display given: write the items of all displays as a map
            final Map<String, ModelObject> clone = new LinkedHashMap<String, ModelObject>(itemMap);
            writer.beginMap();
            
            for (final Map.Entry<String, ModelObject> entry : clone.entrySet())
            {
                final String displayName = entry.getKey();
                final ModelObject modelObject = entry.getValue();
                
                writer.writeMapKey(displayName);
                modelObject.getMetaClass().write(modelObject, serializer, writer, context);
            }
            
            writer.endMap();
        }
        else
        {
            assert Assert.check(!name.isEmpty());
            // With writesDisplayKey the single item is wrapped as a one-entry map, which readFrom
            // reads back through its map branch; otherwise the bare item needs the reader to
            // supply the name.
            if (serializer.writesDisplayKey())
            {
                writer.beginMap();
                final ModelObject item = this.getForDisplay(object, name);
                writer.writeMapKey(name);
                item.getMetaClass().write(item, serializer, writer, context);
                writer.endMap();
            }
            else
            {
                final ModelObject item = this.getForDisplay(object, name);
                item.getMetaClass().write(item, serializer, writer, context);
            }
        }
    }
    
    /**
     * Looks the item up in the holder by this relationship's id and the display name; the name
     * must be non-null and non-empty.
     */
    public ModelObject getForDisplay(final ModelObject object, final String reqName)
    {
        assert Assert.check(reqName != null);
        assert Assert.check(!reqName.isEmpty());
        return this.getHolder().getItem(object, this.getId(), reqName);
    }
    
    /**
     * Identity scan over the item map for the key holding currentRoot; for a map {A: x, B: y} and
     * currentRoot y it returns B, and it throws IllegalStateException if currentRoot is not a
     * value.
     */
    private String findDisplayKey(final ModelObject object, final ModelObject currentRoot)
    {
        assert Assert.check(object != null);
        assert Assert.check(currentRoot != null);
        assert Assert.check(currentRoot.getRelationshipEntry().getRelationship().equals(this));
        assert Assert.check(currentRoot.getParent() == object);
        for (final Map.Entry<String, ModelObject> entry : this.getItemMap(object).entrySet())
        {
            if (entry.getValue() == currentRoot)
            {
                return entry.getKey();
            }
        }
        throw new IllegalStateException("Object not found in per-display relationship");
    }
    
    /**
     * A null display name adds every item in map iteration order; any other name adds exactly the
     * one item for that display.
     */
    @Override
    public void collectInto(final ModelObject object, final List result, final String displayName)
    {
        if (displayName == null)
        {
            result.addAll(this.getItemMap(object).values());
        }
        else
        {
            final ModelObject item = this.getForDisplay(object, displayName);
            assert Assert.check(item != null);
            result.add(item);
        }
    }
    
    @Override
    public Stream<ModelObject> streamItems(final ModelObject object, final String displayName)
    {
        // Same selection rule as collectInto: null streams all items, otherwise only one.
        if (displayName == null)
        {
            return this.getItemMap(object).values().stream();
        }
        final ModelObject item = this.getForDisplay(object, displayName);
        assert Assert.check(item != null);
        return Stream.of(item);
    }

    /**
     * Every read and write of items in this class goes through this holder map, keyed by display
     * name and selected by this relationship's id.
     */
    protected Map<String, ModelObject> getItemMap(final ModelObject object)
    {
        return this.getHolder().getMap(object, this.getId());
    }
    
    // Walks up the parents until an object held by a per-display relationship is found
    public static String findDisplayName(final ModelObject modelObject)
    {
        assert Assert.check(modelObject != null);
        ModelObject childModelObject = modelObject;
        for (ModelObject parent = childModelObject.getParent(); parent != null; parent = childModelObject.getParent())
        {
            final AbstractRelationship relationship = childModelObject.getRelationshipEntry().getRelationship();
            if (relationship instanceof PerDisplayRelationship)
            {
                return ((PerDisplayRelationship)relationship).findDisplayKey(parent, childModelObject);
            }
            childModelObject = parent;
        }
        return null;
    }
    
    /**
     * Final, so every subclass reports itself as per-display, matching the instanceof test in
     * findDisplayName.
     */
    @Override
    public final boolean isPerDisplay()
    {
        return true;
    }

    /**
     * Precondition: oldName present and newName absent, checked only by asserts; with assertions
     * off, a missing oldName changes nothing, and an existing newName entry is replaced by the
     * moved item.
     */
    public void renameDisplay(final ModelObject object, final String oldName, final String newName)
    {
        final Map<String, ModelObject> itemMap = this.getItemMap(object);
        
        assert Assert.check(itemMap.containsKey(oldName));
        assert Assert.check(!itemMap.containsKey(newName));

        final ModelObject removed = itemMap.remove(oldName);
        assert Assert.check(removed != null);
        if (removed != null)
        {
            itemMap.put(newName, removed);

            // The moved item and each Renamable descendant are renamed to newName, so their own
            // names follow the new key.
            TreeUtil.visitSelfAndDescendantsOfType(removed, Renamable.class, null,
                    (HierarchyVisitor) visited -> ((Renamable) visited).rename(newName));
        }
    }

    @Override
    protected void assignItem(final ModelObject object, final Node item)
    {
        this.addItem(object, (ModelObject) item);
    }
}
