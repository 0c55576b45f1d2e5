/*
 * A non-instantiable holder whose only method, flush, has an empty body, so calling it from
 * anywhere changes nothing.
 */
package com.drarovan.ramona.core;

/**
 * Hands on the reports of external references met while reading. The slice's reader resolves no
 * external references (Deserializer.resolveExternal), so no report is ever pending.
 */
final class ExternalReferenceReporter {

   private ExternalReferenceReporter() {
   }

   /** Hands on the pending reports of this thread; there are none in the slice. */
   static void flush() {
   }
}
