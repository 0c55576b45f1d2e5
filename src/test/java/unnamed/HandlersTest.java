/*
 * Covers small handler classes: tasks deferred from a document event, a tracker that turns the
 * values it sees into a handle range, adapters that bind observed values, a forwarder that
 * reapplies a bound value on change, and a listener that starts and stops a document with its
 * context.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class HandlersTest {
   @Test
   void deferredTaskRunsAfterTheEventOrNowButOnce() {
      Document document = new Document();
      List<String> log = new ArrayList<>();
      // The task deferred inside the event runs only after the event body ends.
      document.runEvent(() -> {
         document.defer(() -> log.add("deferred"));
         log.add("event");
      });
      assertEquals(List.of("event", "deferred"), log);

      log.clear();
      document.runEvent(() -> {
         // runNow runs the task at once inside the event, and it does not run again when the event
         // ends, so the log holds "now" only once.
         document.defer(() -> log.add("now")).runNow();
         log.add("event");
      });
      assertEquals(List.of("now", "event"), log);
   }

   @Test
   void deferredTaskMustRunOnTheEventSideAndNeedsATask() {
      Document document = new Document();
      DeferredTask task = document.defer(() -> {});
      // Outside runEvent the task fails its assertion when run.
      assertThrows(AssertionError.class, task::run);
      assertThrows(AssertionError.class, () -> new DeferredTask(document, null));
   }

   @Test
   void valueRangeTrackerSetsTheHandleRangeOfTheValuesSeen() {
      PanelManager panels = new PanelManager();
      TrackModel track = new TrackModel(panels, new TargetModel(), 0.5);
      ValueRangeTracker tracker = new ValueRangeTracker(track, true);
      // The first accept puts the track's handle into editing until finish.
      tracker.accept(new ValuePoint(0.2), false);
      assertTrue(panels.getHandleRegistry().getHandle(track).isEditing());
      tracker.accept(new ValuePoint(0.7), false);
      // The values seen are 0.2, 0.7 and 0.4, so finish sets min 0.2 and max 0.7, the extremes,
      // whatever order they came in.
      tracker.accept(new ValuePoint(0.4), true);
      tracker.finish();

      RangeHandle handle = panels.getHandleRegistry().getHandle(track);
      assertEquals(RangeMode.ABSOLUTE, panels.getPanel(track).getMode());
      assertFalse(handle.isEditing());
      assertEquals(0.2, handle.getMin());
      assertEquals(0.7, handle.getMax());
   }

   @Test
   void onlyAnOwningTrackerWithValuesSetsTheRange() {
      PanelManager panels = new PanelManager();
      TrackModel track = new TrackModel(panels, new TargetModel(), 0.5);
      // An owning tracker that saw no values sets nothing, and the non-owning tracker's value is
      // ignored, so max stays 0.0.
      new ValueRangeTracker(track, true).finish();
      ValueRangeTracker borrowed = new ValueRangeTracker(track, 0.25, false);
      borrowed.accept(new ValuePoint(0.6), false);
      borrowed.finish();
      RangeHandle handle = panels.getHandleRegistry().getHandle(track);
      assertFalse(handle.isEditing());
      assertEquals(0.0, handle.getMax());
      // The double argument 1.5 fails the constructor's assertion, where 0.25 above passes.
      assertThrows(AssertionError.class, () -> new ValueRangeTracker(track, 1.5, true));
   }

   @Test
   void adaptersPassTheObservedValuesToTheirBindings() {
      BarsBinding bars = (BarsBinding)new BarsAdapter().create(new Bars(4, 2.5, 8.0, "thin"), null);
      // The binding exposes the four Bars fields in constructor order.
      assertEquals(List.of(4, 2.5, 8.0, "thin"), List.of(bars.getCount(), bars.getLength(), bars.getPosition(), bars.getStyle()));

      BooleanValue value = new BooleanValue(false);
      ObserverFactory.BooleanBinding binding = (ObserverFactory.BooleanBinding)new BooleanObserverAdapter().create(value, null);
      // The binding follows the value after it changes, not just at creation.
      value.toggle();
      assertTrue(binding.getValue());
      // The adapter refuses any input other than a boolean value with ClassCastException.
      assertThrows(ClassCastException.class, () -> new BooleanObserverAdapter().create(new Bars(1, 1, 0, "thin"), null));
   }

   @Test
   void eventForwarderReappliesTheBoundValueWhenTheModelValueChanges() {
      ArrangerTrackTimelines timelines = (ArrangerTrackTimelines)ArrangerTrackTimelinesWidgetType.instance.createInstance();
      List<Object> applied = new ArrayList<>();
      BoundValue target = new BoundValue() {
         @Override
         public Object currentValue() {
            // Reads the current name straight from the widget's model attribute.
            return TrackTimelinesWidgetType.NAME.loadString(timelines);
         }

         @Override
         public void applyValue(Object value) {
            applied.add(value);
         }
      };
      TrackTimelinesWidgetType.NAME.addListener(timelines, new EventForwarder(null, target));
      // One assignment produces exactly one applyValue call, carrying the new name.
      TrackTimelinesWidgetType.NAME.assignString(timelines, "Keys");
      assertEquals(List.of("Keys"), applied);
   }

   @Test
   void documentListenerStartsAndStopsTheDocumentWithItsContext() {
      Document document = new Document();
      DocumentListener listener = new DocumentListener(document);
      listener.contextStarted(null);
      assertTrue(document.isStarted());
      listener.contextEnded(null);
      assertFalse(document.isStarted());
   }
}
