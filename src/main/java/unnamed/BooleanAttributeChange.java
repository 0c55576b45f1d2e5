/*
 * Attribute change whose two values are Booleans, tagged CHANGE_BOOLEAN_ATTRIBUTE. The
 * Object-typed readValue and writeValue that AttributeChange calls delegate to typed helpers, with
 * a cast to Boolean on the way out.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;

public class BooleanAttributeChange extends AttributeChange {
   public BooleanAttributeChange( String path, Boolean originalValue, Boolean currentValue ) {
      super( path, originalValue, currentValue );
   }

   public BooleanAttributeChange( DataReader reader, Document document ) throws IOException {
      super( reader, document );
   }

   protected Boolean readBoolean( DataReader reader, Document document ) throws IOException {
      return reader.readBoolean();
   }

   /**
    * writeBoolean is given the Boolean as it stands; a null value would throw NullPointerException
    * if it is unboxed.
    */
   protected void writeValue( DataWriter writer, Boolean value ) throws IOException {
      writer.writeBoolean( value );
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_BOOLEAN_ATTRIBUTE;
   }

   @Override
   protected void writeValue( DataWriter writer, Object value ) throws IOException {
      this.writeValue( writer, (Boolean)value );
   }

   @Override
   protected Object readValue( DataReader reader, Document document ) throws IOException {
      return this.readBoolean( reader, document );
   }
}
