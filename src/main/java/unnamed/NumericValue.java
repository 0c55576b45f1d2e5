/*
 * Numeric value access that reports its bounds as Numbers and reads or writes the value as several
 * primitive types.
 */
package unnamed;

public interface NumericValue
    extends ValueAccess {
    Number getMinValue();

    Number getMaxValue();

    int getIntegerValue();

    double getDoubleValue();

    void setIntegerValue(final int value);

    void setLongValue(final long value);

    void setFloatValue(final float value);

    void setDoubleValue(final double value);
}
