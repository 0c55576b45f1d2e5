package unnamed;

/**
 * The arguments a device container is created with. The slice calls no member of them.
 */
public interface SessionArgs {
}
