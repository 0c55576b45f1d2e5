/*
 * Fourteen value kinds; each value attribute's getType returns one of them.
 */
package unnamed;

/**
 * The kind of value an attribute holds.
 */
public enum ListType implements ValueDescriptorType {
   BOOLEAN, INT, LONG, FLOAT, DOUBLE, STRING, OBJECT, REFERENCE, UUID, BYTES, INT_ARRAY, FLOAT_ARRAY, DOUBLE_ARRAY, STRINGS
}
