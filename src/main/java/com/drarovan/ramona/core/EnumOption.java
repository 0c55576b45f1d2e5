/*
 * A constant with an integer id that can write its own state into an EnumSetting.
 */
package com.drarovan.ramona.core;

import unnamed.EnumSetting;

/**
 * One constant of an enum setting type (EnumSettingType.getOptions): it has an id, and applies its
 * state to a setting that takes it as value.
 */
public interface EnumOption {
   int getId();

   void applyTo(EnumSetting setting);
}
