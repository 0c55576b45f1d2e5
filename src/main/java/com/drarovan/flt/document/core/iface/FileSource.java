package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.DataSource;

public interface FileSource
{
    /**
     * The only member. FileBackedDocument redeclares it with the same return type.
     */
    DataSource getContent();
}
