package unnamed;

/**
 * Stand-in for the arranger's context that its widgets are built in.
 */
public class ArrangerContext {
}
