/*
 * An array list keeps every added change in call order, duplicates included, and nothing is
 * removed.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.Change;

/**
 * Tracks the changes of one edit, in the order they are added; deferred changes (TrackedChange)
 * and collectors (ChangeCollector) run against it.
 */
public class ChangeTracker {
   private final List<Change> changes = new ArrayList<>();

   /**
    * There is no null check, so a null change is stored like any other.
    */
   public void addChange(final Change change) {
      this.changes.add(change);
   }
}
