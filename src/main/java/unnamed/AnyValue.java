package unnamed;

/**
 * A value of any type, held by an ObjectValue2 attribute.
 */
public interface AnyValue {
}
