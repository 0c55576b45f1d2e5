package unnamed;

/**
 * What a relationship may point at.
 */
public interface TargetSpec {
}
