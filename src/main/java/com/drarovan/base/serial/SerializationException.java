/*
 * Base of the read errors, made checked IOExceptions so they pass through the readers' IOException
 * signatures. getMessage is rebuilt on each call from the simple class name and
 * getMessageArguments in brackets, so a subclass with no arguments reports, for example,
 * InvalidDocumentException[].
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base class of the errors found while reading serialized data. Subclasses supply the arguments
 * of their message; the message is the exception's simple class name followed by them.
 */
@SuppressWarnings("serial")
public abstract class SerializationException
    extends IOException
{
    /**
     * No message is stored here; getMessage derives one from the class and its arguments.
     */
    protected SerializationException()
    {
    }

    protected SerializationException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * The values the message reports, in the order the subclass documents.
     */
    protected Object[] getMessageArguments()
    {
        return new Object [0];
    }

    @Override
    public String getMessage()
    {
        return getClass().getSimpleName() + Arrays.toString(getMessageArguments());
    }
}
