/*
 * Singleton atom for Vst2PluginDeviceParameter objects. setUp registers the plugin device atom's
 * default children without adding any of its own. getObjectClass and newObject both resolve to
 * Vst2PluginDeviceParameter, and newObject builds a new instance through createElement.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class Vst2PluginDeviceParameterAtom extends PluginDeviceAtom {
    public static final Vst2PluginDeviceParameterAtom INSTANCE = new Vst2PluginDeviceParameterAtom();

    private Vst2PluginDeviceParameterAtom() {
        super("vst2_plugin_device_parameter_atom", 1930);
    }

    @Override
    public void setUp() {
        this.registerProperties(PluginDeviceAtom.DEFAULT_CHILDREN);
    }

    @Override
    protected void registerProperties(List children) {
        super.registerProperties(children);
    }

    @Override
    public void finishSetUp() {
        super.finishSetUp();
    }

    @Override
    public Class getObjectClass() {
        // This must stay in step with createElement, because newObject returns what createElement
        // builds.
        return Vst2PluginDeviceParameter.class;
    }

    protected Vst2PluginDeviceParameter createElement() {
        return new Vst2PluginDeviceParameter();
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public String getTypeName() {
        // The type name is the same "device" that DeviceInputProxy reports.
        return "device";
    }

    @Override
    protected ModelObject newObject() {
        return this.createElement();
    }
}
