/*
 * Attribute change whose two values are boolean arrays, tagged CHANGE_BOOLEAN_ARRAY_ATTRIBUTE. The
 * Object-typed readValue and writeValue that AttributeChange calls delegate to typed helpers.
 * Because writing casts to boolean[], a value of any other type fails there with
 * ClassCastException.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;

public class BooleanArrayAttributeChange extends AttributeChange {
   public BooleanArrayAttributeChange( String path, boolean[] originalValue, boolean[] currentValue ) {
      super( path, originalValue, currentValue );
   }

   public BooleanArrayAttributeChange( DataReader reader, Document document ) throws IOException {
      super( reader, document );
   }

   protected boolean[] readBooleanArray( DataReader reader, Document document ) throws IOException {
      return reader.readBooleanArray();
   }

   /**
    * Overload rather than override: Java selects it from the boolean[] cast in the Object version
    * below.
    */
   protected void writeValue( DataWriter writer, boolean[] value ) throws IOException {
      writer.writeBooleanArray( value );
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_BOOLEAN_ARRAY_ATTRIBUTE;
   }

   @Override
   protected void writeValue( DataWriter writer, Object value ) throws IOException {
      this.writeValue( writer, (boolean[])value );
   }

   @Override
   protected Object readValue( DataReader reader, Document document ) throws IOException {
      return this.readBooleanArray( reader, document );
   }
}
