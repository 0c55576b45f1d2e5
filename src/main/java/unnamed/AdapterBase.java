/*
 * Subclasses identify themselves by type code and display name and build a Binding for an
 * observable. observe hands a value straight to its target. observeWith routes the value through
 * the binding's receive instead, whose default also just passes it to the target.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Generated base of an observer adapter: it creates the binding for an observable and passes the
 * observed values to the binding's targets.
 */
public abstract class AdapterBase {
   public abstract int typeCode();

   public abstract String displayName();

   public abstract Binding create(Observable observable, ObserverContext context);

   protected void observe(Consumer target, Observable source, Object value) {
      target.accept(value);
   }

   /**
    * Observes through the binding: the binding itself receives the value for its target.
    */
   protected void observeWith(Binding binding, Consumer target, Observable source, Object value) {
      binding.receive(target, value);
   }
}
