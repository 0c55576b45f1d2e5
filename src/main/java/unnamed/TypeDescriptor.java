package unnamed;

/**
 * Something a type filter looks at.
 */
public interface TypeDescriptor {
}
