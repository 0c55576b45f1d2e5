/*
 * Stores child widgets through the static WIDGETS descriptor of CompositeWidgetType, so addWidget
 * and getWidgets work on one and the same relationship.
 */
package unnamed;

import java.util.List;

/**
 * Generated base of widgets made of child widgets, which it holds as children in its widgets list.
 */
public abstract class CompositeWidget extends Widget {
   public abstract CompositeWidgetType getCompositeWidgetType();

   public abstract CompositeWidget copyCompositeWidget();

   public void addWidget(Widget widget) {
      CompositeWidgetType.WIDGETS.add(this, widget);
   }

   public List getWidgets() {
      return CompositeWidgetType.WIDGETS.getItems(this);
   }
}
