package com.drarovan.flt.document.core.master.device;

import unnamed.SessionArgs;

/**
 * Stand-in for the base of the workstation's device containers (document objects), which the slice
 * doesn't hold: it keeps the host and session arguments it was set up with, and whether creation
 * is complete.
 */
public abstract class AbstractDeviceContainer {
   private DeviceHost host;
   private SessionArgs args;
   private boolean creationComplete;

   protected void initializeContainer(DeviceHost host, SessionArgs args) {
      this.host = host;
      this.args = args;
   }

   /** Hook run once the container is set up; the stand-in has nothing to add. */
   protected void completeSetup() {
   }

   public void completeCreation() {
      this.creationComplete = true;
   }

   public boolean isCreationComplete() {
      return this.creationComplete;
   }
}
