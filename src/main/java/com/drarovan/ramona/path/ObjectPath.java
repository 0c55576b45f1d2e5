/*
 * Subclasses render the path text. toString always asks for the non-display form, so printing a
 * path never uses the display variant.
 */
package com.drarovan.ramona.path;

/**
 * The path from an object down to one of its descendants: relationship names separated by '/',
 * each list item followed by '#' and its index. The empty path leads to the object itself.
 */
public abstract class ObjectPath {

   /** The path as text; display paths also name the display of per-display children. */
   public abstract String toPathString(boolean display);

   @Override
   public String toString() {
      return toPathString(false);
   }
}
