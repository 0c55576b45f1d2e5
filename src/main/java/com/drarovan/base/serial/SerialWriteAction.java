/*
 * A one-method callback, usable as a lambda, that receives an open DataWriter and may fail with
 * IOException.
 */
package com.drarovan.base.serial;

import java.io.IOException;

/**
 * What SerialFormat.write does with the writer it opened and closes afterwards.
 */
public interface SerialWriteAction
{
    void execute(DataWriter writer)
        throws IOException;
}
