/*
 * Defines a member type whose value can be any object: it declares REFERENCE as its list type,
 * reports itself as not serializable, and overrides both stream hooks with empty bodies. The
 * constructor only forwards the name, id, owner type, default value and flags to ValueBase.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

/**
 * Attribute type for a value of any type. Its value lives only at run time: it is neither written nor read.
 */
public class ObjectValue2 extends ValueBase {

   public ObjectValue2(final String name, final int id, final ObjectDataAccess ownerType, final AnyValue defaultValue, final int flags) {
      super(name, id, ownerType, defaultValue, flags);
   }

   @Override
   public ListType getType() {
      return ListType.REFERENCE;
   }

   @Override
   public boolean isSerializable() {
      return false;
   }

   /**
    * Consumes nothing from the reader and leaves the object unchanged, in step with writeValue,
    * which writes nothing.
    */
   @Override
   protected void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType kind, final ModelObject object) {
   }

   @Override
   protected void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) {
   }
}
