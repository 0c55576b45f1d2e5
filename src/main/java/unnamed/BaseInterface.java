package unnamed;

/**
 * The base DerivedInterface extends. The slice calls no member of it.
 */
public interface BaseInterface {
}
