package unnamed;

/**
 * A view of the gap below a track group.
 */
public interface GapViewInterface {
}
