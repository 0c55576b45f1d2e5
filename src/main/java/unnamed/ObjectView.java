/*
 * Holds a model object and an element of it, both fixed at construction; the class exposes neither
 * through any member.
 */
package unnamed;

import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ModelObject;

/**
 * A view of a model object, or of one of its references.
 */
public class ObjectView {

   private final ModelObject object;
   private final ElementBase reference;

   public ObjectView(final ModelObject object, final ElementBase reference) {
      this.object = object;
      this.reference = reference;
   }
}
