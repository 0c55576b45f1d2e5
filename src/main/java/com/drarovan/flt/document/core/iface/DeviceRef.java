/*
 * Named reference that also exposes the DeviceModel it refers to.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.device.DeviceModel;

public interface DeviceRef extends NamedRef
{
    DeviceModel getDevice();
}
