package unnamed;

/**
 * Access to a value.
 */
public interface ValueAccess {
}
