/*
 * An abstract meta class built from a name and an id through ObjectDataAccess, which leaves each
 * subclass to answer isLeaf.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collections;
import java.util.List;

import unnamed.ObjectDataAccess;

/**
 * Meta class of an atom of a plug-in device; it says whether its objects are leaves.
 */
public abstract class PluginDeviceAtom extends ObjectDataAccess {
   /** The members every plug-in device atom registers; the slice names none. */
   protected static final List DEFAULT_CHILDREN = Collections.emptyList();

   protected PluginDeviceAtom(final String name, final int id) {
      super(name, id);
   }

   /**
    * Each subclass decides this, and the base class keeps no state for it.
    */
   public abstract boolean isLeaf();
}
