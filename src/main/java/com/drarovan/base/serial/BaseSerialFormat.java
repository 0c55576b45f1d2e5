package com.drarovan.base.serial;

/**
 * Common base class for serial formats.
 */
public abstract class BaseSerialFormat
    extends SerialFormat
{

}
