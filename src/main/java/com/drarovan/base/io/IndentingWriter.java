/*
 * Wraps a Writer so that the first non-empty write on each line is preceded by the style's indent,
 * repeated level times. The lineEmpty flag ties write, writeLine and writeIndent together:
 * writeLine sets it after the newline, and the next non-empty write prints the indent and clears
 * it. A change of level therefore shows from the start of the next line, not on the current one.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes text line by line, indenting each line when its first text is written. It keeps nothing
 * back: all text reaches the underlying writer at once.
 */
public class IndentingWriter
{
    public IndentingWriter(final Writer writer, final IndentStyle style)
    {
        this.writer = writer;
        this.style = style;
    }

    public void write(final String text)
        throws IOException
    {
        // An empty write neither indents nor starts the line, so writeLine("") on an empty line
        // emits a bare newline with no trailing indent.
        if (lineEmpty && !text.isEmpty()) {
            for (int i = 0; i < level; i++) {
                writer.write(style.getIndent());
            }
            lineEmpty = false;
        }
        writer.write(text);
    }

    public void write(final char c)
        throws IOException
    {
        write(String.valueOf(c));
    }

    public void writeLine(final String text)
        throws IOException
    {
        write(text);
        // The newline goes straight to the writer rather than through write, so it never triggers
        // an indent.
        writer.write('\n');
        lineEmpty = true;
    }

    /**
     * Ends the current line if text was written on it, so the next text starts indented.
     */
    public void writeIndent()
        throws IOException
    {
        if (!lineEmpty) {
            writeLine("");
        }
    }

    public void increaseIndent()
    {
        level++;
    }

    public void decreaseIndent()
    {
        level--;
    }

    public void flush()
        throws IOException
    {
        writer.flush();
    }

    public void close()
        throws IOException
    {
        writer.close();
    }

    private final Writer writer;
    private final IndentStyle style;
    private int level;
    private boolean lineEmpty = true;
}
