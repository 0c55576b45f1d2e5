package unnamed;

/**
 * Something observed, as ObserverSupport.onNotify hears from it. The slice calls no member of it.
 */
public interface Subject {
}
