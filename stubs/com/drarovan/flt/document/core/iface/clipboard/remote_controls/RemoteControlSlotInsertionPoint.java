package com.drarovan.flt.document.core.iface.clipboard.remote_controls;

/**
 * Stand-in for the point where remote-controls clipboard content goes in: its target.
 */
public class RemoteControlSlotInsertionPoint {
   private final Object target;

   public RemoteControlSlotInsertionPoint(Object target) {
      this.target = target;
   }

   public Object getTarget() {
      return this.target;
   }
}
