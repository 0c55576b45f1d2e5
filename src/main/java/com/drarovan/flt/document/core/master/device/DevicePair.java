/*
 * Immutable pair of two device nodes, each with an index. matchesFirst and matchesSecond compare
 * one side of two pairs by node identity and index and ignore the other side.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceNode;

public class DevicePair {
   private final DeviceNode first;
   private final DeviceNode second;
   private final int firstIndex;
   private final int secondIndex;

   public DevicePair(DeviceNode first, int firstIndex, DeviceNode second, int secondIndex) {
      this.first = first;
      this.second = second;
      this.firstIndex = firstIndex;
      this.secondIndex = secondIndex;
   }

   public DeviceNode getFirst() {
      return this.first;
   }

   public int getFirstIndex() {
      return this.firstIndex;
   }

   public boolean matchesFirst(DevicePair other) {
      // The nodes are compared by reference, and a null other throws NullPointerException.
      return this.first == other.first && this.firstIndex == other.firstIndex;
   }

   public boolean matchesSecond(DevicePair other) {
      return this.second == other.second && this.secondIndex == other.secondIndex;
   }
}
