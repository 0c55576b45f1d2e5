/*
 * Lets a caller pass one argument along with the work it queues.
 */
package unnamed;

/**
 * Work with one parameter, handed to an event loop.
 */
public interface ObjectTask {

   void run(Object param);
}
