/*
 * Listener that, on any event, ignores the change object and reapplies the target's current value
 * through applyValue.
 */
package unnamed;

class EventForwarder implements ValueListener
{
   final BoundValue target;
   final ValueEditor host;

   EventForwarder(ValueEditor host, BoundValue target) {
      this.host = host;
      this.target = target;
   }

   @Override
   public void eventOccurred(Object change) {
      target.applyValue(target.currentValue());
   }

}
