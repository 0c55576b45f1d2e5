/*
 * Checks small device helpers: two deferred list actions that apply their list when performed,
 * pair matching, a case-insensitive name comparator, and the fields of a preset error.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.ChangeTracker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.DeviceNode;
import unnamed.NamedItem;
import unnamed.Severity;

class DeviceHelpersTest {
   @Test
   void deferredChangesApplyTheirEntriesToTheirOwnerAsTheyStandThen() {
      ChangeTracker tracker = new ChangeTracker();
      List<Object> applied = new ArrayList<>();
      List<String> entries = new ArrayList<>(List.of("a"));
      // Each callback gets the tracker passed to perform plus the list and flag given at
      // construction; it copies the list to record its contents at that moment.
      DeferredListAction action = new DeferredListAction((t, list, sorted) -> {
         assertSame(tracker, t);
         applied.add(List.copyOf(list));
         applied.add(sorted);
      }, entries, true);
      ItemsUpdate update = new ItemsUpdate((t, list, replace) -> {
         assertSame(tracker, t);
         applied.add(List.copyOf(list));
         applied.add(replace);
      }, entries, false);
      // Added after both actions are built, so they must hold the list itself: both see a and b
      // when performed.
      entries.add("b");

      action.perform(tracker);
      update.perform(tracker);
      assertEquals(List.of(List.of("a", "b"), true, List.of("a", "b"), false), applied);
   }

   @Test
   void devicePairsMatchByNodeIdentityAndIndex() {
      DeviceNode a = new DeviceNode() {};
      DeviceNode b = new DeviceNode() {};
      // matchesFirst compares the first node by identity and the first index, and matchesSecond
      // does the same for the second node: (a,0) matches first while (a,1) and (b,0) do not, and
      // (b,1) matches second.
      DevicePair pair = new DevicePair(a, 0, b, 1);
      assertTrue(pair.matchesFirst(new DevicePair(a, 0, a, 5)));
      assertFalse(pair.matchesFirst(new DevicePair(a, 1, b, 1)));
      assertFalse(pair.matchesFirst(new DevicePair(b, 0, b, 1)));
      assertTrue(pair.matchesSecond(new DevicePair(b, 9, b, 1)));
      assertFalse(pair.matchesSecond(new DevicePair(a, 0, a, 1)));
   }

   @Test
   void nameComparatorOrdersByNameIgnoringCase() {
      List<NamedItem> items = new ArrayList<>();
      for (String name : Arrays.asList("snare", "Kick", "hat", "kick")) {
         items.add(() -> name);
      }
      // Kick and kick compare equal when case is ignored, and List.sort is stable, so they keep
      // their input order.
      items.sort(new NameComparator(null));
      List<String> names = new ArrayList<>();
      items.forEach(item -> names.add(item.getName()));
      assertEquals(List.of("hat", "Kick", "kick", "snare"), names);
   }

   @Test
   void pluginPresetErrorIsADismissibleErrorNamingThePreset() {
      // The first argument may be null; the preset name alone appears, as the details.
      PluginPresetError error = new PluginPresetError(null, "Warm Pad");
      assertEquals(Severity.ERROR, error.getSeverity());
      assertEquals("Could not load plug-in preset", error.getTitle());
      assertEquals("Warm Pad", error.getDetails());
      assertTrue(error.isDismissible());
      assertEquals(5, error.getPriority());
   }
}
