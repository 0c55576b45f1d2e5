/*
 * Adds update to the command context, for callers to trigger a refresh.
 */
package unnamed;

/**
 * A command context that updates what a command changed.
 */
public interface UpdatingCommandContext extends CommandContext {
   void update();
}
