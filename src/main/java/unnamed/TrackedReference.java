/*
 * Node carrying a settable model-object reference; UndoLog snapshots its target when a log starts
 * and when it is cleared.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;

public interface TrackedReference extends Node {
   ModelObject getReference();

   void setReference( ModelObject reference );
}
