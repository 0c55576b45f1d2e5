package unnamed;

/**
 * Stand-in for the base of the workstation's timed document elements, which the slice doesn't
 * hold: it only records that its timed setup ran and its defaults were attached.
 */
public abstract class TimedElement {
   private boolean timed;
   private boolean defaultsAttached;

   protected void initTimed() {
      this.timed = true;
   }

   protected void attachDefaults() {
      this.defaultsAttached = true;
   }
}
