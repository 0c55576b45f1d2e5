/*
 * Abstract control with an on/off active flag. activate, deactivate and clearActive set that flag.
 * applyText calls the subclass hook onChanged only while the control is active and entries is
 * non-empty.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Activatable;
import unnamed.Assert;

public abstract class ActivatableControl extends AbstractControl implements Activatable {

   protected ActivatableControl() {
   }

   protected final void reset() {
      this.initializeControl();
   }

   public void activate() {
      this.setActive(true);
   }

   public void deactivate() {
      // deactivate asserts that the control is active, while clearActive drops the flag without
      // that precondition.
      assert Assert.check(this.isActive());
      this.setActive(false);
   }

   public void clearActive() {
      this.setActive(false);
   }

   @Override
   protected void applyText(String text) {
      super.applyText(text);
      if (this.isActive() && !this.entries.isEmpty()) {
         this.onChanged();
      }

   }

   protected abstract void onChanged();
}
