package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a device's nested device slot: the items it holds, in order.
 */
public class NestedDeviceSlot {
   private final List<SlotTarget> items = new ArrayList<>();

   public void insert(SlotTarget target, int index) {
      this.items.add(index, target);
   }

   public List<SlotTarget> getItems() {
      return this.items;
   }
}
