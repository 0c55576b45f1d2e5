/*
 * Exception that carries a preset identifier and a detail string. Both are handed to
 * FormattedException as format arguments, identifier first.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ExceptionText;
import unnamed.FormattedException;

public class InvalidPresetIdentifierException extends FormattedException
{
    private final String identifier;
    private final String detail;
    
    /**
     * This constructor does not pass a cause to the superclass, unlike the Throwable overload.
     */
    public InvalidPresetIdentifierException(final String identifier, final String detail) {
        this.identifier = identifier;
        this.detail = detail;
    }
    
    public InvalidPresetIdentifierException(final String identifier) {
        // Passes an empty detail, so the second format argument is an empty string rather than
        // null.
        this(identifier, "");
    }
    
    public InvalidPresetIdentifierException(final String identifier, final Throwable cause) {
        super(cause);
        this.identifier = identifier;
        // The detail is derived from the cause through ExceptionText rather than supplied by the
        // caller.
        this.detail = ExceptionText.describe(cause);
    }
    
    public String getDetail() {
        return this.detail;
    }
    
    @Override
    protected Object[] getFormatArguments() {
        return new Object[] { this.identifier, this.detail };
    }
}
