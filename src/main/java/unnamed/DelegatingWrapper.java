/*
 * Forwards item add and remove callbacks from the base listener to the ItemHost given at
 * construction, casting each item to ModelItem and passing the index on as the uid.
 */
package unnamed;

class DelegatingWrapper extends ItemListener
{

    DelegatingWrapper(ItemHost delegate)
    {
        this.delegate = delegate;
    }

    protected void itemAdded(ModelItem model, int uid)
    {
        delegate.onItemAdded(model, uid);
    }

    protected void itemRemoved(ModelItem model, int uid)
    {
        delegate.onItemRemoved(model, uid);
    }

    @Override
    protected void itemRemoved(Object item, int index)
    {
        // An item that is not a ModelItem throws ClassCastException here, before the host is
        // called.
        itemRemoved((ModelItem)item, index);
    }

    @Override
    protected void itemAdded(Object item, int index)
    {
        itemAdded((ModelItem)item, index);
    }

    final ItemHost delegate;
}
