/*
 * Keeps the WrappedNode it is given; isFlagged is false here, whatever the node.
 */
package unnamed;

/**
 * Wraps a node; a plain wrapper is not flagged.
 */
public class NodeWrapper {
   private final WrappedNode innerNode;

   public NodeWrapper(final WrappedNode innerNode) {
      this.innerNode = innerNode;
   }

   public boolean isFlagged() {
      return false;
   }
}
