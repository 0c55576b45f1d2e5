package unnamed;

/**
 * Stand-in for the UI toolkit's target of a popup.
 */
public class PopupTarget {
}
