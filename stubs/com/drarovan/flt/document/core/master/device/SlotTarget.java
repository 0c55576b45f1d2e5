package com.drarovan.flt.document.core.master.device;

/**
 * Stand-in for content that goes into a nested device slot (a device pasted from the clipboard).
 */
public class SlotTarget {
   private final String name;

   public SlotTarget(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
