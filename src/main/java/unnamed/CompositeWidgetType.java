/*
 * WIDGETS is a list relationship with id 2, from composite widgets to widgets, declared STRONG,
 * with "widget" as its identifier.
 */
package unnamed;

/**
 * Generated base of the meta classes of composite widgets, with the relationship that holds their
 * child widgets.
 */
public abstract class CompositeWidgetType extends WidgetType {
   public static final ListDescriptor WIDGETS = new ListDescriptor("widgets", 2, ToolkitWidgetType.of(CompositeWidget.class), ToolkitWidgetType.of(Widget.class), ReferenceStrength.STRONG, "widget", 0);

   protected CompositeWidgetType(String name, int id) {
      super(name, id);
   }
}
