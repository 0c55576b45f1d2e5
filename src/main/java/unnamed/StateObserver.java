/*
 * Implementers pull their current values when refreshState is called.
 */
package unnamed;

/**
 * An observer that refreshes its state from what it observes.
 */
public interface StateObserver {
   void refreshState();
}
