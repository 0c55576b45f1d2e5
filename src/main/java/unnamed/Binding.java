/*
 * Passes observed values to targets; AdapterBase.observeWith goes through receive, so overriding
 * it changes how bound values are delivered.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * What an observer adapter creates for an observable: it passes observed values on to its targets.
 */
public interface Binding {
   default void receive(Consumer target, Object value) {
      target.accept(value);
   }
}
