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
    public void initAttributes() {
        // Adds only the inherited DeviceDefinition attributes. addAttributes below delegates to
        // super and contributes nothing of its own.
        addAttributes( DeviceDefinition.ATTRIBUTES );
    }

    @Override
    protected void addAttributes( List list ) {
        super.addAttributes( list );
    }

    @Override
    public void finishAttributes() {
        super.finishAttributes();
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
     * and newInstance build a fresh EffectSelector on every call.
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
    public com.drarovan.ramona.core.ObjectBase getInstance() {
        return getSelector();
    }

    @Override
    protected com.drarovan.ramona.core.ObjectBase newInstance() {
        return createSelector();
    }
}
