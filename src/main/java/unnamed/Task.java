package unnamed;

/**
 * Work handed to an event loop.
 */
public interface Task extends Runnable {
}
