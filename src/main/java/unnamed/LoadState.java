package unnamed;

/**
 * The load state of a file-backed document. The slice calls no member of it.
 */
public interface LoadState {
}
