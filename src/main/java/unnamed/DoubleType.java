/*
 * Converts an expression node to a double for Int32Type.convertTo. A numeric constant folds
 * straight into a double constant, and any other node is wrapped in a DoubleConversion.
 */
package unnamed;

import com.drarovan.ramona.expression.DoubleConstant;
import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.NumberConstant;

final class DoubleType extends PrimitiveType {
    public DoubleType() {
        super("double");
    }

    @Override
    public ValueDescriptorType resultType() {
        return DoubleTypeMarker.getInstance();
    }

    @Override
    public Expression toExpression(ExprNode node) {
        // For example, the constant 3 becomes DoubleConstant 3.0.
        if (node instanceof NumberConstant) {
            return new DoubleConstant(((NumberConstant) node).getValue().doubleValue());
        }
        return new DoubleConversion(node, this);
    }

}
