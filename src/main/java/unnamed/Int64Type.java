/*
 * Converts an expression node to int64 for Int32Type.convertTo. A numeric constant folds straight
 * into a long constant, and any other node is wrapped in an Int64Conversion.
 */
package unnamed;

import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.LongConstant;
import com.drarovan.ramona.expression.NumberConstant;

final class Int64Type extends PrimitiveType {
    public Int64Type() {
        super("int64");
    }

    @Override
    public ValueDescriptorType resultType() {
        return Int64TypeMarker.getInstance();
    }

    @Override
    public Expression toExpression(ExprNode node) {
        // For example, the constant 7 becomes LongConstant 7L.
        if (node instanceof NumberConstant) {
            return new LongConstant(((NumberConstant) node).getValue().longValue());
        }
        return new Int64Conversion(node, this);
    }

}
