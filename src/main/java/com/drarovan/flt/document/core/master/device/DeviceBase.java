/*
 * Gives a device record one copy routine and one source of defaults, then exposes both under every
 * interface view the class implements. Each copyAs* override and clone return the result of
 * duplicate(). Each getDefault* override, along with getDeviceType, returns the DefaultValues
 * singleton, so changing either helper changes every view at once.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Node;

import unnamed.ComponentSchema;
import unnamed.Descriptive;
import unnamed.DeviceModel;
import unnamed.Details;
import unnamed.Entry;
import unnamed.ObjectDataAccess;
import unnamed.SchemaBase;

public abstract class DeviceBase extends DeviceRecord implements DeviceModel {

    protected final void init() {
    }

    /**
     * Casts this to DeviceCopy before handing it to a new DocumentCopier, then casts the result
     * back. A subclass instance that is not a DeviceCopy therefore throws ClassCastException here
     * and in every copy view that calls this method.
     */
    public DeviceCopy duplicate() {
        return (DeviceCopy) new DocumentCopier().copy((DeviceCopy) this);
    }

    /**
     * Returns the shared singleton rather than a new object, so callers of any getDefault* view
     * all receive the same instance.
     */
    public DefaultValues getDefaultValue() {
        return DefaultValues.INSTANCE;
    }

    @Override
    public ObjectDataAccess getDeviceType() {
        return getDefaultValue();
    }

    @Override
    public Node copyAsDataObject() {
        return duplicate();
    }

    @Override
    public DeviceState getDefaultDeviceState() {
        return getDefaultValue();
    }

    @Override
    public DeviceRecord copyAsDevice() {
        return duplicate();
    }

    @Override
    public DeviceMode getDefaultMode() {
        return getDefaultValue();
    }

    @Override
    public ConfigRecord copyAsConfig() {
        return duplicate();
    }

    @Override
    public MultiNestedDeviceChainContainer getDefaultConfig() {
        return getDefaultValue();
    }

    @Override
    public Descriptor copyAsDescriptor() {
        return duplicate();
    }

    @Override
    public DescriptorType getDefaultDescriptor() {
        return getDefaultValue();
    }

    @Override
    public RecordData copyAsRecord() {
        return duplicate();
    }

    @Override
    public ComponentSchema getDefaultRecord() {
        return getDefaultValue();
    }

    @Override
    public Entry copyAsEntry() {
        return duplicate();
    }

    @Override
    public SchemaBase getDefaultEntry() {
        return getDefaultValue();
    }

    @Override
    public Details copyAsDetails() {
        return duplicate();
    }

    @Override
    public DocumentObject copyAsBase() {
        return duplicate();
    }

    @Override
    public Descriptive getDefaultBase() {
        return getDefaultValue();
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    protected DeviceBase() {
    }
}
