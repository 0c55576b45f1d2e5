/*
 * Holds one scanned token as an immutable value: its Type, the exact source text, and the Location
 * of its first character. The scanner builds STRING and IDENTIFIER tokens as JSONIdentifierToken
 * so that they also carry a decoded name, and builds every other type with this class alone.
 */
package com.drarovan.base.json.scanner;

/**
 * A token read by the JSONScanner: its type, its text as it stands in the source, and where it
 * starts.
 */
public class JSONToken
{
    public enum Type
    {
        /**
         * NUMBER tokens keep only their unparsed text; converting that text is left to whoever
         * reads the token.
         */
        BEGIN_OBJECT, END_OBJECT, BEGIN_ARRAY, END_ARRAY, COLON, COMMA, STRING, NUMBER, IDENTIFIER
    }

    /**
     * A position in the source, both counted from 1.
     */
    public record Location(int line, int column)
    {
        @Override
        public String toString()
        {
            return "line " + line + ", column " + column;
        }
    }

    public JSONToken(final Type tokenType, final String text, final Location location)
    {
        this.tokenType = tokenType;
        this.text = text;
        this.location = location;
    }

    public Type getTokenType()
    {
        return tokenType;
    }

    public String getText()
    {
        return text;
    }

    public Location getLocation()
    {
        return location;
    }

    private final Type tokenType;
    private final String text;
    private final Location location;
}
