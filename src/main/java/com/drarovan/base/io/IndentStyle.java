/*
 * Lists the text IndentingWriter writes once per indent level; DEFAULT writes three spaces.
 */
package com.drarovan.base.io;

/**
 * How an IndentingWriter indents one level.
 */
public enum IndentStyle
{
    DEFAULT("   ");

    IndentStyle(final String indent)
    {
        this.indent = indent;
    }

    public String getIndent()
    {
        return indent;
    }

    private final String indent;
}
