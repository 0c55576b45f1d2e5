package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ObjectDataAccess;
import unnamed.ValueDescriptorType;

/**
 * Stand-in for the effect selector device, the object class of EffectSelectorDevice, which the
 * slice doesn't hold: a model object with no members of its own, and one shared default.
 */
public class EffectSelector extends ModelObject implements DeviceHandle {
   private static EffectSelector defaultSelector;

   public static synchronized EffectSelector getDefault() {
      if (defaultSelector == null) {
         defaultSelector = new EffectSelector();
      }
      return defaultSelector;
   }

   @Override
   public ObjectDataAccess getMetaClass() {
      return EffectSelectorDevice.INSTANCE;
   }

   @Override
   public ModelObject newInstance() {
      return new EffectSelector();
   }

   @Override
   public ValueDescriptorType getValueDescriptorType() {
      return this.getMetaClass();
   }
}
