package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file names an unknown format.
 */
@SuppressWarnings("serial")
public class UnknownSerializationFormatException extends SerializationException {
}
