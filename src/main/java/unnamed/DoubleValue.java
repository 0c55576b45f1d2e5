/*
 * The double attribute type. It reads its value from the serial reader and writes it with the
 * serial writer, treating null as its own case.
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

import java.io.IOException;

/**
 * Attribute type for a double value.
 */
public class DoubleValue extends ValueBase {

   public DoubleValue(final String name, final int id, final ObjectDataAccess ownerType, final Double defaultValue, final int flags) {
      super(name, id, ownerType, defaultValue, flags);
   }

   @Override
   public ListType getType() {
      return ListType.DOUBLE;
   }

   @Override
   protected void readFrom(final DataReader reader, final Deserializer deserializer, final ReadObjectTable objects, final WireType kind, final ModelObject object) throws IOException {
      // A NULL_OBJECT wire kind stores null without consuming anything from the stream; any other
      // kind reads one double, boxed when stored.
      object.getMetaClass().setAttribute(object, getId(), kind == WireType.NULL_OBJECT ? null : reader.readDouble());
   }

   @Override
   protected void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException {
      final Object value = getValue(object);
      // A null value is written with writeNull instead of a double, matching the null branch in
      // readFrom.
      if (value == null) {
         writer.writeNull();
      }
      else {
         // Cast to Double, then unboxed for the writer; a value of another type throws
         // ClassCastException.
         writer.writeDouble((Double) value);
      }
   }
}
