/*
 * Callers first get a member's value for an object, then have that value write itself to the
 * writer.
 */
package unnamed;

import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.core.ModelObject;

/**
 * A member as written: for one object, the value that writes itself.
 */
public interface SerializedMember {

   Value getMember(ModelObject object);

   /** One member's value on one object. */
   interface Value {

      void writeTo(DataWriter writer);
   }
}
