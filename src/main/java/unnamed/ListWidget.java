/*
 * Subclasses report their meta class and make copies typed as ListWidget.
 */
package unnamed;

/**
 * Generated base of widgets that list their child widgets.
 */
public abstract class ListWidget extends CompositeWidget {
   public abstract ListWidgetType getListWidgetType();

   public abstract ListWidget copyListWidget();
}
