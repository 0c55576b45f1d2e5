package unnamed;

/**
 * The owner of a parameter, set once on each ParameterEnum constant. The slice calls no member of
 * it.
 */
public interface ParameterOwner {
}
