package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's metadata lacks a value.
 */
@SuppressWarnings("serial")
public class MissingMetaDataValueException extends SerializationException {
}
