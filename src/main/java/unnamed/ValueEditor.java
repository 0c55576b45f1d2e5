package unnamed;

/**
 * An editor that hosts bound values.
 */
public interface ValueEditor {
}
