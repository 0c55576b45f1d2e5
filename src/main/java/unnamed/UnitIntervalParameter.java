/*
 * Parameter action that adds one shared amount to each destination's current value and keeps the
 * result within 0 to 1.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class UnitIntervalParameter extends ParameterAction
{
    public UnitIntervalParameter(ActionContext context, List destinations)
    {
        super(context, destinations, Collections.singletonList(ParameterKeys.AMOUNT));
    }

    protected void accumulate(ValueBuffer values, Destination dest)
    {
        Double amount = (Double) getSharedValue(ParameterKeys.AMOUNT);
        double current = ((Double) getDestinationValue(dest, ParameterKeys.AMOUNT)).doubleValue();
        // For example, a current 0.8 with amount 0.3 gives 1.1, stored as 1.0; a current 0.2 with
        // amount -0.5 gives -0.3, stored as 0.0.
        values.set(dest, RangeMath.clamp(current + amount.doubleValue(), 0.0D, 1.0D));
    }

    public void setAmount(double amount)
    {
        setSharedValue(ParameterKeys.AMOUNT, Double.valueOf(amount));
    }

    @Override
    protected void apply(ValueBuffer values, ActionTarget target)
    {
        accumulate(values, (Destination) target);
    }
}
