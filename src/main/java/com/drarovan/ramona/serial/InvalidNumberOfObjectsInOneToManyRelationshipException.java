package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A one-to-many relationship holds a number of objects it does not allow.
 */
@SuppressWarnings("serial")
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends SerializationException {
}
