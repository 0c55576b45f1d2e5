/*
 * Named int32 predicate whose calls become PredicateExpr nodes that apply the stored IntPredicate
 * and yield a boolean; Int32Type builds svfSupportQ and svfSupportGain this way.
 */
package unnamed;

import java.util.function.IntPredicate;

import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;

class IntPredicateType extends NamedFunction {

    IntPredicateType(Int32Type type, String name, IntPredicate pred) {
        super(name);
        this.type = type;
        this.predicate = pred;
    }

    @Override
    public Expression toExpression(ExprNode argument) {
        return new PredicateExpr(argument, this, predicate);
    }

    @Override
    public ValueDescriptorType resultType() {
        return BooleanType.getInstance();
    }

    final Int32Type type;
    final IntPredicate predicate;
}
