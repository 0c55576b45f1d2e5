package com.drarovan.flt.device;

/**
 * The model of a device, as DeviceRef hands it out. The slice calls no member of it.
 */
public interface DeviceModel
{
}
