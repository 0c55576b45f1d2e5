package com.drarovan.base.serial;

import unnamed.Assert;

/**
 * Identifies the class of a serialized object, either by a unique numeric class id or, if the
 * class id is 0, by its class name.
 */
public final class ClassDescriptor {

    /**
     * @param classId A class unique identifier, or 0 if the class is identified by name
     * @param className An optional default class FQN if the class id is not valid
     */
    public ClassDescriptor(final int classId, final String className)
    {
        // At least one identity is required: a nonzero id, or a name when the id is 0.
        assert Assert.check(classId != 0 || className != null);
        // A name may be absent (null), but if present it must not be empty.
        assert Assert.check(className == null || !className.isEmpty());
        this.classId = classId;
        this.className = className;
    }

    public ClassDescriptor(final int classId)
    {
        this(classId, null);
    }

    public ClassDescriptor(final String className)
    {
        this(0, className);
    }

    public int getClassId()
    {
        return classId;
    }

    public String getClassName()
    {
        return className;
    }

    /**
     * Compares only the id, so an argument of 0 matches every descriptor that has no id.
     */
    public boolean matchesClassId(final int id)
    {
        return id == classId;
    }

    // ----------------------------------------------------------------------------------------
    // Object

    @Override
    public boolean equals(final Object o)
    {
        if (o == null || !(o instanceof ClassDescriptor)) {
            return false;
        }
        final ClassDescriptor that = (ClassDescriptor) o;
        // When both sides have an id, the ids decide and the names are ignored.
        if (classId != 0 && that.classId != 0) {
            // If both ClassDescriptor are restricted to id, check only ID
            return classId == that.classId;
        }
        if (className != null && that.className != null) {
            // If both ClassDescriptor are restricted to Name, check only Name
            return className.equals(that.className);
        }
        // A descriptor with only an id never equals one with only a name: (5) vs ("a.B") is false,
        // while (5, "a.B") vs ("a.B") compares names and is true.
        return false;
    }

    @Override
    public String toString()
    {
        return "className = " + className + ", classID = " + classId;
    }

    // ----------------------------------------------------------------------------------------

    private final int classId;
    private final String className;
}
