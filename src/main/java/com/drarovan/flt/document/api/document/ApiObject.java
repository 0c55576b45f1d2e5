/*
 * Wrappers keep the wrapped object, reachable through getTarget, and send their edits through
 * modify. Here modify simply runs the change at once on the calling thread, and any exception it
 * throws reaches the caller.
 */
package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers: it holds the document object it wraps, and runs the
 * changes made through it.
 */
public abstract class ApiObject
{
    private final Object target;

    protected ApiObject(final Object target) {
        this.target = target;
    }

    protected Object getTarget() {
        return this.target;
    }

    /**
     * Runs a change to the target.
     */
    protected void modify(final Runnable change) {
        change.run();
    }
}
