/*
 * Checks two meta classes, each of whose createInstance calls makes a new object of the expected
 * class.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.ModelObject;
import org.junit.jupiter.api.Test;

class DeviceSchemasTest {
   @Test
   void effectSelectorDefinitionHandsOutTheSharedSelectorAndCreatesFreshOnes() {
      EffectSelectorDevice definition = EffectSelectorDevice.INSTANCE;
      ModelObject created = definition.createInstance();
      assertInstanceOf(EffectSelector.class, created);
      assertNotSame(created, definition.createInstance());
      assertSame(definition, created.getMetaClass());
      // The shared device instance is the same object as getInstance and as EffectSelector's
      // default, while newDeviceInstance builds another one.
      assertSame(definition.getInstance(), definition.getDeviceInstance());
      assertSame(EffectSelector.getDefault(), definition.getInstance());
      assertNotSame(definition.getDeviceInstance(), definition.newDeviceInstance());
      assertTrue(definition.isCreatable());
      assertEquals("device", definition.getPackageName());
   }

   @Test
   void vst2ParameterAtomCreatesAParameterEachTime() {
      Vst2PluginDeviceParameterAtom atom = Vst2PluginDeviceParameterAtom.INSTANCE;
      ModelObject parameter = atom.createInstance();
      assertInstanceOf(Vst2PluginDeviceParameter.class, parameter);
      assertNotSame(parameter, atom.createInstance());
      // The atom reports the package name as its type name and the parameter class as its object
      // class.
      assertEquals("device", atom.getTypeName());
      assertEquals(Vst2PluginDeviceParameter.class, atom.getObjectClass());
   }
}
