package com.drarovan.flt.document.core.master.device;

/**
 * A device as a definition hands it out (EffectSelectorDevice.getDeviceInstance). The slice calls no
 * member of it.
 */
public interface DeviceHandle {
}
