/*
 * Carries the display name for a read and a hook that maps external references to objects. The
 * no-argument constructor leaves the name null. resolveExternal here returns null for every
 * relationship and path, so a subclass must override it to supply objects.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractRelationship;

/**
 * How a tree is read: the display per-display relationships are read for, and the objects
 * external references stand for. The plain reader knows no external objects.
 */
public class Deserializer {

   private final String displayName;

   public Deserializer() {
      this(null);
   }

   public Deserializer(final String displayName) {
      this.displayName = displayName;
   }

   public String getDisplayName() {
      return displayName;
   }

   /** The object an external reference of the relationship names, or null when unknown. */
   public ModelObject resolveExternal(final AbstractRelationship relationship, final String path) {
      return null;
   }
}
