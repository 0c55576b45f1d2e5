/*
 * Panel factory with id 1726 and name "Popup Panel" that builds an up scroll-arrow widget for
 * popup sources.
 */
package unnamed;

public class PopupPanelFactory extends PanelFactoryBase {

    @Override
    public int getId() {
        return 1726;
    }

    public WidgetModelInterface createScrollArrowUp(final PopupSource source, final PanelContext context) {
        final ArrowWidget arrowWidget = ArrowWidget.create();
        arrowWidget.setImagePath("scroll_arrow_up.svg");
        arrowWidget.setImage(new ArrowImage(arrowWidget, ImageColors.ENABLED, ImageColors.DISABLED));
        // The callback reads the source's target when it runs; with a target it wraps it into the
        // argument and hides it, and with none it leaves the argument unchanged.
        arrowWidget.configure(arg -> {
            final PopupTarget target = source.getTarget();
            if (target != null) {
                arg.setTarget(TargetHelper.wrap(target));
                arg.setVisible(false);
            }
        });
        return arrowWidget;
    }

    @Override
    public String getName() {
        return "Popup Panel";
    }

    @Override
    public WidgetModelInterface createScrollArrowUp(final PanelSource panelSource, final PanelContext context) {
        // Casts to PopupSource, so any other PanelSource throws ClassCastException.
        return createScrollArrowUp((PopupSource)panelSource, context);
    }

}
