/*
 * An error notification for a plug-in preset that failed to load; the user can dismiss it, and its
 * details show only the preset name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Severity;
import unnamed.Notification;

public class PluginPresetError extends Notification {
   private final  PresetSource cause;
   private final String presetName;

   public PluginPresetError(final PresetSource cause, final String presetName) {
      this.cause = cause;
      this.presetName = presetName;
   }

   @Override
   public Severity getSeverity() {
      return Severity.ERROR;
   }

   @Override
   public String getTitle() {
      return "Could not load plug-in preset";
   }

   @Override
   public String getDetails() {
      return this.presetName;
   }

   @Override
   public boolean isDismissible() {
      return true;
   }

   @Override
   public int getPriority() {
      // Every instance of this notification has the same fixed priority.
      return  5;
   }
}
