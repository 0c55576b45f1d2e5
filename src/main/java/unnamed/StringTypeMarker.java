package unnamed;

/**
 * Marks the attribute type of string values.
 */
public interface StringTypeMarker {
}
