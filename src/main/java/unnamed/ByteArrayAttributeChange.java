/*
 * Attribute change whose two values are byte arrays, tagged CHANGE_BYTE_ARRAY_ATTRIBUTE. The
 * Object-typed readValue and writeValue that AttributeChange calls delegate to typed helpers,
 * casting to byte[] on write.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;

public class ByteArrayAttributeChange extends AttributeChange {
   public ByteArrayAttributeChange( String path, byte[] originalValue, byte[] currentValue ) {
      super( path, originalValue, currentValue );
   }

   public ByteArrayAttributeChange( DataReader reader, Document document ) throws IOException {
      super( reader, document );
   }

   protected byte[] readByteArray( DataReader reader, Document document ) throws IOException {
      return reader.readByteArray();
   }

   /**
    * Overload chosen by the byte[] cast below, not an override of the abstract Object version.
    */
   protected void writeValue( DataWriter writer, byte[] value ) throws IOException {
      writer.writeByteArray( value );
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_BYTE_ARRAY_ATTRIBUTE;
   }

   @Override
   protected void writeValue( DataWriter writer, Object value ) throws IOException {
      this.writeValue( writer, (byte[])value );
   }

   @Override
   protected Object readValue( DataReader reader, Document document ) throws IOException {
      return this.readByteArray( reader, document );
   }
}
