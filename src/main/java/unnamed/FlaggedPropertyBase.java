/*
 * Abstract base for properties whose behaviour toggles come from one int bit set fixed at
 * construction, with each isFlag method testing a single bit. Subclasses supply value access, the
 * relationship object stored per model object, copying, reading and value writing. writeTo puts a
 * field descriptor from getKey in front of their writeValue output. detach and getElement both
 * start from getRelationship, so that method must return the relationship belonging to this member
 * and the given object.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.expression.ExpressionContext;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;

public abstract class FlaggedPropertyBase extends PropertyBase implements RelationshipHolder
{
    /**
     * Bit set read by the isFlag methods; for example, flags 0x11 makes isFlag1 and isFlag10
     * return true and every other isFlag method return false.
     */
    protected final int flags;
    
    protected FlaggedPropertyBase(final String name, final int identifier, final ObjectDataAccess type, final int flags)
    {
        super(name, identifier, type);
        this.flags = flags;
    }
    
    /**
     * The context argument is ignored, so every context gets the same type as getExpressionType.
     */
    public ExpressionType resolveExpressionType(final ExpressionContext context)
    {
        return this.getExpressionType();
    }
    
    public abstract Object getValue(final ModelObject object);
    
    public abstract AbstractMemberValue getRelationship(final ModelObject object);
    
    public final boolean isFlag1()
    {
        return (this.flags & 0x1) != 0x0;
    }
    
    public final boolean isFlag2()
    {
        return (this.flags & 0x2) != 0x0;
    }
    
    @Override
    public final boolean isFlag4()
    {
        return (this.flags & 0x4) != 0x0;
    }
    
    public final boolean isFlag8()
    {
        return (this.flags & 0x8) != 0x0;
    }
    
    public final boolean isFlag10()
    {
        return (this.flags & 0x10) != 0x0;
    }
    
    /**
     * Unlike the other flag tests this one is not final, so a subclass may answer from something
     * other than bit 0x100.
     */
    @Override
    public boolean isFlag100()
    {
        return (this.flags & 0x100) != 0x0;
    }
    
    /**
     * Precondition: bit 0x10 must be set, but this is checked only when assertions are enabled;
     * without them the 0x40 bit is returned regardless.
     */
    public final boolean isFlag40()
    {
        assert Assert.check(this.isFlag10());
        return (this.flags & 0x40) != 0x0;
    }
    
    public final boolean isFlag80()
    {
        return (this.flags & 0x80) != 0x0;
    }
    
    /**
     * Defaults to false; PerDisplayRelationship overrides it to return true.
     */
    public boolean isSingle()
    {
        return false;
    }
    
    public abstract void setValue(final ModelObject object, final Object value);
    
    public abstract void assignValue(final ModelObject object, final Object value);
    
    public abstract boolean isOptional();
    
    public abstract boolean isReadOnly();
    
    public abstract boolean isReadOnlyFor(final ModelObject object);
    
    protected abstract void copyInto(final ModelObject toObject, final ModelObject fromObject, final EdgePredicate edgePredicate, final DocumentCopier copier);
    
    /**
     * kind is the wire type the stored value was written as; each subclass decides which kinds it
     * accepts, as PerDisplayRelationship does for its map and object forms.
     */
    protected abstract void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType kind, final ModelObject object) throws CannotConvertTypeException, InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException;
    
    public boolean isSerializable()
    {
        return true;
    }
    
    /**
     * Wraps writeValue in a field named by getKey. Subclasses that override this, such as
     * PerDisplayRelationship, must write the field descriptor themselves.
     */
    protected void writeTo(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException
    {
        writer.writeFieldDescriptor(this.getKey());
        this.writeValue(object, mode, writer, objects);
    }
    
    /**
     * Writes only the value; when called through writeTo the field descriptor has already been
     * written, so implementations must not write it again.
     */
    protected abstract void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException;
    
    /**
     * The asserts require a relationship that exists, belongs to this member and has object as its
     * parent; with assertions off, a null result fails at dispose with a NullPointerException.
     */
    public void detach(final ModelObject object) throws InvariantFailedException
    {
        final AbstractMemberValue relationship = this.getRelationship(object);
        assert Assert.check(relationship != null);
        assert Assert.check(relationship.getMember() == this);
        assert Assert.check(relationship.getParent() == object);
        relationship.dispose();
    }
    
    /**
     * Returns the same value as getRelationship, so element lookup and relationship lookup agree
     * for every model object.
     */
    @Override
    public ElementBase getElement(final ModelObject modelObject)
    {
        return this.getRelationship(modelObject);
    }
}
