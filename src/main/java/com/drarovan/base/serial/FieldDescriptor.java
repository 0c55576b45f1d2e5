/*
 * An immutable key for one field of a serialized object. The field is named by a nonzero id, by a
 * non-empty name, or by both. The one-argument constructors fill the missing part with 0 or null
 * and delegate to the two-argument one.
 */
package com.drarovan.base.serial;

import unnamed.Assert;

/**
 * Identifies a field of a serialized object, either by a unique numeric field id or, if the field
 * id is 0, by its field name.
 */
public final class FieldDescriptor {

    /**
     * @param fieldId A field unique identifier, or 0 if the field is identified by name
     * @param fieldName An optional field name if the field id is not valid
     */
    public FieldDescriptor(final int fieldId, final String fieldName)
    {
        // Both conditions are checked in assert statements, which run only when assertions are
        // enabled; without them any combination is stored as given.
        assert Assert.check(fieldId != 0 || fieldName != null);
        assert Assert.check(fieldName == null || !fieldName.isEmpty());
        this.fieldId = fieldId;
        this.fieldName = fieldName;
    }

    public FieldDescriptor(final int fieldId)
    {
        // Passing 0 here leaves the descriptor with neither an id nor a name, the case the first
        // assert checks.
        this(fieldId, null);
    }

    public FieldDescriptor(final String fieldName)
    {
        this(0, fieldName);
    }

    public int getFieldId()
    {
        return fieldId;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    @Override
    public String toString()
    {
        // Both parts are always printed, so a descriptor that has only an id shows fieldName =
        // null.
        return "fieldName = " + fieldName + ", fieldID = " + fieldId;
    }

    // ----------------------------------------------------------------------------------------

    private final int fieldId;
    private final String fieldName;
}
