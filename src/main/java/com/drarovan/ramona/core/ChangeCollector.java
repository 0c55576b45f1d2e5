/*
 * Subclasses push what they have gathered into a tracker they are given.
 */
package com.drarovan.ramona.core;

/**
 * Adds the changes it collects to the tracker of the edit they belong to.
 */
public abstract class ChangeCollector {
   protected abstract void addItemsTo(ChangeTracker tracker);
}
