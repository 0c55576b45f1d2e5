/*
 * Single shared type for int64 arrays, obtained through getInstance. It is compatible only with
 * itself and the any type, and its same-type check is an identity comparison.
 */
package unnamed;

public class Int64ArrayType extends AbstractArrayType {

    public static Int64ArrayType getInstance() {
        return INSTANCE;
    }

    private Int64ArrayType() {
    }

    @Override
    public String toString() {
        return "int64[]";
    }

    @Override
    public boolean isCompatibleWith(ValueDescriptorType otherType) {
        return (this == otherType) || (otherType == AnyTypeMarker.getInstance());
    }

    @Override
    public boolean isSameType(ValueDescriptorType otherType) {
        return this == otherType;
    }

    private static final Int64ArrayType INSTANCE = new Int64ArrayType();
}
