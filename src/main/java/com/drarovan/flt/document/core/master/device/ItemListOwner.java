/*
 * A package-private callback that receives items, together with the change tracker and a replace
 * flag.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeTracker;

import java.util.List;

/**
 * The target an ItemsUpdate applies its items to.
 */
interface ItemListOwner {
   void applyItems(ChangeTracker tracker, List items, boolean replace);
}
