package com.drarovan.ramona.core;

/**
 * Tracks the changes of one edit; deferred changes (TrackedChange, DocumentChange) run against it.
 */
public class ChangeTracker {
}
