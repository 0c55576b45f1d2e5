/*
 * Singleton expression whose transform merges it with another expression: paired with itself it
 * stays itself when both model objects are the same reference, otherwise it gives the mixed
 * singleton.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Expression;

public class ConstantMerger
    implements Expression
{

    private ConstantMerger()
    {
    }

    @Override
    public int getKind()
    {
        return 800;
    }

    // Two identical constants stay constant; differing values become mixed.
    @Override
    public Expression transform(Expression other, ModelObject left, ModelObject right)
    {
        if(other == INSTANCE)
        {
            if(left == right)
                return this;
            else
                return MixedExpression.INSTANCE;
        }
        // A mixed partner always wins; any other partner, null included, yields null.
        if(other == MixedExpression.INSTANCE)
            return MixedExpression.INSTANCE;
        else
            return null;
    }

    @Override
    public String getName()
    {
        return null;
    }

    public static final ConstantMerger INSTANCE = new ConstantMerger();

}
