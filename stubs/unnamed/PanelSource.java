package unnamed;

/**
 * Stand-in for the UI toolkit's source of a panel.
 */
public interface PanelSource {
}
