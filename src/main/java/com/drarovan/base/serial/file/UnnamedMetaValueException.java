package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's metadata holds a value without a name.
 */
@SuppressWarnings("serial")
public class UnnamedMetaValueException extends SerializationException {
}
