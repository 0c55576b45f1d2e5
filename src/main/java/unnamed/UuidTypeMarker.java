package unnamed;

/**
 * Marks the attribute type of UUID values.
 */
public interface UuidTypeMarker {
}
