package unnamed;

/**
 * Stand-in for the UI toolkit's control event: the controllers only pass it on.
 */
public class ControlEvent {
}
