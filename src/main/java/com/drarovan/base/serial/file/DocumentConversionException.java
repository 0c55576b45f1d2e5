package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file could not be converted to the current version.
 */
@SuppressWarnings("serial")
public class DocumentConversionException extends SerializationException {
}
