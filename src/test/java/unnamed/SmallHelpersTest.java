/*
 * Checks that a preset descriptor made by create takes its id from the name and rejects a second
 * init, and that a flagged wrapper reports the flag it was built with.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SmallHelpersTest {
   @Test
   void presetDescriptorIsFilledInThenSealed() {
      PresetDescriptor preset = PresetDescriptor.create("Warm Pad", "Ann", "Pads", "soft", "vst3", "vstpreset");
      assertEquals("Warm Pad", preset.getId());
      assertThrows(AssertionError.class, () -> preset.init("Other", null, null, null, null, null));
   }

   @Test
   void flaggedWrapperKeepsItsFlag() {
      WrappedNode node = new WrappedNode() {};
      assertTrue(new FlaggedWrapper(node, true).isFlagged());
      assertFalse(new FlaggedWrapper(node, false).isFlagged());
   }
}
