/*
 * Converts an expression node to a float for Int32Type.convertTo. A numeric constant folds
 * straight into a float constant, and any other node is wrapped in a FloatConversion.
 */
package unnamed;

import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.FloatConstant;
import com.drarovan.ramona.expression.NumberConstant;

final class FloatType extends PrimitiveType {
    public FloatType() {
        super("float");
    }

    @Override
    public ValueDescriptorType resultType() {
        return FloatTypeMarker.getInstance();
    }

    @Override
    public Expression toExpression(ExprNode node) {
        // For example, the constant 3 becomes FloatConstant 3.0f.
        if (node instanceof NumberConstant) {
            return new FloatConstant(((NumberConstant) node).getValue().floatValue());
        }
        return new FloatConversion(node, this);
    }

}
