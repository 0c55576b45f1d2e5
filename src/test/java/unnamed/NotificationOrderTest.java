/*
 * Checks the order in which listeners hear an attribute change: a listener on the changed widget
 * hears it first, then one on its ancestor model.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.ramona.core.Listener;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NotificationOrderTest {

   @Test
   void theChangedObjectHearsFirstThenEachAncestorNearestFirst() {
      final TimelineModel model = TimelineModel.create(0, 1);
      final ArrangerTrackTimelines timelines = (ArrangerTrackTimelines) ArrangerTrackTimelinesWidgetType.instance.createInstance();
      model.addWidget(timelines);
      final List<String> heard = new ArrayList<>();
      // The same listener code goes on both objects and tags each entry with the object that heard
      // it.
      for (final ModelObject object : List.of(model, timelines)) {
         object.addListener(new Listener() {
            @Override
            public void aboutToChangeAttributeValue(final BoundedStringType attribute, final ModelObject item, final String newValue) {
               heard.add((object == model ? "model " : "timelines ") + attribute.loadString(item) + "->" + newValue);
            }
         });
      }
      TrackTimelinesWidgetType.NAME.assignString(timelines, "Bass");
      // The widget is fresh, so the old value each listener reads is the default from
      // NAME.getValue(); both hear it before Bass lands.
      assertEquals(List.of("timelines " + TrackTimelinesWidgetType.NAME.getValue() + "->Bass", "model " + TrackTimelinesWidgetType.NAME.getValue() + "->Bass"), heard);
   }
}
