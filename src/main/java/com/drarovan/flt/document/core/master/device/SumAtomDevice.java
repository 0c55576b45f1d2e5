/*
 * Gathers enabled send devices in the same chain whose target id equals this device's id and wires
 * them as inputs to its params object. Both updateInputCount and connectInputs start from
 * findMatchingInputs: the first stores the number of matches on the params within the definition's
 * maximum, and the second puts each send's resolved source into successive port slots and connects
 * it in the graph. After reading, copying, a params change or a reset, syncParams copies settings,
 * port settings and layout onto the params. A replace or a toggle clears every slot and
 * invalidates the enclosing device graph, if there is one.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import unnamed.InputCollector;
import unnamed.ConnectionException;
import unnamed.Value;
import unnamed.ObjectValue;
import unnamed.ConnectionGraph;
import unnamed.Endpoint;
import com.drarovan.ramona.core.Node;
import unnamed.EnumRegistry;
import unnamed.ChangeEvent;
import unnamed.ValueProvider;
import unnamed.Guard;
import unnamed.AbstractRelationship;
import unnamed.DefaultSettings;
import unnamed.InputPort;

public class SumAtomDevice extends AbstractDevice implements InputCollector, ValueProvider {

   /**
    * init runs before finishCreation, so the params and ports exist by the time creation
    * completes.
    */
   public static SumAtomDevice create() {
      SumAtomDevice device = new SumAtomDevice();
      device.init();
      device.finishCreation();

      assert EnumRegistry.isRegistered(device.getType());

      return device;
   }

   protected SumAtomDevice() {
   }

   protected final void init() {
      super.initBase();
      this.initParams();
   }

   public void readState(DocumentReader reader) throws InvalidDocumentException {
      super.readState(reader);
      this.syncParams();
   }

   public void copyState(ModelObject source) {
      super.copyState(source);
      this.syncParams();
   }

   /**
    * Returns true only when a new count was stored, and false when there is no chain or the count
    * is unchanged. For example, with 3 matching sends, a stored count of 2 and a maximum of 4, the
    * count becomes 3 and the method returns true; with a maximum of 2 it throws instead.
    */
   public boolean updateInputCount() {
      List inputs = this.findMatchingInputs();
      if (inputs == null) {
         return false;
      } else {
         DeviceParams params = this.getParams();
         int count = inputs.size();
         if (count != params.getInputCount()) {
            int max = params.getDefinition().getInputSpec().getMaxCount();
            if (count > max) {
               throw new IllegalStateException("Maximum number of inputs exceeded for sum_atom: " + count + " max: " + max);
            } else {
               params.setInputCount(count);
               return true;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Returns null when the device is in no chain, which callers treat as "do nothing", unlike an
    * empty list. The order of the result, by slot and then by device within each slot, decides
    * which port slot each send receives in connectInputs.
    */
   List findMatchingInputs() {
      DeviceChain chain = this.getChain();
      if (chain == null) {
         return null;
      } else {
         String id = this.getId();
         return (List)chain.streamSlots().flatMap(DeviceSlot::streamDevices).filter(SendDevice.class::isInstance).map(SendDevice.class::cast).filter((send) -> {
            return send.hasComponent(SendSettings.class) && ((SendSettings)send.getComponent(SendSettings.class)).isEnabled();
         }).filter((send) -> {
            return send.getTargetId().equals(id);
         }).collect(Collectors.toList());
      }
   }

   public void connectInputs(ConnectionGraph graph) {
      List inputs = this.findMatchingInputs();
      if (inputs != null) {
         DeviceParams params = this.getParams();
         DeviceReference ports = params.getPorts();
         assert Guard.check(ports != null);

         assert Guard.check(ports.getSlotCount() >= inputs.size());

         assert Guard.check(graph.contains(params));

         // The i-th matching send goes into the i-th port slot, and the assertion above requires
         // at least that many slots.
         int slotIndex = 0;
         Iterator iterator = inputs.iterator();

         while(iterator.hasNext()) {
            SendDevice input = (SendDevice)iterator.next();
            InputSlot sourceSlot = input.getPorts().getSlot(0);
            // When resolution yields no endpoint, the slot gets a null source and index 0.
            Endpoint endpoint = graph.resolve(new Endpoint(sourceSlot), sourceSlot);
            Node node = endpoint != null ? endpoint.getNode() : null;
            int index = endpoint != null ? endpoint.getIndex() : 0;

            assert Guard.check(node == null || graph.containsNode(node));

            InputSlot slot = ports.getSlot(slotIndex++);
            slot.setIndex(index);
            // The default index and source are set equal to the current ones, so a later reset of
            // the current values has these to go back to.
            slot.setDefaultIndex(index);
            slot.setSource((Value)node);
            slot.setDefaultSource((Value)node);
            // A graph edge is added only when the source node belongs to this graph, and a
            // connection failure is rethrown unchecked.
            if (node != null && graph.containsNode(node)) {
               try {
                  graph.connect(node, params);
               } catch (ConnectionException e) {
                  throw new IllegalStateException(e);
               }
            }
         }

         // Slots without a matching input are cleared
         for(int i = slotIndex; i < ports.getSlotCount(); ++i) {
            ports.getSlot(i).reset();
         }

      }
   }

   /**
    * The graph and index are ignored, and the returned port is always port 0 of the params.
    */
   public InputPort createInputPort(ConnectionGraph graph, int index) {
      return new InputPort(this.getParams(), 0);
   }

   protected DeviceParams createParams() {
      DeviceParams params = DeviceParams.create();
      // New params start with one input, and updateInputCount later changes this to the number of
      // matching sends.
      params.setInputCount(1);
      params.setPorts((ObjectValue)DeviceReference.create(params));
      return params;
   }

   protected void onParamsChanged(ChangeEvent event) {
      super.onParamsChanged(event);
      this.syncParams();
   }

   public void onReset() {
      super.onReset();
      this.syncParams();
   }

   protected void onReplace(ModelObject source, AbstractRelationship relationship, ModelObject target) {
      super.onReplace(source, relationship, target);
      // Every slot is cleared whichever relationship changed, and the enclosing graph is then
      // invalidated.
      Iterator iterator = this.getParams().getPorts().getSlots().iterator();

      while(iterator.hasNext()) {
         InputSlot slot = (InputSlot)iterator.next();
         slot.reset();
      }

      AbstractDeviceGraph graph = (AbstractDeviceGraph)this.findAncestor(AbstractDeviceGraph.class);
      if (graph != null) {
         graph.invalidate();
      }

   }

   protected void onToggle(ModelObject object, boolean enabled) {
      super.onToggle(object, enabled);
      // A toggle is handled like a replace: all slots are cleared and the enclosing graph is
      // invalidated.
      Iterator iterator = this.getParams().getPorts().getSlots().iterator();

      while(iterator.hasNext()) {
         InputSlot slot = (InputSlot)iterator.next();
         slot.reset();
      }

      AbstractDeviceGraph graph = (AbstractDeviceGraph)this.findAncestor(AbstractDeviceGraph.class);
      if (graph != null) {
         graph.invalidate();
      }

   }

   /**
    * Keeps the params' settings, port settings and port layout equal to this device's, and is
    * called after each state-changing path shown here.
    */
   private void syncParams() {
      DeviceParams params = this.getParams();
      params.setSettings(this.settings);
      DeviceReference paramPorts = params.getPorts();
      DeviceReference ports = this.getPorts();
      paramPorts.setSettings(ports.getSettings());
      paramPorts.setLayout(ports.getLayout());
   }

   /**
    * These checks run only when assertions are enabled, and they require the params to match this
    * device's group, index and kind.
    */
   public void validateState() throws InvariantFailedException {
      assert Guard.check(this.getParams() != null);

      assert Guard.check(this.getParams().getPorts() != null);

      assert Guard.check(this.getParams().getGroup() == this.getGroup());

      assert Guard.check(this.getParams().getIndex() == this.getIndex());

      assert Guard.check(this.getParams().getKind() == this.getKind());

      assert Guard.check(this.checkConnections());

      super.validateState();
   }

   /**
    * Always returns true, since the per-slot rule checks are made only through assertions on both
    * the current and the default source.
    */
   public boolean checkConnections() {
      Iterator iterator = this.getParams().getPorts().getSlots().iterator();

      while(iterator.hasNext()) {
         InputSlot slot = (InputSlot)iterator.next();
         Node source = slot.getSource();
         Node defaultSource = slot.getDefaultSource();

         assert Guard.check(source == null || ConnectionRules.isAllowed(source, this));

         assert Guard.check(defaultSource == null || ConnectionRules.isAllowed(defaultSource, this));
      }

      return true;
   }

   /**
    * Returns 0.0 for every index.
    */
   public double getDefaultValue(int index) {
      return 0.0D;
   }

   public void forEachChild(Consumer consumer) {
      super.forEachChild(consumer);
      // The params object is visited after the children reported by the base class.
      consumer.accept(this.getParams());
   }

   public boolean isDirty() {
      // Always reports not dirty.
      return false;
   }

   protected void applyDefaults() {
      // Replaces the current settings with the defaults for this device's kind.
      this.setSettings(DefaultSettings.forKind(this.getKind()));
   }
}
