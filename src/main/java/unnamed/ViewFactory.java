/*
 * One shared factory builds ObjectViews: a plain view passes null as the reference, while a
 * reference view uses the reference's parent as its object.
 */
package unnamed;

import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ModelObject;

/**
 * Creates views of model objects and of their references.
 */
public class ViewFactory {

   private static final ViewFactory INSTANCE = new ViewFactory();

   public static ViewFactory getInstance() {
      return INSTANCE;
   }

   public ObjectView createView(final ModelObject object) {
      return new ObjectView(object, null);
   }

   public ObjectView createReferenceView(final ElementBase reference) {
      return new ObjectView(reference.getParent(), reference);
   }
}
