/*
 * Holds one flag, fixed at construction, that tells hooks whether the tree is being written (true)
 * or read (false).
 */
package com.drarovan.ramona.serial;

/**
 * Tells the object hooks whether a tree is being written or read.
 */
public class SerializationContext {

   private final boolean writing;

   public SerializationContext(final boolean writing) {
      this.writing = writing;
   }

   public boolean isWriting() {
      return writing;
   }
}
