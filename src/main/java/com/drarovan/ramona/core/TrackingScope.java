/*
 * Keeps a nesting depth for each thread: startTracking raises it, stopTracking lowers it, and
 * tracking is on while it is above zero, so calls must pair up on one thread. For example, start,
 * start, stop leaves the depth at 1, which still counts as tracking.
 */
package com.drarovan.ramona.core;

/**
 * Marks, per thread, the stretch in which changes are tracked. Scopes nest.
 */
public final class TrackingScope {

   private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

   private TrackingScope() {
   }

   public static void startTracking() {
      DEPTH.set(DEPTH.get() + 1);
   }

   public static void stopTracking() {
      assert unnamed.Assert.check(isTracking());
      DEPTH.set(DEPTH.get() - 1);
   }

   public static boolean isTracking() {
      return DEPTH.get() > 0;
   }
}
