/*
 * Named int32 function whose calls become FunctionExpr nodes that apply the stored IntFunction,
 * with the string type as the result; Int32Type builds midiKey this way.
 */
package unnamed;

import java.util.function.IntFunction;

import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;

// The type of an int-> string function

class IntFunctionType extends NamedFunction {

    IntFunctionType(Int32Type type, String name, IntFunction func) {
        super(name);
        this.type = type;
        this.formatter = func;
    }

    @Override
    public Expression toExpression(ExprNode argument) {
        return new FunctionExpr(argument, this, formatter);
    }

    @Override
    public ValueDescriptorType resultType() {
        return StringValueType.getInstance();
    }

    final Int32Type type;
    final IntFunction formatter;
}
