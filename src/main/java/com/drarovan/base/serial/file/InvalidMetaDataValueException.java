package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's metadata holds an invalid value.
 */
@SuppressWarnings("serial")
public class InvalidMetaDataValueException extends SerializationException {
}
