package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime base of the device controls, which the slice doesn't hold: it keeps
 * the control's entries, its active flag and the text last applied.
 */
public abstract class AbstractControl {
   protected final List<Object> entries = new ArrayList<>();
   private boolean active;
   private String text;

   protected AbstractControl() {
   }

   protected void initializeControl() {
      this.entries.clear();
      this.active = false;
      this.text = null;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   protected void applyText(String text) {
      this.text = text;
   }
}
