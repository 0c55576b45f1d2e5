/*
 * Checks two enum setting types: each option list equals its option enum's values, looking up id 0
 * gives null, and an option of a foreign class is refused.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.EnumOption;
import org.junit.jupiter.api.Test;
import unnamed.AutoSuspendModeOption;
import unnamed.EnumSetting;
import unnamed.SendsAccess;

class EnumSettingsTest {
   /** The slice names no option of either type, so both list none and map no id. */
   @Test
   void listTheirOptionsAndMapIdsToThem() {
      assertArrayEquals(AutoSuspendModeOption.values(), AutoSuspendMode.INSTANCE.getOptions());
      assertArrayEquals(SendsAccess.values(), SendsAccessMode.INSTANCE.getOptions());
      assertNull(SendsAccessMode.INSTANCE.getMode(0));
      assertNull(AutoSuspendMode.INSTANCE.getMode(0));
      assertEquals("sends_access_mode", SendsAccessMode.INSTANCE.getName());
      assertEquals(1474, AutoSuspendMode.INSTANCE.getId());
   }

   @Test
   void anOptionOfAnotherTypeCannotBeApplied() {
      // An option of an anonymous class, with id 0 and an applyTo that does nothing.
      EnumOption foreign = new EnumOption() {
         public int getId() {
            return 0;
         }

         public void applyTo(EnumSetting setting) {
         }
      };
      // Applying it to a setting of either type throws ClassCastException, because neither type
      // accepts an option outside its own class.
      assertThrows(ClassCastException.class, () -> new EnumSetting(AutoSuspendMode.INSTANCE).setValue(foreign));
      assertThrows(ClassCastException.class, () -> new EnumSetting(SendsAccessMode.INSTANCE).setValue(foreign));
   }
}
