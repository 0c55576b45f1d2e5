package com.drarovan.base.serial;

/**
 * A UUID read is not well formed.
 */
@SuppressWarnings("serial")
public class InvalidUUIDException extends SerializationException {
}
