/*
 * Wraps a node and overrides isFlagged with a fixed value given at construction.
 */
package unnamed;

public class FlaggedWrapper
    extends NodeWrapper {
    private final boolean flagged;

    public FlaggedWrapper(final WrappedNode innerNode, final boolean flagged) {
        super(innerNode);
        this.flagged = flagged;
    }

    @Override
    public boolean isFlagged() {
        return this.flagged;
    }
}
