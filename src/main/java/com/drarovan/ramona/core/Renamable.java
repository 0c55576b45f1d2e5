/*
 * Callers pass the new name through rename, and implementers decide how to keep it.
 */
package com.drarovan.ramona.core;

/**
 * An object that takes the name of the display it belongs to.
 */
public interface Renamable {

   void rename(String name);
}
