/*
 * Checks that a device slot command pastes its target into the insertion point's slot at the given
 * index and then asks the context for one update.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.clipboard.remote_controls.RemoteControlSlotInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.remote_controls.RemoteControlsClipboard;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.UpdatingCommandContext;

class DeviceSlotCommandTest {
   @Test
   void pastesIntoTheSlotAtItsIndexThenUpdates() {
      NestedDeviceSlot slot = new NestedDeviceSlot();
      SlotTarget first = new SlotTarget("first");
      SlotTarget last = new SlotTarget("last");
      SlotTarget pasted = new SlotTarget("pasted");
      slot.insert(first, 0);
      slot.insert(last, 1);
      int[] updates = {0};
      // Index 1 puts pasted between first and last, which moves last to index 2.
      DeviceSlotCommand command = new DeviceSlotCommand(new RemoteControlsClipboard(), new RemoteControlSlotInsertionPoint(slot), pasted, 1);
      // The context counts update calls, and exactly one is expected.
      command.execute((UpdatingCommandContext)() -> updates[0]++);
      assertEquals(List.of(first, pasted, last), slot.getItems());
      assertEquals(1, updates[0]);
   }

   @Test
   void aNullContextInsertsWithoutUpdateAndAPointWithoutSlotFailsOnBuild() {
      NestedDeviceSlot slot = new NestedDeviceSlot();
      SlotTarget pasted = new SlotTarget("pasted");
      // A null context still inserts, and no update is asked for.
      new DeviceSlotCommand(new RemoteControlsClipboard(), new RemoteControlSlotInsertionPoint(slot), pasted, 0).execute(null);
      assertEquals(List.of(pasted), slot.getItems());
      // An insertion point whose target is not a slot fails with ClassCastException while the
      // command is being constructed, before any execute.
      assertThrows(ClassCastException.class, () -> new DeviceSlotCommand(new RemoteControlsClipboard(), new RemoteControlSlotInsertionPoint("not a slot"), pasted, 0));
   }
}
