/*
 * Device container built through the create factory, which runs init with the host and session
 * arguments, then completeCreation, and asserts that creation is complete before returning it.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceContainerElement;
import unnamed.Assert;
import unnamed.SessionArgs;

public class DeviceContainer extends AbstractDeviceContainer implements DeviceContainerElement {

   public static DeviceContainer create(DeviceHost host, SessionArgs args) {
      DeviceContainer container = new DeviceContainer();
      container.init(host, args);
      container.completeCreation();
      assert Assert.check(container.isCreationComplete());
      return container;
   }

   protected DeviceContainer() {
   }

   protected final void init(DeviceHost host, SessionArgs args) {
      super.initializeContainer(host, args);
      this.completeSetup();
   }
}
