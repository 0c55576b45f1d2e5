package unnamed;

/**
 * Stand-in for the model of the value a track's range handle edits.
 */
public class TargetModel {
}
