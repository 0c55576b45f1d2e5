package unnamed;

/**
 * Stand-in for the UI toolkit's gap between the rows of a list.
 */
public class GapWidget extends Widget {
}
