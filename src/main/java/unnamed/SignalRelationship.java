/*
 * Describes a signal member whose operations all go through the owner's meta class, keyed by this
 * member's id. Invocation with an argument array is forwarded to the meta class, and a null result
 * passes the single argument back. The list-based invoke always throws, and each handle request
 * creates a new SignalHandle.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.Evaluatable;
import com.drarovan.ramona.core.SignalHandle;

import java.util.List;

public final class SignalRelationship extends AbstractSignalMember {

   public SignalRelationship(final String name, final int id, final ObjectDataAccess ownerType, final ValueDescriptorType valueType,
      final ParameterSpec[] parameters, final boolean flags) {
      super(name, id, ownerType, valueType, parameters, flags);
   }

   @Override
   public ValueDescriptorType getDefaultType() {
      // The default value type is always the signal type, whatever value type the constructor
      // received.
      return Types.signal();
   }

   @Override
   public boolean isSignal() {
      return true;
   }

   public boolean isCallable() {
      // Always false, so the assertion in the list-based invoke always holds before it throws.
      return false;
   }

   public SignalHandle createHandle(final ModelObject object) {
      // Each call creates a new handle, so getHandle and getBinding never return the same instance
      // twice.
      return new SignalHandle(object, this);
   }

   @Override
   public Object invoke(final ModelObject object, final List parameters) {
      assert assertionsDisabled || Assert.isTrue(!isCallable());
      // Callers must use the array-based invoke below; this overload throws unconditionally.
      throw new IllegalStateException("This signal cannot be invoked");
   }

   /**
    * The meta class result is returned as is. A null result means the single argument passes
    * through: it must be a ModelObject supported by the first parameter's indexed object type.
    * For example, a call with args {x} that yields null returns x.
    */
   public Object invoke(final ModelObject object, final Object[] args) {
      final Object result = object.getMetaClass().invoke(object, getId(), args);
      if (result == null) {
         assert assertionsDisabled || Assert.isTrue(getArity() == 1);
         assert assertionsDisabled || Assert.isTrue(getParameter(0).getType() instanceof IndexedType);
         assert assertionsDisabled || Assert.isTrue(args.length == 1);
         assert assertionsDisabled || Assert.isTrue(args[0] instanceof ModelObject);
         assert assertionsDisabled
            || Assert.isTrue(((ModelObject) args[0]).supportsProperty(((IndexedType) getParameter(0).getType()).getObjectType()));
         return args[0];
      }
      return result;
   }

   public void setValue(final ModelObject object, final Object value) {
      // The id passed here and in bind and unbind must match the numbering of the owner's meta
      // class.
      object.getMetaClass().setAttribute(object, getId(), value);
   }

   public void addListener(final ModelObject object, final ValueListener listener) {
      object.getMetaClass().bind(object, getId(), listener);
   }

   public void removeListener(final ModelObject object, final ValueListener listener) {
      object.getMetaClass().unbind(object, getId(), listener);
   }

   @Override
   public Evaluatable getHandle(final ModelObject object) {
      return createHandle(object);
   }

   @Override
   public ElementBase getBinding(final ModelObject object) {
      return createHandle(object);
   }

   /**
    * Computed once from desiredAssertionStatus when the class loads.
    */
   static final boolean assertionsDisabled = !SignalRelationship.class.desiredAssertionStatus();
}
