/*
 * Gives the binary format by delegating to BinaryFormat.getInstance; the private constructor
 * leaves the class usable only through its static method.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.binary.BinaryFormat;

/**
 * The formats the model writes in unless told otherwise.
 */
public final class DefaultFormats {

   private DefaultFormats() {
   }

   public static BinaryFormat binary() {
      return BinaryFormat.getInstance();
   }
}
