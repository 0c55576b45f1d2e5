package unnamed;

/**
 * Stand-in for the UI component a range handle paints on.
 */
public class HandleComponent {
}
