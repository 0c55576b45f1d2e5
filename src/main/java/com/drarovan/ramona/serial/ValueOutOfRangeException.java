package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A value read lies outside the range of its member.
 */
@SuppressWarnings("serial")
public class ValueOutOfRangeException extends SerializationException {
}
