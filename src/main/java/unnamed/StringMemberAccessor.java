/*
 * For one model object, gives both the member's value accessor and the element the member is bound
 * to there.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ModelObject;

/**
 * A string-array member seen as an accessor of one object's value.
 */
public interface StringMemberAccessor {

   AbstractMemberValue getAccessor(ModelObject object);

   ElementBase getBinding(ModelObject object);
}
