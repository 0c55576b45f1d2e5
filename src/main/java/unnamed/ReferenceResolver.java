/*
 * Serial context in the default load mode that passes external-reference lookups and inclusion
 * checks to the document.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.InvalidExternalReferenceException;
import com.drarovan.ramona.serial.LoadMode;
import com.drarovan.ramona.serial.SerialContext;

// Resolves external references through the document
class ReferenceResolver extends SerialContext {

    public ReferenceResolver(Document document) {
        super(LoadMode.DEFAULT);
        this.document = document;
    }

    @Override
    public ModelObject resolveExternal(AbstractRelationship rel, String uuid) throws InvalidExternalReferenceException {
        // The cast sits inside the try block. A failed lookup, or a result that is not a
        // ModelObject, becomes an InvalidExternalReferenceException built from rel, uuid and the
        // caught throwable.
        try {
            return (ModelObject) document.findObject(uuid);
        } catch (Throwable t) {
            throw new InvalidExternalReferenceException(rel, uuid, t);
        }
    }

    @Override
    public boolean isIncluded(FlaggedPropertyBase root) {
        return document.isIncluded(root);
    }

    final Document document;
}
