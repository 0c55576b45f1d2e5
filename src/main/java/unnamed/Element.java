/*
 * The model object base for UI elements. Subclasses supply the element type and a copy, and
 * getValueDescriptorType answers the shared AnyTypeMarker unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Generated base of every UI element: a model object whose meta class is an element type.
 */
public abstract class Element extends ModelObject {
   public abstract ElementType getElementType();

   public abstract Element copyElement();

   /**
    * An element's value is the element itself, which no narrower expression type describes.
    */
   @Override
   public ValueDescriptorType getValueDescriptorType() {
      return AnyTypeMarker.getInstance();
   }
}
