/*
 * Turns characters from a Reader into JSONTokens, one per call to next(). next() skips whitespace
 * and records where the token starts. It returns punctuation directly, hands quoted strings to
 * readString, and gathers any other run of word characters into a NUMBER or an IDENTIFIER. All
 * input goes through read(), which takes the single character peek() may hold back and keeps the
 * line and column counters, so locations stay right even when a word ends at a lookahead
 * character.
 */
package com.drarovan.base.json.scanner;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

/**
 * Splits JSON text into tokens. Besides JSON it reads bare words as identifiers (keys such as
 * class, and true, false, null, NaN, Infinity) and numbers in Java's notation.
 */
public class JSONScanner
{
    public JSONScanner(final Reader reader)
    {
        this.reader = reader;
    }

    /**
     * Returns the next token; at the end of the text throws EOFException.
     */
    public JSONToken next()
        throws IOException, JSONScannerException
    {
        // Reading c advances column onto c itself, so the location built below is that of the
        // token's first character.
        int c = read();
        while ((c >= 0) && Character.isWhitespace(c)) {
            c = read();
        }
        // End of input, even after only whitespace, is reported as EOFException rather than as a
        // token, so callers find the end by catching it.
        if (c < 0) {
            throw new EOFException();
        }
        final JSONToken.Location location = new JSONToken.Location(line, column);
        switch (c) {
            case '{':
                return new JSONToken(JSONToken.Type.BEGIN_OBJECT, "{", location);
            case '}':
                return new JSONToken(JSONToken.Type.END_OBJECT, "}", location);
            case '[':
                return new JSONToken(JSONToken.Type.BEGIN_ARRAY, "[", location);
            case ']':
                return new JSONToken(JSONToken.Type.END_ARRAY, "]", location);
            case ':':
                return new JSONToken(JSONToken.Type.COLON, ":", location);
            case ',':
                return new JSONToken(JSONToken.Type.COMMA, ",", location);
            case '"':
                return readString(location);
            default:
                // Characters that can start a word fall through to the word loop below; any other
                // character, such as an apostrophe or '=', is an error at its own location.
                if (!isWordChar(c)) {
                    throw new JSONScannerException("Unexpected character '" + (char) c + "'", location);
                }
        }
        final StringBuilder word = new StringBuilder().append((char) c);
        // peek() leaves the character that ends the word unread for the next call; in 12,3 the
        // word 12 stops before the comma, which becomes the next token.
        while (isWordChar(peek())) {
            word.append((char) read());
        }
        final String text = word.toString();
        // Only the first character decides the type: -x is a NUMBER, while +1 and .5 are
        // IDENTIFIERs; 1e+5 stays a single NUMBER because '+' and '.' are word characters.
        if ((c == '-') || Character.isDigit(c)) {
            return new JSONToken(JSONToken.Type.NUMBER, text, location);
        }
        return new JSONIdentifierToken(JSONToken.Type.IDENTIFIER, text, text, location);
    }

    /**
     * Reads a string after its opening quote, building two results side by side: the source text
     * with quotes and escapes as written, and the decoded value. For the input a\tb, the text
     * keeps the backslash and the t, while the value holds a, a tab character and b.
     */
    private JSONToken readString(final JSONToken.Location location)
        throws IOException, JSONScannerException
    {
        final StringBuilder text = new StringBuilder("\"");
        final StringBuilder value = new StringBuilder();
        for (int c = read(); c != '"'; c = read()) {
            // End of input before the closing quote throws EOFException, just as it does at the
            // start of a token.
            if (c < 0) {
                throw new EOFException();
            }
            // Raw characters below 0x20, a literal newline included, must be escaped; the location
            // reported is that of the offending character.
            if (c < 0x20) {
                throw new JSONScannerException("Control character in string", new JSONToken.Location(line, column));
            }
            text.append((char) c);
            if (c != '\\') {
                value.append((char) c);
                continue;
            }
            // The character after a backslash is taken here, so an escaped quote cannot end the
            // loop.
            final int escaped = read();
            if (escaped < 0) {
                throw new EOFException();
            }
            text.append((char) escaped);
            switch (escaped) {
                case '"':
                case '\\':
                case '/':
                    value.append((char) escaped);
                    break;
                case 'b':
                    value.append('\b');
                    break;
                case 'f':
                    value.append('\f');
                    break;
                case 'n':
                    value.append('\n');
                    break;
                case 'r':
                    value.append('\r');
                    break;
                case 't':
                    value.append('\t');
                    break;
                case 'u':
                    // Exactly four characters are read whatever they are, so a failure is reported
                    // at the position after the fourth.
                    final char[] hex = new char [4];
                    for (int i = 0; i < hex.length; i++) {
                        final int h = read();
                        if (h < 0) {
                            throw new EOFException();
                        }
                        hex[i] = (char) h;
                    }
                    text.append(hex);
                    try {
                        value.append((char) Integer.parseInt(new String(hex), 16));
                    }
                    catch (final NumberFormatException e) {
                        throw new JSONScannerException("Invalid unicode escape", new JSONToken.Location(line, column));
                    }
                    break;
                default:
                    // Any other letter after a backslash, such as x or an apostrophe, is rejected
                    // at that position.
                    throw new JSONScannerException("Invalid escape", new JSONToken.Location(line, column));
            }
        }
        text.append('"');
        return new JSONIdentifierToken(JSONToken.Type.STRING, text.toString(), value.toString(), location);
    }

    /**
     * Word characters are letters, digits and the characters _ - + and '.'. Negative values are
     * never word characters, so the word loop stops at the end of input (-1).
     */
    private static boolean isWordChar(final int c)
    {
        return (c >= 0) && (Character.isLetterOrDigit(c) || (c == '_') || (c == '-') || (c == '+') || (c == '.'));
    }

    /**
     * Holds at most one lookahead character in next; repeated peeks return it without reading
     * again, and -1 at end of input is held like any other character.
     */
    private int peek()
        throws IOException
    {
        if (next == NONE) {
            next = reader.read();
        }
        return next;
    }

    /**
     * Takes the held character and moves the position. A newline moves to the next line and resets
     * column to 0, so the first character of the new line is at column 1; end of input changes
     * neither counter.
     */
    private int read()
        throws IOException
    {
        final int c = peek();
        next = NONE;
        if (c == '\n') {
            line++;
            column = 0;
        }
        else if (c >= 0) {
            column++;
        }
        return c;
    }

    /**
     * Marks an empty lookahead; -2 cannot be confused with a Reader result, which is a char value
     * or -1.
     */
    private static final int NONE = -2;

    private final Reader reader;
    private int next = NONE;
    private int line = 1;
    private int column;
}
