package unnamed;

/**
 * Stand-in for the UI toolkit's control gesture: the controllers only pass it on.
 */
public class ControlGesture {
}
