package unnamed;

/**
 * A node a NodeWrapper wraps. The slice calls no member of it.
 */
public interface WrappedNode {
}
