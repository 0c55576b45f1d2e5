package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file names a version that is not valid.
 */
@SuppressWarnings("serial")
public class InvalidDocumentVersionException extends SerializationException {
}
