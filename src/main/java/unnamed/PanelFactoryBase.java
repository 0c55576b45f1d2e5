/*
 * Subclasses supply the factory's identity and build the upward scroll arrow widget from a panel
 * source within a given panel context.
 */
package unnamed;

/**
 * Generated base of a panel factory: its id and name, and the scroll arrow it builds for a panel
 * source.
 */
public abstract class PanelFactoryBase {
   public abstract int getId();

   public abstract String getName();

   public abstract WidgetModelInterface createScrollArrowUp(PanelSource source, PanelContext context);
}
