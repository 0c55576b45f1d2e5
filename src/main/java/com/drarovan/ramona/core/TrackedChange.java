/*
 * Subclasses hold one change and apply it when perform receives the edit's tracker.
 */
package com.drarovan.ramona.core;

/**
 * A change that is performed later, against the tracker of the edit it belongs to.
 */
public abstract class TrackedChange {
   protected abstract void perform(ChangeTracker tracker);
}
