/*
 * A base listener for the start and end of a context with empty hooks, so a subclass overrides
 * only the hook it needs.
 */
package com.drarovan.ramona.core;

/**
 * Hears a context start and end; both do nothing unless overridden.
 */
public abstract class ContextAdapter {

   public void contextStarted(final Context context) {
   }

   public void contextEnded(final Context context) {
   }
}
