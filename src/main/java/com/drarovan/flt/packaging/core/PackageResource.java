package com.drarovan.flt.packaging.core;

/**
 * A resource inside a package, as FileBackedDocument hands it out. The slice calls no member of it.
 */
public interface PackageResource
{
}
