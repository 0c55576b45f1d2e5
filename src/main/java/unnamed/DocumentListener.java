/*
 * Overrides only the context start and end callbacks, calling start and stop on the document given
 * at construction; all other callbacks keep ContextAdapter's behaviour.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ContextAdapter;

// The document's context listener starts and stops the document
public class DocumentListener extends ContextAdapter {

    DocumentListener(Document document) {
        this.document = document;
    }

    @Override
    public void contextStarted(Context context) {
        document.start();
    }

    @Override
    public void contextEnded(Context context) {
        document.stop();
    }

    final Document document;
}
