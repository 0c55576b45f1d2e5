/*
 * Builds JSON string literals. quote wraps a value in double quotes and escapes every character
 * that the scanner in this package treats as special or rejects when raw.
 */
package com.drarovan.base.json.scanner;

/**
 * Quoting of JSON strings.
 */
public final class JSONStrings
{
    private JSONStrings()
    {
    }

    /**
     * Returns the string in double quotes, with quotes, backslashes and control characters
     * escaped, and with every character above 0x7E escaped as well if escapeNonAscii is set.
     */
    public static String quote(final String value, final boolean escapeNonAscii)
    {
        // The capacity assumes nothing needs escaping: the length plus the two quotes. Escapes
        // only make the builder grow.
        final StringBuilder b = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            switch (c) {
                case '"':
                    b.append("\\\"");
                    break;
                case '\\':
                    b.append("\\\\");
                    break;
                case '\n':
                    b.append("\\n");
                    break;
                case '\r':
                    b.append("\\r");
                    break;
                case '\t':
                    b.append("\\t");
                    break;
                default:
                    if (c < 0x20 || (escapeNonAscii && c > 0x7E)) {
                        b.append(String.format("\\u%04x", (int) c));
                    }
                    else {
                        b.append(c);
                    }
            }
        }
        return b.append('"').toString();
    }
}
