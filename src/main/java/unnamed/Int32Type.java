/*
 * Shared int32 value type for expressions. It widens to int64, float and double through three
 * conversion helpers it owns, and makeExpression turns values into strings. It exposes those
 * conversions plus three named int functions as children. The adder, multiplier and divider hooks
 * each build a range node through an overridable factory.
 */
package unnamed;

import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;

import com.drarovan.ramona.expression.ExprNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.NumberConstant;
import com.drarovan.ramona.expression.StringConstant;

public class Int32Type extends AbstractValueType {

    /** Returns the shared instance of this type. */
    public static Int32Type getInstance() {
        return INSTANCE;
    }

    private Int32Type() {
    }

    @Override
    public boolean isCompatibleWith(ValueDescriptorType otherType) {
        // Besides itself and the any type, only the wider numeric types are accepted; a string
        // target, for example, returns false.
        return otherType == this || otherType == Int64TypeMarker.getInstance()
                || otherType == FloatTypeMarker.getInstance() || otherType == DoubleTypeMarker.getInstance()
                || otherType == AnyTypeMarker.getInstance();
    }

    @Override
    public boolean isSameType(ValueDescriptorType otherType) {
        return otherType == this;
    }

    @Override
    protected Expression makeExpression(ExprNode node, ExprContext context) {
        assert Checks.check(node != null);
        assert Checks.check(node.getType() == this);
        assert Checks.check(context != null);
        // A constant is turned into text right away, so 42 becomes StringConstant "42". Any other
        // node is wrapped in a FunctionExpr with Integer::toString.
        if (node instanceof NumberConstant) {
            return new StringConstant(((NumberConstant) node).getValue().toString());
        }
        return new FunctionExpr(node, context, Integer::toString);
    }

    private NamedFunction makeFunctionNode(String name, IntFunction func) {
        return new IntFunctionType(this, name, func);
    }


    private NamedFunction makePredicateNode(String name, IntPredicate pred) {
        return new IntPredicateType(this, name, pred);
    }

    @Override
    public void collectChildren(List out) {
        super.collectChildren(out);
        out.add(doubleType);
        out.add(floatType);
        out.add(longType);
        out.add(makeFunctionNode("midiKey", value -> {
            String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
            // Adding 1200, a multiple of 12, leaves the remainder unchanged and keeps it
            // non-negative for values down to -1200. For 60, the index is 0 and the octave is 60 /
            // 12 - 2 = 3, giving "C3"; 61 gives "C#3".
            int v = (value + 1200) % 12;
            int oct = (value) / 12 - 2;
            // The remainder is negative only when value + 1200 is negative and not a multiple of
            // 12, for example -1201, and then the text is ERR.
            if (v < 0)
                return "ERR";
            return NAMES[v] + oct;
        }));
        // The result is false only for 9, 10 and 13; every other int passes.
        out.add(makePredicateNode("svfSupportQ", value -> value != 13 && value != 9 && value != 10));
        // The result is true only for 3, 5 and 6.
        out.add(makePredicateNode("svfSupportGain", value -> value == 3 || value == 5 || value == 6));
    }

    @Override
    public ExprNode convertTo(ExprNode node, ValueDescriptorType destType) {
        // Callers must pass a compatible type that is not int32 itself.
        assert Checks.check(isCompatibleWith(destType));
        assert Checks.check(!isSameType(destType));

        // Each wider numeric target goes to its own helper. Given the precondition, the only other
        // compatible target is the any type, which falls to the superclass.
        if (destType == DoubleTypeMarker.getInstance()) {
            return doubleType.toExpression(node);
        }
        if (destType == FloatTypeMarker.getInstance()) {
            return floatType.toExpression(node);
        }
        if (destType == Int64TypeMarker.getInstance()) {
            return longType.toExpression(node);
        }
        return super.convertTo(node, destType);
    }

    @Override
    protected Binding makeBinding(ExprNode argument, NamedFunction operatorFn) {
        return new BindingExpr(argument, operatorFn);
    }

    @Override
    public String toString() {
        return "int32";
    }

    @Override
    protected AdderNode createAdderNode(ExprNode argument, RangeParameter param) {
        return createRangeSum(argument, param);
    }

    @Override
    protected MultiplierNode createMultiplierNode(ExprNode argument, RangeParameter param) {
        return createRangeExpr(argument, param);
    }

    @Override
    protected DividerNode createDividerNode(ExprNode argument, RangeParameter param) {
        return createRangeCheck(argument, param);
    }

    protected RangeCheckNode createRangeCheck(ExprNode argument, RangeParameter param) {
        return new RangeCheckNode(argument, param);
    }

    protected RangeExprNode createRangeExpr(ExprNode argument, RangeParameter param) {
        return new RangeExprNode(argument, param);
    }

    protected RangeSumNode createRangeSum(ExprNode argument, RangeParameter param) {
        return new RangeSumNode(argument, param);
    }

    //----------------------------------------------------------------------------------------------
    // Fields

    private final DoubleType doubleType = new DoubleType();
    /**
     * These conversion helpers belong to the instance. The constructor is private and getInstance
     * returns INSTANCE, so one set serves every caller.
     */
    private final FloatType floatType = new FloatType();
    private final Int64Type longType = new Int64Type();

    private static final Int32Type INSTANCE = new Int32Type();
}
