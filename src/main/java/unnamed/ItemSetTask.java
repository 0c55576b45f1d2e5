/*
 * Change collector that adds the pending change of every tracked item in its set to the given
 * tracker.
 */
package unnamed;

import java.util.Set;

class ItemSetTask extends com.drarovan.ramona.core.ChangeCollector
{
    final Set items;
    final ItemOwner owner;

    ItemSetTask(ItemOwner outer, Set all)
    {
        owner = outer;
        items = all;
    }

    @Override
    protected void addItemsTo(com.drarovan.ramona.core.ChangeTracker tracker)
    {
        // Each element is cast to TrackedItem, so the set must hold only those.
        for (TrackedItem item : (Set<TrackedItem>) items) {
            tracker.addChange(item.getChange());
        }
    }
}
