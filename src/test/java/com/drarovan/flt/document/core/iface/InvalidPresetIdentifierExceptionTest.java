/*
 * Checks how the exception builds its message: the identifier, then a colon and the detail when
 * the detail is not empty.
 */
package com.drarovan.flt.document.core.iface;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import org.junit.jupiter.api.Test;

class InvalidPresetIdentifierExceptionTest {
   @Test
   void carriesTheIdentifierThenTheDetail() {
      InvalidPresetIdentifierException e = new InvalidPresetIdentifierException("vst3:1234", "unknown vendor");
      assertArrayEquals(new Object[] { "vst3:1234", "unknown vendor" }, e.getFormatArguments());
      assertEquals("vst3:1234: unknown vendor", e.getMessage());

      InvalidPresetIdentifierException bare = new InvalidPresetIdentifierException("vst3:1234");
      assertArrayEquals(new Object[] { "vst3:1234", "" }, bare.getFormatArguments());
      // With no detail, the format arguments hold an empty second entry and the message is the
      // identifier alone, with no trailing colon.
      assertEquals("vst3:1234", bare.getMessage());
   }

   @Test
   void takesItsDetailFromTheCause() {
      IOException cause = new IOException("file missing");
      InvalidPresetIdentifierException e = new InvalidPresetIdentifierException("vst3:1234", cause);
      assertSame(cause, e.getCause());
      // Built from a cause, the detail is the cause's simple class name, a colon and its message,
      // here IOException: file missing.
      assertEquals("IOException: file missing", e.getDetail());
      assertEquals("vst3:1234: IOException: file missing", e.getMessage());
   }
}
