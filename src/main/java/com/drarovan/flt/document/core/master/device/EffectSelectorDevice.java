package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * Singleton definition: the constructor is private and INSTANCE is the only object of this class.
 */
public class EffectSelectorDevice
    extends DeviceDefinition
{

    public final static EffectSelectorDevice INSTANCE =
        new EffectSelectorDevice();

    private EffectSelectorDevice() {
        super( "effect_selector", 2067 );
    }

    @Override
    public void setUp() {
        // Adds only the inherited DeviceDefinition attributes. registerProperties below delegates to
        // super and contributes nothing of its own.
        registerProperties( DeviceDefinition.ATTRIBUTES );
    }

    @Override
    protected void registerProperties( List list ) {
        super.registerProperties( list );
    }

    @Override
    public void finishSetUp() {
        super.finishSetUp();
    }

    @Override
    public Class getObjectClass() {
        return EffectSelector.class;
    }

    protected EffectSelector createSelector() {
        return new EffectSelector();
    }

    @Override
    public boolean isCreatable() {
        return true;
    }

    /**
     * getDeviceInstance and getInstance hand out this shared default selector. newDeviceInstance
     * and newObject build a fresh EffectSelector on every call.
     */
    public EffectSelector getSelector() {
        return EffectSelector.getDefault();
    }

    @Override
    public String getPackageName() {
        return "device";
    }

    @Override
    public DeviceHandle getDeviceInstance() {
        return getSelector();
    }

    @Override
    protected DeviceHandle newDeviceInstance() {
        return createSelector();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getInstance() {
        return getSelector();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newObject() {
        return createSelector();
    }
}
