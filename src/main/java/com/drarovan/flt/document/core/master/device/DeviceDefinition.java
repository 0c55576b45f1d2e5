/*
 * An abstract device meta class, built from a name and an id through ObjectDataAccess. Each
 * subclass says whether users may create the device and names its package. It also supplies a
 * device handle from getDeviceInstance, a new one from the protected newDeviceInstance, and a
 * model object from getInstance.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.Collections;
import java.util.List;

import unnamed.ObjectDataAccess;

/**
 * Meta class of a kind of device. Besides creating new objects, a definition hands out a shared
 * instance of its device and says whether users can create one.
 */
public abstract class DeviceDefinition extends ObjectDataAccess {
   /** The attributes every device definition registers; the slice names none. */
   protected static final List ATTRIBUTES = Collections.emptyList();

   protected DeviceDefinition(final String name, final int id) {
      super(name, id);
   }

   public abstract boolean isCreatable();

   public abstract String getPackageName();

   public abstract DeviceHandle getDeviceInstance();

   protected abstract DeviceHandle newDeviceInstance();

   public abstract ModelObject getInstance();
}
