package unnamed;

/**
 * Stand-in for the UI toolkit's view configuration.
 */
public class ViewConfig {
}
