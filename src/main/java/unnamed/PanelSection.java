/*
 * The expanded flag starts false in initSection and becomes true in applyDefaults, so once both
 * have run in that order the section reads as expanded.
 */
package unnamed;

/**
 * Generated base of a section of a panel: whether it is expanded. A new section is collapsed; the
 * defaults expand it.
 */
public abstract class PanelSection extends Widget {
   private boolean expanded;

   protected void initSection() {
      this.expanded = false;
   }

   protected void applyDefaults() {
      this.expanded = true;
   }

   public boolean isExpanded() {
      return this.expanded;
   }
}
