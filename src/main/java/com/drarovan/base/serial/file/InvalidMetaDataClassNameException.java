package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's metadata names an unknown class.
 */
@SuppressWarnings("serial")
public class InvalidMetaDataClassNameException extends SerializationException {
}
