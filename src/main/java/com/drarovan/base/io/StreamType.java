/*
 * Lists the stream kinds a format can declare; TEXT is the only one.
 */
package com.drarovan.base.io;

/**
 * The kind of stream a format reads and writes.
 */
public enum StreamType
{
    TEXT
}
