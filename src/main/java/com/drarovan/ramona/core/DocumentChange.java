package com.drarovan.ramona.core;

/**
 * A document change that is applied later, against the tracker of the edit it belongs to.
 */
public abstract class DocumentChange {
   protected abstract void apply(ChangeTracker tracker);
}
