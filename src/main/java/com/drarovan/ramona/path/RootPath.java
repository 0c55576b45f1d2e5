/*
 * A single shared instance with empty text; ChildPath treats that empty text as its cue to leave
 * out the slash.
 */
package com.drarovan.ramona.path;

/**
 * The empty path, which leads to the object it starts at.
 */
public final class RootPath extends ObjectPath {

   private static final RootPath INSTANCE = new RootPath();

   private RootPath() {
   }

   public static RootPath instance() {
      return INSTANCE;
   }

   @Override
   public String toPathString(final boolean display) {
      return "";
   }
}
