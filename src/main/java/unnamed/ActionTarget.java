package unnamed;

/**
 * What a parameter action applies to.
 */
public interface ActionTarget {
}
