package com.drarovan.flt.document.core.master.device;

/**
 * Where a plug-in preset comes from, as PluginPresetError keeps it. The slice calls no member of it.
 */
public interface PresetSource {
}
