package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import unnamed.AutoSuspendModeOption;
import unnamed.EnumSetting;
import unnamed.SendsAccess;

class EnumSettingsTest {
   @Test
   void listTheirOptionsAndMapIdsToThem() {
      assertArrayEquals(AutoSuspendModeOption.values(), AutoSuspendMode.INSTANCE.getOptions());
      assertArrayEquals(SendsAccess.values(), SendsAccessMode.INSTANCE.getOptions());
      assertSame(AutoSuspendModeOption.ON, AutoSuspendMode.INSTANCE.getMode(1));
      assertSame(SendsAccess.NONE, SendsAccessMode.INSTANCE.getMode(0));
      assertEquals("sends_access_mode", SendsAccessMode.INSTANCE.getName());
      assertEquals(1474, AutoSuspendMode.INSTANCE.getId());
   }

   @Test
   void anUnknownIdMapsToNothing() {
      assertNull(SendsAccessMode.INSTANCE.getMode(2));
      assertNull(AutoSuspendMode.INSTANCE.getMode(-1));
   }

   @Test
   void choosingAnOptionAppliesItToTheSetting() {
      EnumSetting setting = new EnumSetting(SendsAccessMode.INSTANCE);
      setting.setValue(SendsAccess.ALL);
      assertEquals(SendsAccess.ALL.getId(), setting.getState());
      setting.setValue(SendsAccess.NONE);
      assertEquals(SendsAccess.NONE.getId(), setting.getState());
   }

   @Test
   void anOptionOfAnotherTypeCannotBeApplied() {
      EnumSetting setting = new EnumSetting(AutoSuspendMode.INSTANCE);
      assertThrows(ClassCastException.class, () -> setting.setValue(SendsAccess.ALL));
   }
}
