package unnamed;

/**
 * The context a command executes in.
 */
public interface CommandContext {
}
