/*
 * Device chain that keeps one main parameter per track and one per send in its own indexed lists,
 * flagging track parameters as track owned and send parameters as not. create runs initialize and
 * then completeCreation. readFrom and attach rebuild both lists from the current tracks and sends,
 * and the add, insert and clear hooks change them one entry at a time afterwards. The track hooks
 * notify observers after updating, while the send hooks shown do not.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.serial.SerialStream;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.ChainElement;
import unnamed.ChainOwner;
import unnamed.DeviceChainHandle;
import unnamed.Guard;
import unnamed.ParamRef;

public class DeviceChain extends AbstractDeviceChain implements ChainElement {

   public static DeviceChain create() {
      DeviceChain chain = new DeviceChain();
      chain.initialize();
      chain.completeCreation();
      assert Guard.check(chain.isCreationComplete());
      return chain;
   }

   protected DeviceChain() {
   }

   protected final void initialize() {
      super.initializeFields();
      this.finishInitialization();
   }

   @Override
   public void readFrom(SerialStream stream) throws InvalidDocumentException {
      super.readFrom(stream);
      this.validateTracks();
   }

   @Override
   public void writeTo(SerialStream stream) {
      super.writeTo(stream);
      // The lists are rebuilt only when both are empty, which matches the precondition that
      // validateTracks asserts; a chain whose lists are already filled is written without changing
      // them.
      if(this.getTrackParameterCount() == 0 && this.getSendParameterCount() == 0) {
         this.validateTracks();
      }
   }

   @Override
   public void attach(DocumentObject object) {
      super.attach(object);
      this.validateTracks();
   }

   // Registers the parameter of every track and send, in order.
   private void validateTracks() {
      // Both parameter lists must be empty on entry. With assertions disabled, a second call
      // without clearing would add every parameter again.
      assert Guard.check(this.getTrackParameterCount() == 0);
      assert Guard.check(this.getSendParameterCount() == 0);
      int index = 0;

      ParamRef parameter;
      // The update clause runs after the body, so each parameter is added with the next index in
      // iteration order: a chain with three tracks ends with indices 0, 1 and 2.
      for(Iterator tracks = this.getTracks().iterator(); tracks.hasNext(); this.addTrackParameter(parameter, index++)) {
         TrackEntry track = (TrackEntry)tracks.next();
         parameter = track.getTrackControls().getMainParameter();
         parameter.setTrackOwned(true);
      }

      index = 0;

      // The index restarts at 0, so send indices are counted apart from track indices; the
      // parameter variable is reused from the track loop.
      for(Iterator sends = this.getSends().iterator(); sends.hasNext(); this.addSendParameter(parameter, index++)) {
         SendEntry send = (SendEntry)sends.next();
         parameter = send.getSendControls().getMainParameter();
         parameter.setTrackOwned(false);
      }
   }

   @Override
   public void onTrackAdded(TrackEntry track, int index) {
      super.onTrackAdded(track, index);
      ParamRef parameter = track.getTrackControls().getMainParameter();
      parameter.setTrackOwned(true);
      // The parameter is added at the index of the new track, so the parameter list follows the
      // order of the tracks.
      this.addTrackParameter(parameter, index);
      this.getObservers().notifyChanged(this);
   }

   @Override
   protected void onTrackInserted(TrackEntry track, int index, boolean flag) {
      super.onTrackInserted(track, index, flag);
      // The parameter is looked up at the given index, and the flag is passed on unchanged to
      // detachParameter.
      this.detachParameter(this.getTrackParameter(index), flag);
      this.getObservers().notifyChanged(this);
   }

   @Override
   protected void onTracksCleared() {
      super.onTracksCleared();
      this.clearTrackParameters();
      this.getObservers().notifyChanged(this);
   }

   @Override
   public void onSendAdded(SendEntry send, int index) {
      super.onSendAdded(send, index);
      ParamRef parameter = send.getSendControls().getMainParameter();
      parameter.setTrackOwned(false);
      this.addSendParameter(parameter, index);
   }

   @Override
   protected void onSendInserted(SendEntry send, int index, boolean flag) {
      super.onSendInserted(send, index, flag);
      this.detachParameter(this.getSendParameter(index), flag);
   }

   @Override
   protected void onChildrenChanged() {
      super.onChildrenChanged();
      this.refreshParameters();
   }

   @Override
   public void visit(Consumer consumer) {
      // Each call makes a new handle that wraps this chain, so the consumer receives the handle
      // and not the chain itself.
      DeviceChainHandle handle = DeviceChainHandle.create();
      handle.setChain(this);
      consumer.accept(handle);
   }

   @Override
   public ChainOwner getOwner() {
      return this.findOwner();
   }
}
