/*
 * Describes a member that is called rather than stored. It keeps a parameter list and an optional
 * result type, and subclasses supply invoke, the default type, a handle and a binding. evaluate
 * checks the arity and forwards to invoke, while getEvaluator wraps the object and this member for
 * expression use. Reading gives nothing, the member reports itself read-only and optional, and its
 * copy, read and write hooks do nothing.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;
import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.Evaluatable;
import com.drarovan.ramona.core.ExpressionEvaluator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.util.List;

/**
 * A member that is a method of its object: it has parameters and a result type, holds no value,
 * and is neither copied nor written.
 */
public abstract class AbstractSignalMember extends FlaggedPropertyBase {

   private final ValueDescriptorType valueType;
   private final ParameterSpec[] parameters;

   protected AbstractSignalMember(final String name, final int id, final ObjectDataAccess ownerType, final ValueDescriptorType valueType,
      final ParameterSpec[] parameters, final boolean flags) {
      // The base takes its flags as an int, so the one boolean is passed as 1 or 0.
      super(name, id, ownerType, flags ? 1 : 0);
      this.valueType = valueType;
      // The array is kept as given rather than copied, so getArity and getParameter see any later
      // change a caller makes to it.
      this.parameters = parameters;
   }

   public abstract ValueDescriptorType getDefaultType();

   public abstract Object invoke(ModelObject object, List parameters);

   public abstract Evaluatable getHandle(ModelObject object);

   public abstract ElementBase getBinding(ModelObject object);

   public int getArity() {
      return parameters.length;
   }

   public ParameterSpec getParameter(final int index) {
      // index must lie in 0..getArity()-1; any other index throws ArrayIndexOutOfBoundsException
      // from the array access.
      return parameters[index];
   }

   public SignalDescriptor getTypeDescriptor() {
      // A new descriptor is built on every call. A null value type given at construction is
      // replaced by getDefaultType, the same fallback getDescriptorType uses, so both report one
      // result type.
      return new SignalDescriptor(valueType != null ? valueType : getDefaultType(), parameters);
   }

   public Object evaluate(final ModelObject object, final List arguments) {
      // The check runs only with assertions enabled; otherwise a list of the wrong length goes
      // straight to invoke. For example, a two-parameter member given three arguments fails here
      // only under -ea.
      assert Assert.check(arguments.size() == getArity());
      return invoke(object, arguments);
   }

   public ExpressionEvaluator getEvaluator(final ModelObject object) {
      // Each call builds a new evaluator bound to the object and this member; none is cached.
      return new ExpressionEvaluator(object, this);
   }

   @Override
   public ValueDescriptorType getDescriptorType() {
      return valueType != null ? valueType : getDefaultType();
   }

   @Override
   public boolean isSerializable() {
      return false;
   }

   @Override
   public Object getValue(final ModelObject object) {
      // No value is held, so reading always gives null, and getRelationship likewise gives none.
      return null;
   }

   @Override
   public AbstractMemberValue getRelationship(final ModelObject object) {
      return null;
   }

   @Override
   public void setValue(final ModelObject object, final Object value) {
      // The write goes to the object's meta class under this member's id, so the result depends on
      // what that class does for the id; assignValue takes the same route.
      object.getMetaClass().setAttribute(object, getId(), value);
   }

   @Override
   public void assignValue(final ModelObject object, final Object value) {
      setValue(object, value);
   }

   @Override
   public boolean isOptional() {
      // These answers are the same for every object, whatever its state.
      return true;
   }

   @Override
   public boolean isReadOnly() {
      return true;
   }

   @Override
   public boolean isReadOnlyFor(final ModelObject object) {
      return true;
   }

   /**
    * The copy, read and write hooks are empty, so copying, reading or writing an object never
    * touches this member, which matches isSerializable returning false.
    */
   @Override
   protected void copyInto(final ModelObject p0, final ModelObject p1, final EdgePredicate p2, final DocumentCopier p3) {
   }

   @Override
   protected void readFrom(final DataReader p0, final Deserializer p1, final ReadObjectTable p2, final WireType p3, final ModelObject p4) {
   }

   @Override
   protected void writeValue(final ModelObject p0, final SerializationMode p1, final DataWriter p2, final WriteObjectTable p3) {
   }
}
