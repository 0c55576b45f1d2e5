package com.drarovan.flt.document.core.iface.clipboard.remote_controls;

/**
 * Stand-in for the workstation's remote-controls clipboard; the commands only carry it.
 */
public class RemoteControlsClipboard {
}
