package unnamed;

/**
 * A source of events, as ScopedEventSource names it. The slice calls no member of it.
 */
public interface EventSource {
}
