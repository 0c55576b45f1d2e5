package com.drarovan.flt.document.core.master.device;

/**
 * The host a DeviceContainer is created in. The slice calls no member of it.
 */
public interface DeviceHost {
}
