package unnamed;

/**
 * Hears what a FileWatcher sees. The slice calls no member of it.
 */
public interface FileObserver {
}
