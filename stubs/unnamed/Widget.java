package unnamed;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.ModelObject;

/**
 * Stand-in for the UI toolkit's widget: a model object with a widget type (the toolkit's own type
 * for its class unless a generated type overrides it), padding and a theme that children inherit.
 */
public abstract class Widget extends Element {
   private Theme theme;
   private int padding;

   public WidgetType getWidgetType() {
      return ToolkitWidgetType.of(this.getClass());
   }

   public Widget copyWidget() {
      return (Widget)this.newInstance();
   }

   @Override
   public ElementType getElementType() {
      return this.getWidgetType();
   }

   @Override
   public Element copyElement() {
      return this.copyWidget();
   }

   @Override
   public ObjectDataAccess getMetaClass() {
      return this.getWidgetType();
   }

   /**
    * Returns a copy of this widget, not a blank instance, as the generated widgets do.
    */
   @Override
   public ModelObject newInstance() {
      return new DocumentCopier().copy(this);
   }

   public Object findAncestor(Class type) {
      return this.getAncestorOfType(type);
   }

   public Theme getWidgetTheme() {
      if (this.theme != null) {
         return this.theme;
      }
      Widget parent = (Widget)this.findAncestor(Widget.class);
      return parent != null ? parent.getWidgetTheme() : null;
   }

   public void setWidgetTheme(Theme theme) {
      this.theme = theme;
   }

   public void setPadding(int padding) {
      this.padding = padding;
   }

   public Application getApplication() {
      return Application.getInstance();
   }
}
