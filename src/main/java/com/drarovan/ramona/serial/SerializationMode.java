/*
 * Gives the writer its policy through overridable queries. This base class answers in the most
 * permissive way: every relationship counts as changed, every slot may write every item, no
 * reference becomes a path, no display is chosen and no display key is written. DEFAULT is one
 * shared instance, and subclasses override individual answers to narrow a write.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;

import unnamed.AbstractRelationship;

/**
 * How a tree is written: which members count as changed, which references are written as paths
 * and for which display. DEFAULT writes every member in full, for all displays.
 */
public class SerializationMode {

   public static final SerializationMode DEFAULT = new SerializationMode();

   /** Whether the object held by the relationship on its parent counts as changed. */
   public boolean hasChanged(final AbstractRelationship relationship, final ModelObject parent) {
      return true;
   }

   /** The path a reference from source to target is written as, or null to write the reference. */
   public String relativePath(final ModelObject target, final ModelObject source) {
      return null;
   }

   public boolean canWrite(final Link slot, final Node item) {
      return true;
   }

   /** The display to write per-display relationships for, or null for all. */
   public String getDisplayName() {
      return null;
   }

   public boolean writesDisplayKey() {
      return false;
   }
}
