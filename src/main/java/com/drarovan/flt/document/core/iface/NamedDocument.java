/*
 * The base for document objects that expose a title as a TextValue.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.TextValue;

/**
 * A document object with a title to show.
 */
public interface NamedDocument
{
    TextValue getTitle();
}
