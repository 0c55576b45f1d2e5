package com.drarovan.base.serial;

/**
 * A value read cannot be converted to the type asked for.
 */
@SuppressWarnings("serial")
public class CannotConvertTypeException extends SerializationException {
}
