/*
 * Adapts a device element to the document model by sending every copy and metadata call to one of
 * two accessors: node calls (copyObject, createEmpty, newInstance, clone) return getNode(), and
 * descriptor calls return getModel().
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Node;

import unnamed.Descriptive;
import unnamed.DeviceComponent;
import unnamed.DeviceElement;
import unnamed.DeviceModel;
import unnamed.ObjectDataAccess;

public abstract class AbstractDeviceNode extends DeviceElement implements DeviceComponent {

    protected AbstractDeviceNode() {
    }

    protected final void initialize() {
    }

    public abstract DeviceNode getNode();

    /**
     * Unless a subclass overrides this, it throws IllegalStateException, and so do getMetaClass,
     * getDeviceModel and getMetaInfo, which all delegate here.
     */
    public DeviceNodeDescriptor getModel() {
        throw new IllegalStateException();
    }

    @Override
    public ObjectDataAccess getMetaClass() {
        return getModel();
    }

    @Override
    public Node copyObject() {
        return getNode();
    }

    @Override
    public DeviceModel getDeviceModel() {
        return getModel();
    }

    @Override
    public DeviceElement createEmpty() {
        return getNode();
    }

    @Override
    public DocumentObject newInstance() {
        return getNode();
    }

    @Override
    public Descriptive getMetaInfo() {
        return getModel();
    }

    @Override
    public Object clone() {
        return getNode();
    }
}
