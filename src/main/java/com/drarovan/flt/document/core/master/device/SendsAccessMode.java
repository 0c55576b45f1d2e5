package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumConstant;

import unnamed.EnumField;
import unnamed.EnumFieldValue;
import unnamed.SendsAccess;

public class SendsAccessMode extends EnumField {
   public static final SendsAccessMode INSTANCE = new SendsAccessMode();

   private SendsAccessMode() {
      super("sends_access_mode", 4136);
   }

   public SendsAccess[] modes() {
      // Java enum values() returns a new array on each call, so callers may modify it.
      return SendsAccess.values();
   }

   @Override
   protected void apply(EnumFieldValue value) {
      ((SendsAccess)value.getValue()).applyTo(value);
   }

   @Override
   public EnumConstant[] getValues() {
      return this.modes();
   }
}
