package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the widget types the UI toolkit registers for widget classes that have no generated
 * type in the slice: one per widget class, with an id below zero, creating widgets through the
 * class's no-argument constructor. A composite widget's type has the widgets list.
 */
public final class ToolkitWidgetType extends WidgetType {
   private static final Map<Class, ToolkitWidgetType> TYPES = new HashMap<>();
   private final Class widgetClass;

   private ToolkitWidgetType(Class widgetClass) {
      super(widgetClass.getName(), -1 - TYPES.size());
      this.widgetClass = widgetClass;
   }

   public static synchronized ToolkitWidgetType of(Class widgetClass) {
      return TYPES.computeIfAbsent(widgetClass, ToolkitWidgetType::new);
   }

   @Override
   public Class getObjectClass() {
      return this.widgetClass;
   }

   @Override
   public void setUp() {
      if (CompositeWidget.class.isAssignableFrom(this.widgetClass)) {
         this.registerProperties(List.of(CompositeWidgetType.WIDGETS));
      }
   }

   @Override
   public boolean isAbstract() {
      return Modifier.isAbstract(this.widgetClass.getModifiers());
   }

   @Override
   protected ModelObject newObject() {
      try {
         Constructor constructor = this.widgetClass.getDeclaredConstructor();
         constructor.setAccessible(true);
         return (ModelObject)constructor.newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("No widget of " + this.widgetClass, e);
      }
   }
}
