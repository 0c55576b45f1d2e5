package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ObjectDataAccess;
import unnamed.ValueDescriptorType;

/**
 * Stand-in for a parameter of a VST2 plug-in device, the object class of
 * Vst2PluginDeviceParameterAtom, which the slice doesn't hold: a model object with no members of
 * its own.
 */
public class Vst2PluginDeviceParameter extends ModelObject {
   @Override
   public ObjectDataAccess getMetaClass() {
      return Vst2PluginDeviceParameterAtom.INSTANCE;
   }

   @Override
   public ModelObject newInstance() {
      return new Vst2PluginDeviceParameter();
   }

   @Override
   public ValueDescriptorType getValueDescriptorType() {
      return this.getMetaClass();
   }
}
