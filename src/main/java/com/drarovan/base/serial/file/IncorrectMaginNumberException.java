package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file does not start with the expected magic number.
 */
@SuppressWarnings("serial")
public class IncorrectMaginNumberException extends SerializationException {
}
