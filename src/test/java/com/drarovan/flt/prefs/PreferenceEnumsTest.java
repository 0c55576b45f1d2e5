/*
 * Checks two preference enums: their constants, in declaration order, carry values, keys, ids and
 * a settings path, and each constant can take an owner only once.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import unnamed.ParameterOwner;

class PreferenceEnumsTest {
   @Test
   void listTheirValuesWithTheirKeysAndIds() {
      // values() returns the constants in declaration order, so the mapped values 0, 1, 2 also
      // prove that order.
      AudioIoConnectionState[] states = AudioIoConnectionState.values();
      assertArrayEquals(new int[] { 0, 1, 2 },
         java.util.Arrays.stream(states).mapToInt(AudioIoConnectionState::getValue).toArray());
      assertEquals("connected_to_virtual_port", states[2].getKey());
      assertEquals(1732, states[0].getId());
      assertEquals("float_preferences.audio_io_device_connection_state", states[1].getPath());
      assertEquals(3, VorbisExportProfile.MAX.getValue());
      assertEquals(4007, VorbisExportProfile.LOW.getId());
   }

   @Test
   void theOwnerIsSetOnce() {
      ParameterOwner owner = new ParameterOwner() {};
      // Enum constants are single shared instances, so HIGH keeps this owner for the rest of the
      // run.
      VorbisExportProfile.HIGH.setOwner(owner);
      assertSame(owner, VorbisExportProfile.HIGH.getOwner());
      assertThrows(AssertionError.class, () -> VorbisExportProfile.HIGH.setOwner(owner));
   }
}
