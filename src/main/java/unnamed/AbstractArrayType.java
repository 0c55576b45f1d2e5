/*
 * Leaves both checks against another descriptor type, compatibility and sameness, to subclasses.
 */
package unnamed;

/**
 * The expression type of an array of values.
 */
public abstract class AbstractArrayType implements ValueDescriptorType {

   public abstract boolean isCompatibleWith(ValueDescriptorType otherType);

   public abstract boolean isSameType(ValueDescriptorType otherType);
}
