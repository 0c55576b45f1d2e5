package unnamed;

/**
 * A widget that holds track timelines.
 */
public interface TimelinesSupport {
}
