/*
 * Checks that the unit-interval action adds its amount to the AMOUNT value of every destination
 * and clamps each sum into 0 to 1. The tests use a map-backed destination so the stored value can
 * be read back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class UnitIntervalParameterTest {
   /**
    * Minimal destination that stores values in a map under the keys given and starts with AMOUNT
    * set.
    */
   static final class Value implements Destination {
      final Map<Object, Object> values = new HashMap<>();

      Value(double amount) {
         this.values.put(ParameterKeys.AMOUNT, amount);
      }

      @Override
      public Object getValue(Object key) {
         return this.values.get(key);
      }

      @Override
      public void setValue(Object key, Object value) {
         this.values.put(key, value);
      }
   }

   @Test
   void addsTheAmountToEachDestinationWithinZeroToOne() {
      Value low = new Value(0.1);
      Value high = new Value(0.8);
      UnitIntervalParameter action = new UnitIntervalParameter(null, List.of(low, high));
      action.setAmount(0.3);
      action.perform();
      // 0.1 + 0.3 is not exactly 0.4 in doubles, so a tolerance is used.
      assertEquals(0.4, (Double)low.getValue(ParameterKeys.AMOUNT), 1e-9);
      // 0.8 + 0.3 = 1.1 is clamped, so the stored value is exactly 1.0.
      assertEquals(1.0, high.getValue(ParameterKeys.AMOUNT));
   }

   @Test
   void clampsBelowZeroAndNeedsTheAmountSetFirst() {
      Value value = new Value(0.2);
      UnitIntervalParameter action = new UnitIntervalParameter(null, List.of(value));
      // No amount has been set yet, so perform throws NullPointerException.
      assertThrows(NullPointerException.class, action::perform);
      action.setAmount(-0.5);
      action.perform();
      // 0.2 + -0.5 = -0.3 is clamped up to 0.0.
      assertEquals(0.0, value.getValue(ParameterKeys.AMOUNT));
   }
}
