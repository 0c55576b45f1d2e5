package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects reports of external references per thread and hands them on when flushed.
 */
final class ExternalReferenceReporter {

   private static final ThreadLocal<List<Runnable>> PENDING = ThreadLocal.withInitial(ArrayList::new);

   private ExternalReferenceReporter() {
   }

   /** Runs the pending reports of this thread. */
   static void flush() {
      final List<Runnable> pending = PENDING.get();
      while (!pending.isEmpty()) {
         pending.remove(0).run();
      }
   }
}
