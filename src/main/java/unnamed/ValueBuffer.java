/*
 * Collects new values per destination and later writes each one under every given key, going
 * destination by destination in first-set order; setting a destination again replaces its value
 * but keeps its place.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The new values a parameter action computed, by destination, until they are written.
 */
public class ValueBuffer {
   private final Map<Destination, Object> values = new LinkedHashMap<>();

   public void set(Destination destination, Object value) {
      this.values.put(destination, value);
   }

   /**
    * Sets each destination's value under each of the action's keys.
    */
   void writeTo(List keys) {
      for (Map.Entry<Destination, Object> entry : this.values.entrySet()) {
         for (Object key : keys) {
            entry.getKey().setValue(key, entry.getValue());
         }
      }
   }
}
