package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document file's format version is not supported.
 */
@SuppressWarnings("serial")
public class UnsupportedFileFormatVersionException extends SerializationException {
}
