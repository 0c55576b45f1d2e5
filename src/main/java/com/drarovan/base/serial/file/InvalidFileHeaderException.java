package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's header is not well formed.
 */
@SuppressWarnings("serial")
public class InvalidFileHeaderException extends SerializationException {
}
