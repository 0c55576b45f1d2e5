package unnamed;

/**
 * The context a parameter action runs in.
 */
public interface ActionContext {
}
