package unnamed;

/**
 * A value that observer adapters can bind to.
 */
public interface Observable {
}
