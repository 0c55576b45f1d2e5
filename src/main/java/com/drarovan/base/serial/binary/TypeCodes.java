/*
 * Translates the one-byte type tags written by BinaryDataWriter back into wire types. Each tag the
 * writer emits before a value has a case here, and any other byte value yields null.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.WireType;

final class TypeCodes
{

    /**
     * Maps a type tag of the binary format to its wire type, or null if the tag is unknown.
     */
    public static WireType typeFromCode(final byte c)
    {
        // Tags 1–4 are integer widths; BinaryDataWriter picks the smallest one that fits, so any
        // integer field may arrive as BYTE, INT16, INT32 or INT64.
        switch (c) {
            case 1:
                return WireType.BYTE;
            case 2:
                return WireType.INT16;
            case 3:
                return WireType.INT32;
            case 4:
                return WireType.INT64;
            case 5:
                return WireType.BOOL;
            case 6:
                return WireType.FLOAT;
            case 7:
                return WireType.DOUBLE;
            case 8:
                return WireType.STRING;
            // Tag 9 precedes an object only when it is a field value of an enclosing object.
            case 9:
                return WireType.OBJECT;
            case 10:
                return WireType.NULL_OBJECT;
            case 11:
                return WireType.OBJECT_REFERENCE;
            case 12:
                return WireType.EXTERNAL_OBJECT_REFERENCE;
            case 13:
                return WireType.BYTE_ARRAY;
            case 14:
                return WireType.INT16_ARRAY;
            case 15:
                return WireType.INT32_ARRAY;
            case 16:
                return WireType.INT64_ARRAY;
            case 17:
                return WireType.BOOL_ARRAY;
            // The float, double and String array tags 23–25 come after the list, map, UUID and
            // color tags in numeric order.
            case 23:
                return WireType.FLOAT_ARRAY;
            case 24:
                return WireType.DOUBLE_ARRAY;
            case 25:
                return WireType.STRING_ARRAY;
            case 18:
                return WireType.OBJECT_LIST;
            case 20:
                return WireType.STRING_TO_OBJECT_MAP;
            case 21:
                return WireType.UUID;
            case 22:
                return WireType.COLOR;
            case 26:
                return WireType.RELATIVE_REFERENCE;
            // Unknown tags, including 0, 19, 27 and above, and negative bytes, map to null rather
            // than throwing.
            default:
                return null;
        }
    }
}
