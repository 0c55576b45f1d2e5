package unnamed;

/**
 * A view that follows a navigator.
 */
public interface NavigableView {
}
