/*
 * A JSONToken that also carries a name. The scanner gives a bare word its own text as its name,
 * and gives a quoted string its decoded value, while getText keeps the quotes and escapes as
 * written.
 */
package com.drarovan.base.json.scanner;

/**
 * A token that names something: a bare word (IDENTIFIER), whose name is its text, or a quoted
 * string (STRING), whose name is the string without quotes and escapes.
 */
public class JSONIdentifierToken
    extends JSONToken
{
    public JSONIdentifierToken(final Type tokenType, final String text, final String name, final Location location)
    {
        super(tokenType, text, location);
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    private final String name;
}
