/*
 * Singleton enum setting type whose options are all the AutoSuspendModeOption constants; applying
 * a setting lets the option it currently holds act on that same setting.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AutoSuspendModeOption;
import unnamed.EnumSetting;
import unnamed.EnumSettingType;

public class AutoSuspendMode extends EnumSettingType {
    public static final AutoSuspendMode INSTANCE = new AutoSuspendMode();

    private AutoSuspendMode() {
        super("auto_suspend_mode", 1474);
    }

    public AutoSuspendModeOption[] getValues() {
        return AutoSuspendModeOption.values();
    }

    /**
     * The setting's value must be an AutoSuspendModeOption, or the cast throws ClassCastException.
     */
    @Override
    protected void applyState(final EnumSetting setting) {
        ((AutoSuspendModeOption) setting.getValue()).applyTo(setting);
    }

    @Override
    public com.drarovan.ramona.core.EnumOption[] getOptions() {
        return this.getValues();
    }
}
