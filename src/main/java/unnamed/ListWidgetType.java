/*
 * Routes the generic newObject factory to the typed newListWidget, passing name and id up
 * unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Generated base of the meta classes of list widgets; new objects are list widgets.
 */
public abstract class ListWidgetType extends CompositeWidgetType {
   protected ListWidgetType(String name, int id) {
      super(name, id);
   }

   protected abstract ListWidget newListWidget();

   @Override
   protected ModelObject newObject() {
      // Every object this meta class creates comes from the subclass's newListWidget.
      return this.newListWidget();
   }
}
