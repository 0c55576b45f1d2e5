/*
 * Subclasses implement apply, which is called once per destination, in list order, against one
 * buffer created fresh for each perform call. Only after every destination has been applied is the
 * buffer written out against the key list. The shared-value map outlives single calls, so apply
 * calls can exchange data across destinations and across perform calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base of an action on parameter destinations. The action keeps shared values by key;
 * performing it applies the action to each destination into a value buffer, then sets each
 * destination to its buffered value.
 */
public abstract class ParameterAction {
   protected final ActionContext context;
   protected final List destinations;
   protected final List keys;
   private final Map<Object, Object> sharedValues = new HashMap<>();

   protected ParameterAction(ActionContext context, List destinations, List keys) {
      this.context = context;
      this.destinations = destinations;
      this.keys = keys;
   }

   protected abstract void apply(ValueBuffer values, ActionTarget target);

   public Object getSharedValue(Object key) {
      return this.sharedValues.get(key);
   }

   public void setSharedValue(Object key, Object value) {
      this.sharedValues.put(key, value);
   }

   protected Object getDestinationValue(Destination destination, Object key) {
      return destination.getValue(key);
   }

   public void perform() {
      ValueBuffer values = new ValueBuffer();
      for (Object destination : this.destinations) {
         // Each destination must be an ActionTarget; any other element stops perform with a
         // ClassCastException before anything is written.
         this.apply(values, (ActionTarget)destination);
      }
      values.writeTo(this.keys);
   }
}
