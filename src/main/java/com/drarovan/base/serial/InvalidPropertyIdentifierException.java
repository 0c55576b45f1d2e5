package com.drarovan.base.serial;

/**
 * A field names an invalid property.
 */
@SuppressWarnings("serial")
public class InvalidPropertyIdentifierException extends SerializationException {
}
