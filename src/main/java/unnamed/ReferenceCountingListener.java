/*
 * Keeps a per-name count in owner.counts as named items are inserted into or removed from a list.
 * A TrackedItem is created and registered when a name's count reaches 1, and cleared and
 * unregistered when it falls to 0. Each change also sets the tracked item's boolean to whether the
 * count is below the list size.
 */
package unnamed;

class ReferenceCountingListener extends ListChangeListener {

    final ItemOwner owner;

    ReferenceCountingListener(final ItemOwner owner) {
        this.owner = owner;
    }

    protected void addItem(final ItemContainer container, final NamedItem item, final int index) {
        final String s = item.getName();
        final Integer oldCount = (Integer) owner.counts.get(s);
        // A missing entry counts as 0, so the first item with a name gives n = 1 and takes the
        // create-and-register branch.
        final int n = ((oldCount != null) ? oldCount : 0) + 1;
        owner.counts.put(s, n);
        final TrackedItem ti;
        if (n == 1) {
            ti = owner.createItem(s);
            owner.register(ti);
        } else {
            ti = owner.findItem(s);
        }
        ti.getValue().setBoolValue(n < owner.items.size());
    }

    protected void removeItem(final ItemContainer container, final NamedItem item, final int n) {
        final String s = item.getName();
        // The name must already be counted; a missing entry unboxes null and throws
        // NullPointerException.
        final int newCount = (int)owner.counts.get(s) - 1;
        final TrackedItem ti = owner.findItem(s);
        if (newCount == 0) {
            owner.counts.remove(s);
            ti.getValue().setBoolValue(false);
            ItemOwner.unregister(owner, ti);
        } else {
            owner.counts.put(s, newCount);
            // The size minus one stands for the list length after this removal: with 3 items and a
            // count dropping from 2 to 1, 1 < 2 gives true.
            ti.getValue().setBoolValue(newCount < owner.items.size() - 1);
        }
    }

    @Override
    protected void aboutToRemoveItem(final ItemContainer container, final Object o, final int n) {
        removeItem(container, (NamedItem)o, n);
    }

    @Override
    protected void insertedItem(final ItemContainer container, final Object o, final int n) {
        addItem(container, (NamedItem)o, n);
    }

}
