/*
 * Writes the identifier of each item's node to an item sink, in the collection's iteration order.
 */
package unnamed;

import com.drarovan.ramona.core.ItemSink;

import java.util.Collection;
import java.util.Iterator;

class CollectionSerializer extends com.drarovan.ramona.core.ItemWriter
{
  final Collection items;
  final ItemOwner owner;

  CollectionSerializer(ItemOwner owner, Collection items)
  {
    super();
    this.owner = owner;
    this.items = items;
  }

  @Override
  protected void writeItems(ItemSink out)
  {
    for (final Iterator i = items.iterator(); i.hasNext(); )
    {
      // Every element must be an Item; any other type fails this cast with ClassCastException.
      Item item = (Item)i.next();
      out.add(item.getNode().getId());
    }
  }
}
