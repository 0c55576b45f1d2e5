package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A written object names no known class id.
 */
@SuppressWarnings("serial")
public class UnknownClassIDException extends SerializationException {
}
