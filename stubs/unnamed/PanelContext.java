package unnamed;

/**
 * Stand-in for the UI toolkit's context a panel is built in.
 */
public class PanelContext {
}
