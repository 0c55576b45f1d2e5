package unnamed;

/**
 * A command, as CommandMarker names it. The slice calls no member of it.
 */
public interface CommandBase {
}
