package unnamed;

/**
 * Stand-in for the UI toolkit's icon state: the controllers only pass it on.
 */
public class IconState {
}
