/*
 * Parses text into a java.net.URI and passes URISyntaxException on to the caller when the text is
 * malformed.
 */
package com.drarovan.base.io;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URI helpers.
 */
public final class UriUtil {
   private UriUtil() {
   }

   public static URI parse(String text) throws URISyntaxException {
      return new URI(text);
   }
}
