package unnamed;

/**
 * The specification of a value, as ValueHandle names it. The slice calls no member of it.
 */
public interface ValueSpec {
}
