package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A null was read where the member takes none.
 */
@SuppressWarnings("serial")
public class NullValueNotAllowedException extends SerializationException {
}
