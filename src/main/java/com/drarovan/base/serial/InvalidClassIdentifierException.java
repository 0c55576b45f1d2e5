package com.drarovan.base.serial;

/**
 * A class head names an invalid class.
 */
@SuppressWarnings("serial")
public class InvalidClassIdentifierException extends SerializationException {
}
