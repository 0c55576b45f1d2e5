/*
 * Names each kind of value the serial formats store: integers of four widths, floats, strings,
 * arrays, lists, maps, UUIDs, colors and three kinds of reference. Each constant has a fixed text
 * identifier. fromIdentifier turns an identifier back into its constant by scanning values() in
 * declaration order.
 */
package com.drarovan.base.serial;

/**
 * The types of values a DataWriter stores. The identifier names the type in text formats, so it
 * must not change once data has been written.
 */
public enum WireType
{
    /**
     * Declaration order matters: BinaryDataReader uses EnumSet.range from BYTE to a wider integer
     * type, so BYTE, INT16, INT32 and INT64 must stay adjacent and in this order.
     */
    BYTE("byte"),
    INT16("int16"),
    INT32("int32"),
    INT64("int64"),
    BOOL("bool"),
    FLOAT("float"),
    DOUBLE("double"),
    STRING("string"),
    OBJECT("object"),
    NULL_OBJECT("null"),
    OBJECT_REFERENCE("object_ref"),
    EXTERNAL_OBJECT_REFERENCE("ext_object_ref"),
    BYTE_ARRAY("byte_array"),
    INT16_ARRAY("int16_array"),
    INT32_ARRAY("int32_array"),
    INT64_ARRAY("int64_array"),
    BOOL_ARRAY("bool_array"),
    FLOAT_ARRAY("float_array"),
    DOUBLE_ARRAY("double_array"),
    STRING_ARRAY("string_array"),
    OBJECT_LIST("object_list"),
    STRING_TO_OBJECT_MAP("string_to_object_map"),
    UUID("uuid"),
    COLOR("color"),
    RELATIVE_REFERENCE("relative_ref");

    WireType(final String identifier)
    {
        this.identifier = identifier;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * Returns the type with the given identifier, or null if there is none.
     */
    public static WireType fromIdentifier(final String identifier)
    {
        // A linear scan over the constants. An identifier that matches none, null included, gives
        // null, because equals(null) is false.
        for (final WireType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }
        return null;
    }

    private final String identifier;
}
