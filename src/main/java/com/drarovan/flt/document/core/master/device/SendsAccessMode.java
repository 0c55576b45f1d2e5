/*
 * Singleton enum setting type whose options are all the SendsAccess values. applyState casts the
 * setting's current value to SendsAccess and has that value apply itself to the setting.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumOption;

import unnamed.EnumSetting;
import unnamed.EnumSettingType;
import unnamed.SendsAccess;

public class SendsAccessMode extends EnumSettingType {
   public static final SendsAccessMode INSTANCE = new SendsAccessMode();

   private SendsAccessMode() {
      super("sends_access_mode", 4136);
   }

   public SendsAccess[] modes() {
      return SendsAccess.values();
   }

   @Override
   protected void applyState(EnumSetting setting) {
      ((SendsAccess)setting.getValue()).applyTo(setting);
   }

   @Override
   public EnumOption[] getOptions() {
      return this.modes();
   }
}
