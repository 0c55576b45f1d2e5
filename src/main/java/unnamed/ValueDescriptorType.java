package unnamed;

/**
 * The type of a value held by a member or computed by an object.
 */
public interface ValueDescriptorType extends ExpressionType {
}
