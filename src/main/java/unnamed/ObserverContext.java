package unnamed;

/**
 * The context an observer adapter creates its binding in.
 */
public interface ObserverContext {
}
