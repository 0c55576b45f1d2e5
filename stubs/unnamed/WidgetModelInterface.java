package unnamed;

/**
 * Stand-in for the UI toolkit's widget model, as panel factories return it.
 */
public interface WidgetModelInterface {
}
