package unnamed;

/**
 * Stand-in for the UI toolkit's widget theme.
 */
public class Theme {
}
