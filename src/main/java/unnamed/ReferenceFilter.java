/*
 * Serialization options in default mode that defer to the document. A reference is written as the
 * target's object name only when the document reports the two objects linked, and null otherwise.
 * A property is accepted only when the document marks it referencable.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialMode;
import com.drarovan.ramona.serial.SerialOptions;

class ReferenceFilter extends SerialOptions {
   public ReferenceFilter( Document document ) {
      super( SerialMode.DEFAULT );
      this.document = document;
   }

   @Override
   public String referenceName( ModelObject object, ModelObject target ) {
      if ( !this.document.isLinked( object, target ) ) {
         return null;
      } else {
         return this.document.getObjectName( target );
      }
   }

   @Override
   public boolean accepts( FlaggedPropertyBase property, ModelObject object ) {
      return this.document.isReferencable( property );
   }

   final Document document;
}
