/*
 * Runs the model framework's services against the arranger track timelines widget: tree links and
 * lookup, listeners, path resolution, deep copies, and binary and JSON serialization. Each test
 * builds the widget through the timelines helper, so it starts named and holding two gap children.
 * Tests that need a root add the widget to a TimelineModel first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.base.serial.json.JsonSerialFormat;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.ramona.core.Listener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TreeUtil;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The model framework's jobs, on the screens: the track timelines widget is a model object whose
 * meta class is its widget type.
 */
class ModelFrameworkOnScreensTest {
   /**
    * This name attribute is shared by every track timelines widget and is read and set through the
    * widget, not through a field.
    */
   private static final BoundedStringType NAME = TrackTimelinesWidgetType.NAME;

   /**
    * Creates the widget through its widget type, names it, then adds two gap widgets built for it
    * as children.
    */
   private static ArrangerTrackTimelines timelines(String name) {
      ArrangerTrackTimelines timelines = (ArrangerTrackTimelines)ArrangerTrackTimelinesWidgetType.instance.createInstance();
      NAME.assignString(timelines, name);
      timelines.addWidget(ArrangerTrackGapWidget.create(timelines));
      timelines.addWidget(ArrangerTrackGapWidget.create(timelines));
      return timelines;
   }

   @Test
   void createdThroughItsMetaClassItHoldsAndFindsItsChildren() {
      TimelineModel model = TimelineModel.create(0, 1);
      ArrangerTrackTimelines timelines = timelines("Drums");
      model.addWidget(timelines);
      ModelObject gap = (ModelObject)timelines.getWidgets().get(1);

      // Adding the widget to the model makes the model the root of the whole tree, two levels
      // above the gap.
      assertSame(timelines, gap.getParent());
      assertSame(model, gap.getRoot());
      assertTrue(gap.hasAncestor(model));
      assertEquals(timelines.getWidgets(), timelines.getChildren(null));
      // The search walks the whole tree from the model and finds exactly the two gaps.
      assertEquals(2, TreeUtil.findDescendantsOfType(model, ArrangerTrackGapWidget.class, null).size());
   }

   @Test
   void listenersOnAnAncestorHearChangesBeforeTheyHappen() {
      TimelineModel model = TimelineModel.create(0, 1);
      ArrangerTrackTimelines timelines = timelines("Drums");
      model.addWidget(timelines);
      List<String> heard = new ArrayList<>();
      model.addListener(new Listener() {
         @Override
         public void aboutToChangeAttributeValue(BoundedStringType attribute, ModelObject item, String newValue) {
            // This reads the old name, since the listener is called before the change lands.
            heard.add(attribute.loadString(item) + "->" + newValue);
         }

         @Override
         public void aboutToInsertItem(ListDescriptor attribute, ModelObject parent, ModelObject item, int position) {
            // The count is read before the insert, so it shows the size the new item is about to
            // join.
            heard.add(attribute.getCount(parent) + "@" + position);
         }
      });
      NAME.assignString(timelines, "Bass");
      // Assigning the same value again sends no event, so only one rename is heard.
      NAME.assignString(timelines, "Bass");
      timelines.addWidget(ArrangerTrackGapWidget.create(timelines));
      // The rename from Drums to Bass, then an insert at position 2 into a list of 2, which is an
      // append.
      assertEquals(List.of("Drums->Bass", "2@2"), heard);
   }

   @Test
   void pathsResolveToTheSameObjectAndBadOnesFail() throws Exception {
      TimelineModel model = TimelineModel.create(0, 1);
      ArrangerTrackTimelines timelines = timelines("Drums");
      model.addWidget(timelines);
      ModelObject gap = (ModelObject)timelines.getWidgets().get(1);

      // Both path forms, from pathTo and from the object's own path, must resolve to the very same
      // gap.
      String path = model.pathTo(gap, false, true);
      assertSame(gap, model.resolvePath(path));
      assertSame(gap, model.resolvePath(gap.getPath().toPathString(false)));
      // An index past the two children and an attribute name the tree does not have both fail with
      // InvalidPathToTransientException.
      assertThrows(InvalidPathToTransientException.class, () -> model.resolvePath("widgets#0/widgets#7"));
      assertThrows(InvalidPathToTransientException.class, () -> model.resolvePath("tracks#0"));
   }

   @Test
   void aCopyIsDeepAndItsChildrenBelongToTheCopy() {
      ArrangerTrackTimelines timelines = timelines("Drums");
      // The filter accepts every link, so the whole child list is copied.
      ArrangerTrackTimelines copy = (ArrangerTrackTimelines)timelines.copyWith(link -> true);

      assertNotSame(timelines, copy);
      assertEquals("Drums", NAME.loadString(copy));
      assertEquals(2, copy.getWidgets().size());
      for (Object widget : copy.getWidgets()) {
         assertSame(copy, ((ModelObject)widget).getParent());
         // Each child is a new object parented to the copy, not shared with the original.
         assertFalse(timelines.getWidgets().contains(widget));
      }
      assertEquals(2, ((ArrangerTrackTimelines)timelines.copyWidget()).getWidgets().size());
   }

   @Test
   void writtenAsBytesOrTextItReadsBackEqual() throws Exception {
      ArrangerTrackTimelines timelines = timelines("Drums");
      // The bytes are read back through the widget type, the same meta class that created the
      // object.
      byte[] bytes = timelines.toBytes(SerializationMode.DEFAULT);
      ArrangerTrackTimelines fromBytes = (ArrangerTrackTimelines)ArrangerTrackTimelinesWidgetType.instance.readObject(
         BinaryFormat.getInstance().createReader(new ByteArrayInputStream(bytes)), new Deserializer(), new ReadObjectTable());
      JsonSerialFormat json = JsonSerialFormat.getInstanceWithoutIds();
      String text = timelines.toText(json);
      ArrangerTrackTimelines fromText = (ArrangerTrackTimelines)ArrangerTrackTimelinesWidgetType.instance.readObject(
         json.createReader(new StringReader(text)), new Deserializer(), new ReadObjectTable());

      for (ArrangerTrackTimelines read : List.of(fromBytes, fromText)) {
         assertEquals("Drums", NAME.loadString(read));
         assertEquals(2, read.getWidgets().size());
         // Reading restores parent links, not just the child list.
         assertSame(read, ((ModelObject)read.getWidgets().get(0)).getParent());
         assertTrue(read.getWidgets().get(1) instanceof ArrangerTrackGapWidget);
      }
   }

   @Test
   void anAttributeChangeAppliedAndRevertedRestoresEachValue() {
      ArrangerTrackTimelines timelines = timelines("Drums");
      AttributeChange change = NAME.newChange("name", "Drums", "Bass");
      change.apply(NAME.newBinding(timelines), null);
      assertEquals("Drums", NAME.loadString(timelines));
      change.revert(NAME.newBinding(timelines), null);
      assertEquals("Bass", NAME.loadString(timelines));
   }
}
