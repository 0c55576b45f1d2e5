package com.drarovan.base.serial;

/**
 * A document read is not well formed.
 */
@SuppressWarnings("serial")
public class InvalidDocumentException extends SerializationException {
}
