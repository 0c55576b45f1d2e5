/*
 * Keeps, for each node item in a device container, a slot table of automation parameters that
 * records which source item and output index feeds each of its inputs. Connecting, removing,
 * grouping and remapping items edit these tables while keeping each item's input bindings in step
 * and pairing retainOutput with releaseOutput on the sources. After creation, reading or state
 * validation, refreshAll reattaches tracked items, rebinds every input from the tables, makes sure
 * a panel exists and names tracks and sends by signal kind. Selection goes to the nearest panel or
 * device host, and saved view state is applied to child state targets by key. Checks wrapped in
 * Guard run only when assertions are enabled.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.AtomFileLoader;
import unnamed.AudioFormat;
import unnamed.AudioSignal;
import unnamed.Bus;
import unnamed.BusParam;
import unnamed.BusSource;
import unnamed.Channel;
import unnamed.ChannelParam;
import unnamed.ChannelSource;
import unnamed.ContainerContext;
import unnamed.ContainerState;
import unnamed.Detector;
import unnamed.DetectorEvent;
import unnamed.Guard;
import unnamed.IdEntry;
import unnamed.InputDevice;
import unnamed.InputPort;
import unnamed.ItemLookup;
import unnamed.ItemStore;
import unnamed.ListChecks;
import unnamed.Monitor;
import unnamed.MonitorEvent;
import unnamed.NameCollector;
import unnamed.NodeItem;
import unnamed.NoteSignal;
import unnamed.ObjectType;
import unnamed.ObjectValue;
import unnamed.Observer;
import unnamed.ObserverEvent;
import unnamed.OutputPort;
import unnamed.PaintArgs;
import unnamed.PanelBase;
import unnamed.PanelModel;
import unnamed.PanelStyle;
import unnamed.ParamRef;
import unnamed.ParamRef2;
import unnamed.ParameterEntry;
import unnamed.PathTarget;
import unnamed.PluginEntry;
import unnamed.PluginItem;
import unnamed.Rates;
import unnamed.RunnableEvent;
import unnamed.Selectable;
import unnamed.SessionArgs;
import unnamed.StandaloneDevice;
import unnamed.StateNode;
import unnamed.StateTarget;
import unnamed.TrackedItem;
import unnamed.UnitParam;
import unnamed.Units;
import unnamed.Value;
import unnamed.ValueParam;
import unnamed.ValueSource;
import unnamed.ViewSettings;

public abstract class DeviceContainer2 extends DeviceContainer implements StateTarget, ItemLookup {
   /**
    * True when assertions are off for this class; every Guard call below sits behind this flag, so
    * neither the check nor any effect of the Guard call runs in that case.
    */
   static final boolean assertionsDisabled = !DeviceContainer2.class.desiredAssertionStatus();
   /**
    * Set through setContext and copied from the other container in onDetached.
    */
   private ContainerContext context;

   @Override
   public void onDetached(com.drarovan.ramona.core.ModelObject other) {
      // The other object must be a DeviceContainer2, otherwise the cast throws ClassCastException.
      super.onDetached(other);
      this.context = ((DeviceContainer2)other).context;
   }

   /**
    * Creates a slot table only when the item has none, so repeated calls keep the existing
    * parameters; attachItem, insertTrack, insertSend and attachChildSlots call it before the item
    * is used, and later code such as rebindSlotValues reads getSlotTable without a null check.
    */
   private void ensureSlotTable(NodeItem item) {
      if (item.getSlotTable() == null) {
         item.setSlotTable((ObjectValue)SlotTable.create(item));
      }
   }

   @Override
   protected void addPanelItem(boolean isInput, AudioFormat format) {
      if (isInput) {
         this.attachItem(Track.create(AudioSignal.createInput(format)));
      } else {
         this.attachItem(Send.create(AudioSignal.createOutput(format)));
      }
   }

   @Override
   protected void addDefaultPanelItem(boolean isInput) {
      if (isInput) {
         this.attachItem(Track.create(NoteSignal.createInput()));
      } else {
         this.attachItem(Send.create(NoteSignal.createOutput()));
      }
   }

   @Override
   public void insertTrack(Track value, int dstSlotIdx) {
      // The slot table exists before the base class places the track at dstSlotIdx, so the track
      // already has one once it is in the list.
      this.ensureSlotTable(value);
      super.insertTrack(value, dstSlotIdx);
   }

   @Override
   public void insertSend(Send value, int dstSlotIdx) {
      this.ensureSlotTable(value);
      // Same ordering as insertTrack, for sends.
      super.insertSend(value, dstSlotIdx);
   }

   protected void refreshLayout() {
      // The cache is cleared first so the rebuild starts from empty entries.
      this.clearCache();
      this.rebuildLayout();
   }

   @Override
   public void finishCreation() {
      super.finishCreation();
      // A new container runs the full refresh once creation is done.
      this.refreshAll();
   }

   @Override
   public void writeHeader(com.drarovan.ramona.serial.SerialContext ctx) throws InvalidDocumentException {
      super.writeHeader(ctx);
      // After the header is written, any item, track or send still lacking a slot table gets a
      // new, empty one.
      this.attachChildSlots();
   }

   @Override
   public void postRead(com.drarovan.ramona.serial.SerialContext ctx) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      super.postRead(ctx);
      // With assertions on, a device read with no panels fails here, before refreshAll could add a
      // default one through ensureMasterPanel.
      if (!assertionsDisabled && !Guard.check(this.getPanelCount() != 0, "All the devices we include in our library must have their old panel settings converted to the new panel system")) {
         throw new AssertionError();
      } else {
         this.refreshAll();
      }
   }

   @Override
   public void assertLoaded(com.drarovan.ramona.serial.SerialContext ctx) {
      super.assertLoaded(ctx);
      // Loading finishes with the same full refresh as creation and reading.
      this.refreshAll();
   }

   private void attachChildSlots() {
      // Walks items, then tracks, then sends; items that already have a table are left as they
      // are.
      Iterator iterator = this.getItems().iterator();

      NodeItem item;
      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         this.ensureSlotTable(item);
      }

      iterator = this.getTracks().iterator();

      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         this.ensureSlotTable(item);
      }

      iterator = this.getSends().iterator();

      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         this.ensureSlotTable(item);
      }

   }

   @Override
   protected boolean isValidState() {
      // Always reports a valid state, whatever the contents.
      return true;
   }

   @Override
   protected void assertValidState() {
      super.assertValidState();
      // Validation also re-runs the full refresh after the base checks.
      this.refreshAll();
   }

   private void refreshAll() {
      // Tracked items are attached first, then inputs are rebound from the slot tables, then a
      // panel is ensured, and last the tracks and sends get their kind names.
      this.initTrackedItems();
      // Without a parent the rebinding is run through an event.
      if (this.getParent() == null) {
         (new RunnableEvent(this::rebindSlotValues)).processEvent();
      } else {
         this.rebindSlotValues();
      }

      this.ensureMasterPanel();
      this.assignSlotKinds();
   }

   @Override
   public List getSends() {
      return super.getSends();
   }

   /**
    * Names each track and send after its signal type, for example a track wrapping an AudioSignal
    * gets "Audio" and one wrapping a NoteSignal gets "Notes".
    */
   protected void assignSlotKinds() {
      Iterator iterator = this.getTracks().iterator();

      while(iterator.hasNext()) {
         Track t = (Track)iterator.next();
         t.setKindName(this.panelKindName(t.getSignal()));
      }

      iterator = this.getSends().iterator();

      while(iterator.hasNext()) {
         Send s = (Send)iterator.next();
         s.setKindName(this.panelKindName(s.getSignal()));
      }

   }

   private String panelKindName(ParamRef ref) {
      // Any other signal type, and a null signal since instanceof is false for null, gives
      // "Unknown".
      return ref instanceof AudioSignal ? "Audio" : (ref instanceof NoteSignal ? "Notes" : "Unknown");
   }

   protected void ensureMasterPanel() {
      // Adds a default panel only when there is none, so calling refreshAll again does not add a
      // second one.
      if (this.getPanelCount() == 0) {
         PanelModel pm = PanelModel.create("Panel", 53, 53);
         pm.setStyle(PanelStyle.defaultStyle());
         this.insertPanel(pm);
      }

   }

   private void rebindSlotValues() {
      // Covers items and sends but not tracks; each slot table is bound to its item and refreshed
      // before its parameters are read.
      Stream.concat(((List<NodeItem>)this.getItems()).stream(), ((List<NodeItem>)this.getSends()).stream()).forEach((item) -> {
         SlotTable params = item.getSlotTable();
         params.bind(item);
         params.refresh();
         int idx = 0;

         // idx counts parameters in table order, so parameter n sets input binding n.
         for(Iterator paramIterator = params.getParameters().iterator(); paramIterator.hasNext(); ++idx) {
            AutomationParameter param = (AutomationParameter)paramIterator.next();
            // An empty slot gets a null binding; a linked slot gets the source's output at the
            // recorded index, and that output is retained once per link.
            item.setInputBinding(idx, param.getSource() != null ? param.getSource().getOutput(param.getSourceIndex()) : null);
            if (param.getSource() != null) {
               param.getSource().retainOutput(param.getSourceIndex());
            }
         }

         // onInputsChanged fires only when the table held at least one parameter.
         if (idx != 0) {
            item.onInputsChanged();
         }

      });
   }

   /**
    * Registers every TrackedItem among the items; attachItem does the same for items added later.
    */
   private void initTrackedItems() {
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof TrackedItem) {
            this.attachTrackedItem((TrackedItem)item);
         }
      }

   }

   /**
    * Each DeviceHolder item appends its slots to one shared list, in item order; other items add
    * nothing, and the result is read back as DeviceSlot by countDevices and collectDevices.
    */
   public List collectNestedDevices() {
      List all = new ArrayList();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof DeviceHolder) {
            ((DeviceHolder)item).collectSlots(all);
         }
      }

      return all;
   }

   protected DeviceContainer2() {
   }

   // Snaps both coordinates down to a multiple of 4 and keeps them at zero or above.
   com.drarovan.base.geom.LongPoint clampToGrid(long x, long y) {
      // The long is cast to int and integer division truncates toward zero, for example 13 becomes
      // 12 and -7 becomes -4, which the max below then lifts to 0.
      x = (int)x / 4 * 4;
      y = (int)y / 4 * 4;
      x = Math.max(0L, x);
      y = Math.max(0L, y);
      return new com.drarovan.base.geom.LongPoint(x, y);
   }

   @Override
   protected void loadItem(String typeName, String filePath, long x, long y) {
      try {
         ObjectType type = this.getApplication().getTypeRegistry().findType(typeName);
         if (!assertionsDisabled && !Guard.verify(type != null)) {
            throw new AssertionError();
         } else {
            NodeItem item;
            if (typeName.equals("float_common_atoms.nitro_atom") && filePath != null) {
               item = AtomFileLoader.load(new File(filePath));
            } else {
               item = (NodeItem)type.newInstance();
            }

            this.moveItem(item, this.clampToGrid(x, y));
         }
      } catch (IOException e) {
         Guard.errorReporter.report(e);
      }

   }

   @Override
   public Value resolveSlot(Value item, int dx, int dy) {
      // The copy is placed at the original's position shifted by dx and dy without grid clamping,
      // for example an item at (8, 12) with dx 4 and dy -4 gives a copy at (12, 8); moveItem
      // attaches it and clears the selection.
      NodeItem copy = (NodeItem)item.duplicate();
      this.moveItem(copy, ((NodeItem)item).getSlotTable().getPosition().getPoint().translate(dx, dy));
      return copy;
   }

   @Override
   public void remapItems(Map map) {
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry pair = (Map.Entry)iterator.next();
         NodeItem src = (NodeItem)pair.getKey();
         NodeItem dst = (NodeItem)pair.getValue();
         SlotTable srcParams = src.getSlotTable();
         SlotTable dstParams = dst.getSlotTable();
         dstParams.clear();
         Iterator paramIterator = srcParams.getParameters().iterator();

         while(paramIterator.hasNext()) {
            AutomationParameter param = (AutomationParameter)paramIterator.next();
            AutomationParameter copy = param.copy();
            copy.setSource((Value)(NodeItem)map.getOrDefault(param.getSource(), null));
            dstParams.add(copy);
         }
      }

      // Links on this container's items whose source belongs to another owner are dropped before
      // listeners are told of the change.
      this.clearForeignLinks();
      this.notifyChanged();
   }

   /**
    * Checks only this container's items; a link whose source item has a different owner gets a
    * null source.
    */
   private void clearForeignLinks() {
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         Iterator paramIterator = item.getSlotTable().getParameters().iterator();

         while(paramIterator.hasNext()) {
            AutomationParameter param = (AutomationParameter)paramIterator.next();
            NodeItem link = param.getSource();
            if (link != null && link.getOwner() != this) {
               param.setSource((Value)null);
            }
         }
      }

   }

   protected void moveItem(NodeItem item, com.drarovan.base.geom.LongPoint vec) {
      // Attaching first guarantees a slot table, whose position is then set and committed before
      // the selection is cleared.
      this.attachItem(item);
      SlotTable params = item.getSlotTable();
      params.getPosition().setPoint(vec);
      params.commit();
      this.resetSelection();
   }

   public void refreshFirstView() {
      // Refreshes the view of the nearest PanelHost ancestor; with no host or no view nothing
      // happens.
      PanelHost host = (PanelHost)this.findAncestor(PanelHost.class);
      if (host != null) {
         PanelView panelView = host.getView();
         if (panelView != null) {
            panelView.refreshView();
         }
      }

   }

   public void resetSelection() {
      // Selecting null clears the selection and also notifies listeners through selectItem.
      this.selectItem((Selectable)null);
   }

   public void selectItem(Selectable item) {
      // With a PanelHost ancestor the item is selected in its view; otherwise, under a DeviceHost,
      // the device view's channel selection is cleared and the item argument is not used.
      PanelHost host = (PanelHost)this.findAncestor(PanelHost.class);
      if (host != null) {
         PanelView panelView = host.getView();
         if (panelView != null) {
            panelView.select(item);
         }
      } else {
         DeviceHost deviceHost = (DeviceHost)this.findAncestor(DeviceHost.class);
         if (deviceHost != null) {
            ApplicationChannel channel = deviceHost.getDeviceView().getChannel();
            if (channel != null) {
               channel.clearSelection();
            }
         }
      }

      // Listeners are notified on every path, even when no host was found.
      this.notifyChanged();
   }

   /**
    * Works in three passes so that links are undone before items leave their lists: first the
    * accepted items drop their own incoming links, then links from remaining items to them are
    * emptied, and last the items are removed and their tables detached.
    */
   public void removeItems(Collection items) {
      List confirmedItems = new ArrayList();
      Iterator iterator = items.iterator();

      NodeItem item;
      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         // Every element must be a NodeItem; with assertions off a wrong type fails on the cast
         // above instead.
         if (!assertionsDisabled && !Guard.ensure(item instanceof NodeItem)) {
            throw new AssertionError();
         }

         // Only items canRemove accepts take part in the later passes; the rest stay untouched.
         if (this.canRemove(item)) {
            confirmedItems.add(item);
            SlotTable slots = item.getSlotTable();
            if (slots != null) {
               int slotIdx = 0;

               NodeItem srcItem;
               for(Iterator paramIterator = slots.getParameters().iterator(); paramIterator.hasNext(); ++slotIdx) {
                  AutomationParameter param = (AutomationParameter)paramIterator.next();
                  srcItem = param.getSource();
                  if (srcItem != null) {
                     // Each incoming link is released on its source output and the matching input
                     // binding cleared; the parameters themselves stay in the table.
                     srcItem.releaseOutput(param.getSourceIndex());
                     item.setInputBinding(slotIdx, null);
                  }
               }

               // Called for every item with a table, even when none of its slots was linked.
               item.onInputsChanged();
            }
         }
      }

      iterator = confirmedItems.iterator();

      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         Iterator ownIterator = this.getItems().iterator();

         while(ownIterator.hasNext()) {
            NodeItem srcItem = (NodeItem)ownIterator.next();
            SlotTable slots = srcItem.getSlotTable();

            // The condition skips items that are being removed themselves, because the first pass
            // already handled their inputs.
            for(int idx = 0; !confirmedItems.contains(srcItem) && idx < slots.getCount(); ++idx) {
               AutomationParameter param = slots.get(idx);
               if (param.getSource() == item) {
                  // The old parameter is removed and an empty one set at the same index, so the
                  // table keeps one parameter per input of the item.
                  slots.remove(param, true);
                  slots.set(AutomationParameter.create((NodeItem)null, 0), idx);
                  item.releaseOutput(param.getSourceIndex());
                  srcItem.setInputBinding(idx, null);
               }
            }
         }
      }

      iterator = confirmedItems.iterator();

      while(iterator.hasNext()) {
         item = (NodeItem)iterator.next();
         if (item instanceof TrackedItem) {
            // Tracked items are unregistered before leaving the lists.
            this.detachItem((TrackedItem)item);
         }

         // An item is removed from whichever of items, tracks and sends holds it; tracks and sends
         // also need the matching type.
         if (this.getItems().contains(item)) {
            this.removeItem(item, true);
         }

         if (this.getTracks().contains(item) && item instanceof Track) {
            this.removeTrack((Track)item, true);
         }

         if (this.getSends().contains(item) && item instanceof Send) {
            this.removeSend((Send)item, true);
         }

         item.getSlotTable().detach();
         // View settings listeners hear about each removal in turn, not once at the end.
         this.flushPending();
      }

      this.resetSelection();
      this.notifyChanged();
   }

   public boolean canRemove(NodeItem item) {
      // Accepts every item; removeItems asks it once per item.
      return true;
   }

   private ItemStore getItemStore() {
      return this.getDocumentModel().getStore();
   }

   public void flushPending() {
      // Notifies the listeners of every view settings entry held in viewSettings.
      Iterator iterator = this.viewSettings.values().iterator();

      while(iterator.hasNext()) {
         ViewSettings panel = (ViewSettings)iterator.next();
         panel.getNotifier().notifyListeners();
      }

   }

   @Override
   public void shiftItems(long dx, long dy) {
      // Moves every item in the document model's store, not only this container's, for example an
      // item at (10, 20) with dx -4 and dy 8 ends at (6, 28).
      Iterator iterator = this.getItemStore().getAll().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)(com.drarovan.ramona.core.ModelObject)iterator.next();
         Position pos = item.getSlotTable().getPosition();
         pos.moveTo(pos.getX() + dx, pos.getY() + dy);
      }

   }

   private void attachItem(NodeItem item) {
      // Gives the item a slot table, adds it to the items and, when it is a TrackedItem, registers
      // it as tracked.
      this.ensureSlotTable(item);
      this.addItem(item);
      if (item instanceof TrackedItem) {
         this.attachTrackedItem((TrackedItem)item);
      }

   }

   @Override
   public void connectSlots(NodeItem src, int srcIdx, NodeItem dst, int dstIdx) {
      SlotTable paramsDst = dst.getSlotTable();
      // Before and after the change the table must hold exactly one parameter per input of dst.
      if (!assertionsDisabled && !Guard.ensure(dst.getInputCount() == paramsDst.getCount())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Guard.ensure(dstIdx <= paramsDst.getCount())) {
         throw new AssertionError();
      } else if (this.canConnect(src, srcIdx, dst, dstIdx)) {
         AutomationParameter param = paramsDst.get(dstIdx);
         NodeItem oldSrc = param.getSource();
         int oldSlot = param.getSourceIndex();
         paramsDst.remove(param, true);
         if (oldSrc != null) {
            oldSrc.releaseOutput(oldSlot);
         }

         AutomationParameter newParam = AutomationParameter.create(src, srcIdx);
         paramsDst.set(newParam, dstIdx);
         ParamRef srcParam = null;
         if (src != null) {
            src.retainOutput(srcIdx);
            srcParam = src.getOutput(srcIdx);
         }

         dst.setInputBinding(dstIdx, srcParam);
         dst.onInputsChanged();
         this.resetSelection();
         this.notifyChanged();
         if (!assertionsDisabled && !Guard.ensure(dst.getInputCount() == paramsDst.getCount())) {
            throw new AssertionError();
         }
      }
   }

   // Moves the items into a new group; links that cross the group border are routed through group tracks and sends.
   public void groupItems(List items) {
      if (!items.isEmpty()) {
         // Items and sends outside the group; only these are scanned for links leaving the group.
         List allItems = (List)Stream.concat(this.getItems().stream(), this.getSends().stream()).filter((item) -> {
            return !items.contains(item);
         }).collect(Collectors.toList());
         // Starts at the int extremes so the first member sets each bound.
         long sx = Integer.MAX_VALUE;
         long ex = Integer.MIN_VALUE;
         long sy = Integer.MAX_VALUE;
         long ey = Integer.MIN_VALUE;

         Iterator iterator;
         NodeItem item;
         for(iterator = items.iterator(); iterator.hasNext(); ) {
            item = (NodeItem)iterator.next();
            Position pos = item.getSlotTable().getPosition();
            sx = Math.min(sx, pos.getX());
            ex = Math.max(ex, pos.getX());
            sy = Math.min(sy, pos.getY());
            ey = Math.max(ey, pos.getY());
         }

         // Members are later shifted by the negated minimum so the group origin becomes (0, 0)
         // inside; for members at (40, 16) and (8, 32) the group sits at (8, 16) and the members
         // end at (32, 0) and (0, 16).
         long dx = -sx;
         long dy = -sy;
         DeviceGroup group = DeviceGroup.create();
         this.attachItem(group);
         group.getSlotTable().getPosition().moveTo(sx, sy);
         List records = new ArrayList();
         iterator = items.iterator();

         while(iterator.hasNext()) {
            item = (NodeItem)iterator.next();
            NodeItem dst = item;
            SlotTable paramsDst = dst.getSlotTable();
            int dstParamIdx = 0;
            Iterator paramIterator = paramsDst.getParameters().iterator();

            while(paramIterator.hasNext()) {
               AutomationParameter param = (AutomationParameter)paramIterator.next();
               NodeItem src = param.getSource();
               // An input fed from outside the group is cut and rerouted through a group track
               // carrying a copy of the source signal; a track is reused when an earlier record
               // matchesForTrack, otherwise a new one is added and the outside source is connected
               // to the group at that track's index.
               if (src != null && !items.contains(src)) {
                  param.setSource((Value)null);
                  int srcParamIdx = param.getSourceIndex();
                  PairRecord rec = new PairRecord(this, src, srcParamIdx, dst, dstParamIdx);
                  Object track = null;
                  Optional existing = records.stream().filter((r) -> {
                     return ((PairRecord)r).matchesForTrack(rec);
                  }).findFirst();
                  if (!existing.isPresent()) {
                     Track t = Track.create(src.getOutput(srcParamIdx).copySignal());
                     group.addTrack(t);
                     this.connect(src, srcParamIdx, group, group.indexOfTrack((InputPort)t));
                     rec.setTrack(t);
                     track = t;
                  } else {
                     track = ((PairRecord)existing.get()).getTrack();
                  }

                  if (!assertionsDisabled && !Guard.verify(track != null)) {
                     throw new AssertionError();
                  }

                  // The inner parameter now reads output 0 of the track.
                  param.setSource((Value)track);
                  param.setSourceIndex(0);
                  // Every crossing link is recorded, including ones that reused a track, so later
                  // links can find it.
                  records.add(rec);
               }

               ++dstParamIdx;
            }
         }

         iterator = allItems.iterator();

         while(iterator.hasNext()) {
            item = (NodeItem)iterator.next();
            NodeItem dst = item;
            SlotTable paramsDst = dst.getSlotTable();
            int dstParamIdx = 0;

            // Iterates a copy of the parameter list because connect below targets this same item's
            // table while the loop runs.
            for(Iterator paramIterator = (new ArrayList(paramsDst.getParameters())).iterator(); paramIterator.hasNext(); ++dstParamIdx) {
               AutomationParameter param = (AutomationParameter)paramIterator.next();
               NodeItem src = param.getSource();
               int srcParamIdx = param.getSourceIndex();
               // An outside input fed from inside the group is cut and fed by a group send
               // instead; the send is reused when an earlier record matchesForSend, otherwise a
               // new one is added and connected to this input.
               if (src != null && items.contains(src)) {
                  param.setSource((Value)null);
                  param.setSourceIndex(0);
                  PairRecord rec = new PairRecord(this, src, srcParamIdx, dst, dstParamIdx);
                  Optional existing = records.stream().filter((r) -> {
                     return ((PairRecord)r).matchesForSend(rec);
                  }).findFirst();
                  Send send;
                  if (!existing.isPresent()) {
                     send = Send.create(dst.getInput(dstParamIdx).copySignal());
                     group.addSend(send);
                     this.connect(group, group.indexOfSend((OutputPort)send), dst, dstParamIdx);
                     rec.setSend(send);
                  } else {
                     send = ((PairRecord)existing.get()).getSend();
                  }

                  if (!assertionsDisabled && !Guard.verify(send != null)) {
                     throw new AssertionError();
                  }

                  // The send's own parameter 0 is pointed at the inner source and its output
                  // index, carrying the link across the border.
                  AutomationParameter newParam = send.getSlotTable().get(0);
                  newParam.setSource((Value)rec.getSource());
                  newParam.setSourceIndex(rec.getSourceIndex());
               }
            }
         }

         iterator = items.iterator();

         // Members leave this container, are moved relative to the group origin and are added to
         // the group.
         while(iterator.hasNext()) {
            item = (NodeItem)iterator.next();
            this.removeItem(item, false);
            Position pos = item.getSlotTable().getPosition();
            pos.moveTo(pos.getX() + dx, pos.getY() + dy);
            group.addItem(item);
         }

         this.resetSelection();
      }
   }

   public boolean canConnect(NodeItem src, int srcIdx, NodeItem dst, int dstIdx) {
      // Both checks match connectSlots, which calls this before changing anything.
      SlotTable paramsDst = dst.getSlotTable();
      if (!assertionsDisabled && !Guard.verify(dst.getInputCount() == paramsDst.getCount())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Guard.verify(dstIdx <= paramsDst.getCount())) {
         throw new AssertionError();
      } else if (src == null) {
         // A null source always passes, which lets connectSlots empty a slot.
         return true;
      } else {
         ParamRef srcParam = src.getOutput(srcIdx);
         ParamRef dstParam = dst.getInput(dstIdx);
         // The two ends must face opposite ways and the destination must accept the source, for
         // example two outputs are refused before accepts is asked.
         return srcParam.isInput() == dstParam.isInput() ? false : dstParam.accepts(srcParam);
      }
   }

   public NodeItem findSourceNode(Value patchbay, int slotIdx) {
      // Returns the node owning port slotIdx of the patchbay's port list.
      return (NodeItem)patchbay.getPortList().getPort(slotIdx).getNode();
   }

   /**
    * Returns the first item, in item order, with a parameter fed by src at srcIdx, or null; sends
    * are not scanned and later matches are ignored.
    */
   public Value findTargetOf(Value src, int srcIdx) {
      Iterator iterator = this.getItems().iterator();

      NodeItem item;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         item = (NodeItem)iterator.next();
         Iterator paramIterator = item.getSlotTable().getParameters().iterator();

         while(paramIterator.hasNext()) {
            AutomationParameter param = (AutomationParameter)paramIterator.next();
            if (param.getSource() != null && param.getSource() == src && srcIdx == param.getSourceIndex()) {
               return item;
            }
         }
      } while(true);
   }

   public ParamRef findLinkedSlot(ParamRef ref) {
      // Only output refs can be looked up; an input ref fails the guard, or returns null with
      // assertions off.
      if (ref.isInput()) {
         if (!assertionsDisabled && !Guard.ensure(false)) {
            throw new AssertionError();
         } else {
            return null;
         }
      } else {
         Iterator iterator = this.getItems().iterator();

         NodeItem item;
         SlotTable params;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            item = (NodeItem)iterator.next();
            params = item.getSlotTable();
            Iterator paramIterator = params.getParameters().iterator();

            while(paramIterator.hasNext()) {
               AutomationParameter param = (AutomationParameter)paramIterator.next();
               // Compares the source's output object by identity, then returns the input at that
               // parameter's position in its table.
               if (param.getSource() != null && param.getSource().getOutput(param.getSourceIndex()) == ref) {
                  return item.getInput(params.indexOf((ParameterEntry)param));
               }
            }
         } while(true);
      }
   }

   public void updateAll() {
      // Asks every item to refresh its state; tracks and sends are not included.
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         item.refreshState();
      }

   }

   // Labels each link with the rate ratio and any unit change between its two ends.
   protected void updateRatioLabels() {
      // For source rate 120 and destination 40 the label is "↓3", the other way round "↑3"; the
      // division is integer, so 120 against 50 gives "↓2". A unit change is appended after a comma
      // when there is a rate label. Unlinked slots get an empty label.
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         SlotTable params = item.getSlotTable();
         if (!assertionsDisabled && !Guard.verify(params.getCount() == item.getInputCount())) {
            throw new AssertionError();
         }

         for(int slot = 0; slot < params.getCount(); ++slot) {
            AutomationParameter param = params.get(slot);
            NodeItem srcItem = param.getSource();
            String result = "";
            if (srcItem != null) {
               int srcBPM = Rates.toInt(srcItem.getRate());
               int dstBPM = Rates.toInt(item.getRate());
               if (srcBPM != dstBPM) {
                  if (srcBPM > dstBPM) {
                     result = "↓" + srcBPM / dstBPM;
                  } else {
                     result = "↑" + dstBPM / srcBPM;
                  }
               }

               ParamRef srcParam = srcItem.getOutput(param.getSourceIndex());
               ParamRef dstParam = item.getInput(slot);
               if (srcParam instanceof UnitParam && dstParam instanceof UnitParam) {
                  UnitParam srcRef = (UnitParam)srcParam;
                  UnitParam dstRef = (UnitParam)dstParam;
                  if (!Units.sameUnit(srcRef.getUnit(), dstRef.getUnit())) {
                     if (!result.isEmpty()) {
                        result = result + ",";
                     }

                     result = result + Units.format(srcRef.getUnit()) + "→" + Units.format(dstRef.getUnit());
                  }
               }
            }

            param.setLabel(result);
         }
      }
   }

   /**
    * An input counts as required only when it is neither optional nor has a default; the item is
    * fully connected when every required input has a source, so an item whose inputs are all
    * optional always passes.
    */
   public boolean isFullyConnected(NodeItem item) {
      SlotTable paramsDst = item.getSlotTable();
      int slotCount = item.getInputCount();

      for(int slot = 0; slot < slotCount; ++slot) {
         ParamRef dstParam = item.getInput(slot);
         if (!dstParam.isOptional() && !dstParam.hasDefault() && paramsDst.get(slot).getSource() == null) {
            return false;
         }
      }

      return true;
   }

   public ContainerState createState(SessionArgs args) {
      return ContainerState.capture(this, args);
   }

   @Override
   public void applyState(StateNode state, PaintArgs args) throws InvalidDocumentException {
      ContainerState panelState = (ContainerState)state.as(ContainerState.class);
      Map panelByKey = new HashMap();
      Set panels = new HashSet();
      Set panelsInUse = new HashSet();
      this.restorePanels(panelState.getPanels());
      this.restoreLayout(panelState.getLayout());
      this.restoreSettings(panelState.getSettings());
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof StateTarget) {
            StateTarget panel = (StateTarget)item;
            // Two child state targets with the same key fail the guard; with assertions off the
            // later one replaces the earlier in the map.
            if (!assertionsDisabled && !Guard.ensure(!panelByKey.containsKey(panel.getKey()))) {
               throw new AssertionError();
            }

            panelByKey.put(panel.getKey(), panel);
            panels.add(panel);
         }
      }

      iterator = panelState.getChildren().iterator();

      while(iterator.hasNext()) {
         StateNode childState = (StateNode)iterator.next();
         this.applyChild(args, panelByKey, panelsInUse, childState);
      }

      panels.removeAll(panelsInUse);
      iterator = panels.iterator();

      while(iterator.hasNext()) {
         StateTarget pane = (StateTarget)iterator.next();
         pane.resetState();
      }

   }

   private void applyChild(PaintArgs args, Map panelByKey, Set panelsInUse, StateNode childState) throws InvalidDocumentException {
      // A child state whose mapped key matches no target is skipped.
      StateTarget panel = (StateTarget)panelByKey.get(this.mapKey(childState.getTargetKey()));
      if (panel != null) {
         panel.applyState(childState, args);
         panelsInUse.add(panel);
      }

   }

   protected String mapKey(String sourceKey) {
      // Returns the key unchanged; applyState and applyChildStates look up targets only through
      // it.
      return sourceKey;
   }

   @Override
   public void applyChildStates(StateNode state, PaintArgs args) throws InvalidDocumentException {
      ContainerState panelState = (ContainerState)state.as(ContainerState.class);
      Map installedByKey = new HashMap();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof StateTarget) {
            StateTarget panel = (StateTarget)item;
            if (!assertionsDisabled && !Guard.ensure(!installedByKey.containsKey(panel.getKey()))) {
               throw new AssertionError();
            }

            installedByKey.put(panel.getKey(), panel);
         }
      }

      iterator = panelState.getChildren().iterator();

      while(iterator.hasNext()) {
         StateNode childState = (StateNode)iterator.next();
         StateTarget panel = (StateTarget)installedByKey.get(this.mapKey(childState.getTargetKey()));
         if (panel != null) {
            panel.applyChildStates(childState, args);
         }
      }

      this.resetSelection();
   }

   @Override
   protected ViewSettings createDefault() {
      return ViewSettings.newDefault();
   }

   @Override
   public void resetState() {
   }

   @Override
   protected void onDispose() {
      // Disposal clears the panels.
      this.clearPanels();
   }

   @Override
   public com.drarovan.flt.document.core.iface.NamedItem findItemByName(String name) {
      if (!assertionsDisabled && !Guard.ensure(name != null)) {
         throw new AssertionError();
      } else {
         Iterator iterator = this.getItems().iterator();

         while(iterator.hasNext()) {
            NodeItem item = (NodeItem)iterator.next();
            if (!assertionsDisabled && !Guard.ensure(item != null)) {
               throw new AssertionError();
            }

            if (item instanceof com.drarovan.flt.document.core.iface.NamedItem && ((com.drarovan.flt.document.core.iface.NamedItem)item).getName().equals(name)) {
               if (!assertionsDisabled && !Guard.ensure(item instanceof com.drarovan.flt.document.core.iface.NamedItem)) {
                  throw new AssertionError();
               }

               return (com.drarovan.flt.document.core.iface.NamedItem)item;
            }
         }

         return null;
      }
   }

   @Override
   public void collectNames(boolean includeParents, Map nameItemMap) {
      Set usedNames = new HashSet();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof StateTarget) {
            StateTarget namedItem = (StateTarget)item;
            String name = namedItem.getKey();
            if (!usedNames.contains(name) && !name.isEmpty()) {
               usedNames.add(name);
            } else {
               nameItemMap.put(namedItem, name);
            }

            // With includeParents set, name collectors among the items add their own entries to
            // the same map.
            if (includeParents && namedItem instanceof NameCollector) {
               ((NameCollector)namedItem).collectNames(includeParents, nameItemMap);
            }
         }
      }

   }

   // Creates and connects a default source for each required input that has none.
   @Override
   protected void layoutUnconnected() {
      // Scans every item in the document model's store, not only this container's. Unlike
      // isFullyConnected, inputs that have a default are filled too.
      Iterator iterator = this.getItemStore().getAll().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof InputDevice) {
            InputDevice device = (InputDevice)item;
            int slotCount = device.getInputList().size();
            SlotTable deviceParams = device.getSlotTable();
            com.drarovan.base.geom.LongPoint devicePos = deviceParams.getPosition().getPoint();

            for(int slot = 0; slot < slotCount; ++slot) {
               ParamRef param = device.getInput(slot);
               AutomationParameter slotParam = deviceParams.get(slot);
               if (!param.isOptional() && slotParam.getSource() == null) {
                  // Sources are laid out in a row above the device, for example slot 2 of a device
                  // at (100, 200) gets a source at (196, 140).
                  com.drarovan.base.geom.LongPoint offset = new com.drarovan.base.geom.LongPoint(devicePos.getX() + (long)(slot * 48), devicePos.getY() - 60L);
                  // Value inputs get a value source; bus and channel inputs get a source only when
                  // a bus or channel is set; other input types are left empty.
                  if (param instanceof ValueParam) {
                     ValueParam valueParam = (ValueParam)param;
                     ValueSource knob = ValueSource.create(valueParam.getValueType(), valueParam.getValueType().isBipolar());
                     knob.setName(param.getName());
                     this.moveItem(knob, offset);
                     this.connect(knob, 0, device, slot);
                  } else if (param instanceof BusParam) {
                     BusParam busParam = (BusParam)param;
                     Bus bus = busParam.getBus();
                     if (bus != null) {
                        BusSource aux = BusSource.create(busParam.getName(), bus);
                        this.moveItem(aux, offset);
                        this.connect(aux, 0, device, slot);
                     }
                  } else if (param instanceof ChannelParam) {
                     ChannelParam channelParam = (ChannelParam)param;
                     Channel output = channelParam.getChannel();
                     if (output != null) {
                        ChannelSource mixer = ChannelSource.create(output);
                        mixer.setName(channelParam.getName());
                        this.moveItem(mixer, offset);
                        this.connect(mixer, 0, device, slot);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   protected void addPanel(String name) {
      PanelModel pm = PanelModel.create(name, 17, 53);
      pm.setStyle(PanelStyle.defaultStyle());
      this.insertPanel(pm);
   }

   @Override
   protected void onPanelAdded(PanelModel pm) {
      // Any panel that ends up at an index above zero is removed again, so only the panel at index
      // 0 stays.
      if (this.indexOfPanel((PanelBase)pm) > 0) {
         this.removePanel(pm, true);
      }

   }

   @Override
   protected void duplicatePanel(PanelModel panel) {
      // Copies only a panel that belongs to this container, naming the copy after it with " copy"
      // appended.
      int index = this.indexOfPanel((PanelBase)panel);
      if (index >= 0) {
         PanelModel newPanel = panel.copy();
         newPanel.setName(newPanel.getName() + " copy");
         this.insertPanel(newPanel);
      }

   }

   @Override
   public void forEachItem(Consumer consumer) {
      ((List<NodeItem>)this.getItems()).forEach((item) -> {
         item.forEachItem(consumer);
      });
   }

   @Override
   public PathTarget findItem(String name) {
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof com.drarovan.flt.document.core.iface.NamedItem) {
            String itemName = ((com.drarovan.flt.document.core.iface.NamedItem)item).getName();
            if (name.startsWith(itemName + ".")) {
               return item.findItem(name.substring(itemName.length() + 1));
            }
         }
      }

      return null;
   }

   public Stream streamItems() {
      return this.getItems().stream();
   }

   @Override
   public Stream streamOf(Class type) {
      return this.getItems().stream().filter(type::isInstance).map(type::cast);
   }

   /**
    * Nested slots hosted by a ContainerDevice add their contents' device count and other nested
    * slots add one; then each listed plugin, nested DeviceContainer2 and StandaloneDevice among
    * the items adds one. For example one container slot holding 3 devices, one plain slot and two
    * listed plugins give 6.
    */
   public int countDevices() {
      int count = 0;
      Iterator iterator = this.collectNestedDevices().iterator();

      while(iterator.hasNext()) {
         DeviceSlot device = (DeviceSlot)iterator.next();
         if (device.getHost() instanceof ContainerDevice) {
            count += device.getContents().getDeviceCount();
         } else {
            ++count;
         }
      }

      iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item.isPlugin()) {
            if (((PluginItem)item).isListed()) {
               ++count;
            }
         } else if (item instanceof DeviceContainer2) {
            ++count;
         } else if (item instanceof StandaloneDevice) {
            ++count;
         }
      }

      return count;
   }

   /**
    * Appends to the caller's list with the same selection as countDevices; listed plugins are
    * wrapped as PluginEntry, sorted with NameComparator and added after all other devices.
    */
   public void collectDevices(List devices) {
      Iterator iterator = this.collectNestedDevices().iterator();

      while(iterator.hasNext()) {
         DeviceSlot device = (DeviceSlot)iterator.next();
         if (device.getHost() instanceof ContainerDevice) {
            devices.addAll(device.getContents().getDevices());
         } else {
            devices.add(device);
         }
      }

      List plugins = new ArrayList();
      iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item.isPlugin()) {
            PluginItem plugIn = (PluginItem)item;
            if (plugIn.isListed()) {
               plugins.add(PluginEntry.of(plugIn));
            }
         } else if (item instanceof DeviceContainer2) {
            devices.add(item);
         } else if (item instanceof StandaloneDevice) {
            devices.add(item);
         }
      }

      Collections.sort(plugins, new NameComparator(this));
      devices.addAll(plugins);
   }

   @Override
   public void dispose() throws InvariantFailedException {
      super.dispose();
      // After the base disposal, the tracked list must hold the same elements as the TrackedItem
      // items.
      if (!assertionsDisabled && !Guard.ensure(this.validateTrackedItems())) {
         throw new AssertionError();
      }
   }

   /**
    * Returns true or fails the guard; with assertions off the comparison is skipped and true is
    * returned.
    */
   private boolean validateTrackedItems() {
      List trackedItems = new ArrayList();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         NodeItem item = (NodeItem)iterator.next();
         if (item instanceof TrackedItem) {
            trackedItems.add(item);
         }
      }

      if (!assertionsDisabled && !Guard.ensure(ListChecks.sameElements(trackedItems, this.getTrackedItems()))) {
         throw new AssertionError();
      } else {
         return true;
      }
   }

   public void resetHooks() {
   }

   public final void setContext(ContainerContext ctx) {
      this.context = ctx;
   }

   @Override
   public boolean anyItemChanged(boolean subItem) {
      Iterator iterator = this.getItems().iterator();

      NodeItem item;
      do {
         if (!iterator.hasNext()) {
            return super.anyItemChanged(subItem);
         }

         item = (NodeItem)iterator.next();
      } while(!item.anyItemChanged(true));

      return true;
   }

   @Override
   protected void dispatchToMonitors(MonitorEvent routine) {
      // After the base dispatch every Monitor descendant is updated; the event itself is not
      // passed to them.
      super.dispatchToMonitors(routine);
      com.drarovan.ramona.core.ObjectTrees.collectDescendantsOfType(this, Monitor.class, null).forEach(Monitor::update);
   }

   @Override
   protected void dispatchToDetectors(DetectorEvent routine) {
      // After the base dispatch every Detector descendant runs detect, without the event.
      super.dispatchToDetectors(routine);
      com.drarovan.ramona.core.ObjectTrees.collectDescendantsOfType(this, Detector.class, null).forEach(Detector::detect);
   }

   @Override
   protected void dispatchToObservers(ObserverEvent routine) {
      // After the base dispatch every Observer descendant runs observe, without the event.
      super.dispatchToObservers(routine);
      com.drarovan.ramona.core.ObjectTrees.collectDescendantsOfType(this, Observer.class, null).forEach(Observer::observe);
   }

   @Override
   public void visit(Consumer consumer) {
      // After the base entries, this container is reported twice more, each time under its own
      // fixed id.
      super.visit(consumer);
      IdEntry entry = IdEntry.create();
      entry.setTarget(this);
      entry.setId(6566);
      consumer.accept(entry);
      entry = IdEntry.create();
      entry.setTarget(this);
      entry.setId(11047);
      consumer.accept(entry);
   }

   public int countLinks(ParamRef ref) {
      // For an input the count is 1 when its parameter exists and is active, else 0. For an output
      // it sums active parameters in items and sends that point at this item and output index, for
      // example an output feeding two inputs of one item and one of a send gives 3.
      NodeItem item = ref.getNode();
      if (ref.isInput()) {
         AutomationParameter param = item.getSlotTable().get(item.indexOfInput((ParamRef2)ref));
         return param != null && param.isActive() ? 1 : 0;
      } else {
         int slot = item.indexOfOutput((ParamRef2)ref);
         return Stream.concat(((List<NodeItem>)this.getItems()).stream(), ((List<NodeItem>)this.getSends()).stream()).mapToInt((otherItem) -> {
            int count = 0;
            Iterator paramIterator = otherItem.getSlotTable().getParameters().iterator();

            while(paramIterator.hasNext()) {
               AutomationParameter referent = (AutomationParameter)paramIterator.next();
               if (referent != null && referent.isActive() && referent.getSource() == item && referent.getSourceIndex() == slot) {
                  ++count;
               }
            }

            return count;
         }).sum();
      }
   }

   @Override
   public Value findSourceItem(Value patchbay, int slotIdx) {
      // Delegates to findSourceNode.
      return this.findSourceNode(patchbay, slotIdx);
   }

   @Override
   public StateNode newState(SessionArgs args) {
      return this.createState(args);
   }
}
