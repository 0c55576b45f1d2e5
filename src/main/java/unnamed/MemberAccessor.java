/*
 * Gives two per-object lookups, a value accessor and a binding, plus one TargetSpec that does not
 * depend on an object.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ModelObject;

/**
 * A relationship member seen as an accessor of one object's slot.
 */
public interface MemberAccessor {

   AbstractMemberValue getAccessor(ModelObject object);

   ElementBase getBinding(ModelObject object);

   TargetSpec getSpec();
}
