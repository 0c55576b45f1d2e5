package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.TrackedChange;

import java.util.List;

/**
 * Deferred change. It stores the list reference it was given without copying it, so edits to that
 * list before perform are seen when it runs.
 */
class ItemsUpdate extends TrackedChange {
   final ItemListOwner target;
   final List items;
   final boolean replace;

   ItemsUpdate(ItemListOwner target, List items, boolean replace) {
      this.target = target;
      this.items = items;
      this.replace = replace;
   }

   @Override
   protected void perform(ChangeTracker tracker) {
      // replace is passed through unchanged. Its meaning is decided by the target.
      this.target.applyItems(tracker, this.items, this.replace);
   }
}
