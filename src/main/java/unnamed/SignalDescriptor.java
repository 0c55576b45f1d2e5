/*
 * Stores the result type and the parameter array as given, without copying the array, and adds no
 * members to ValueDescriptorType.
 */
package unnamed;

/**
 * The type of a signal: its result type and its parameters.
 */
public class SignalDescriptor implements ValueDescriptorType {

   private final ValueDescriptorType resultType;
   private final ParameterSpec[] parameters;

   public SignalDescriptor(final ValueDescriptorType resultType, final ParameterSpec[] parameters) {
      this.resultType = resultType;
      this.parameters = parameters;
   }
}
