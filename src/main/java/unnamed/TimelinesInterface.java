package unnamed;

/**
 * The typed view of a track timelines widget through its widget type lattice.
 */
public interface TimelinesInterface {
}
