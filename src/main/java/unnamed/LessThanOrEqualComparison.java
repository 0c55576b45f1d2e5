/*
 * Comparison node for the less-than-or-equal operator: compare tests two ints, and apply stores a
 * result into a bit array.
 */
package unnamed;

public class LessThanOrEqualComparison extends AbstractComparison
{
    public LessThanOrEqualComparison(Expression left, Expression right)
    {
        super(ComparisonOperator.LESS_THAN_EQUALS, left, right);
    }

    @Override
    protected void apply(BitArray array, ResultWriter writer, long result, boolean and)
    {
        // With and set, the result is intersected into the existing bits; otherwise it is passed
        // to write.
        if (and)
            writer.intersect(array, result);
        else
            writer.write(array, result);
    }

    /**
     * compare(3, 3) and compare(2, 3) are true; compare(4, 3) is false.
     */
    @Override
    protected boolean compare(int leftValue, int rightValue)
    {
        return leftValue <= rightValue;
    }
}
