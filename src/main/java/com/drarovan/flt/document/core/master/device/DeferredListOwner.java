/*
 * A package-private callback that receives a list of entries, together with the change tracker and
 * a sorted flag.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeTracker;

import java.util.List;

/**
 * The owner a DeferredListAction applies its entries to.
 */
interface DeferredListOwner {
   void applyEntries(ChangeTracker tracker, List entries, boolean sorted);
}
