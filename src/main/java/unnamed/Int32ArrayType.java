/*
 * Single shared type for int32 arrays, obtained through getInstance. It is compatible only with
 * itself and the any type, and its same-type check is an identity comparison.
 */
package unnamed;

public class Int32ArrayType extends AbstractArrayType {

    public static Int32ArrayType getInstance() {
        return INSTANCE;
    }

    private Int32ArrayType() {
    }

    @Override
    public String toString() {
        return "int32[]";
    }

    @Override
    public boolean isCompatibleWith(ValueDescriptorType otherType) {
        return (this == otherType) || (otherType == AnyTypeMarker.getInstance());
    }

    @Override
    public boolean isSameType(ValueDescriptorType otherType) {
        return this == otherType;
    }

    private static final Int32ArrayType INSTANCE = new Int32ArrayType();
}
