package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A value names no constant of its enumeration.
 */
@SuppressWarnings("serial")
public class UnknownEnumValueException extends SerializationException {
}
