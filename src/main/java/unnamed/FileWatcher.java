package unnamed;

/**
 * Watches a file for a FileNotificationSystem. The slice calls no member of it.
 */
public interface FileWatcher {
}
