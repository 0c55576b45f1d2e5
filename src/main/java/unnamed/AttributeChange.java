/*
 * Base for changes to one attribute, holding an originalValue and a currentValue. Subclasses
 * supply readValue and writeValue for the value's type. The reading constructor and writeTo handle
 * the two values in the same order, originalValue then currentValue, so the stream layout matches
 * on both sides. apply puts originalValue back on the target and revert puts currentValue back.
 * getValue exposes originalValue.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.core.ObservableValueBase;
import com.drarovan.ramona.core.ProjectObject;

import java.io.IOException;

public abstract class AttributeChange extends Change {
   protected AttributeChange( String path, Object originalValue, Object currentValue ) {
      super( path );
      this.originalValue = originalValue;
      this.currentValue = currentValue;
   }

   protected AttributeChange( DataReader reader, Document document ) throws IOException {
      super( reader );
      this.originalValue = this.readValue( reader, document );
      this.currentValue = this.readValue( reader, document );
   }

   protected abstract Object readValue( DataReader reader, Document document ) throws IOException;

   protected abstract void writeValue( DataWriter writer, Object value ) throws IOException;

   @Override
   public void writeTo( DataWriter writer, Document document ) throws IOException {
      super.writeTo( writer, document );
      this.writeValue( writer, this.originalValue );
      this.writeValue( writer, this.currentValue );
   }

   @Override
   public void apply( ProjectObject object, Document document ) {
      // The target must be an ObservableValueBase; any other ProjectObject fails here with
      // ClassCastException before the assert runs.
      ObservableValueBase value = (ObservableValueBase)object;

      assert Assert.check( value != null );

      value.setBackingValue( this.originalValue );
   }

   @Override
   public void revert( ProjectObject object, Document document ) {
      ObservableValueBase value = (ObservableValueBase)object;

      assert Assert.check( value != null );

      value.setBackingValue( this.currentValue );
   }

   public Object getValue() {
      return this.originalValue;
   }

   /**
    * Only currentValue can change after construction. UndoLog.recordValueChange calls this to
    * merge a later edit of the same attribute into this change. The asserts require a non-null
    * value that differs from originalValue, since an edit back to originalValue removes the change
    * instead.
    */
   void setValue( Object value ) {
      assert Assert.check( value != null );

      assert Assert.expect( !value.equals( this.originalValue ) );

      this.currentValue = value;
   }

   private final Object originalValue;
   private Object currentValue;
}
