/*
 * Filter that accepts a widget only when it is an OwnedWidget whose owner is the owner passed in,
 * compared by reference; the owner is read after a cast to OwnedWidgetModel.
 */
package unnamed;

class OwnerMatchFilter
    implements ObjectFilter
{

    OwnerMatchFilter(WidgetContainer container, WidgetOwner owner)
    {
        super();
        this.container = container;
        this.owner = owner;
    }

    public boolean matches(WidgetModelInterface widget)
    {
        if(widget instanceof OwnedWidget)
            if(((OwnedWidgetModel)widget).getOwner() == owner)
                return true;
        return false;
    }

    @Override
    public boolean accepts(Object obj)
    {
        // An argument that isn't a WidgetModelInterface throws ClassCastException.
        return matches((WidgetModelInterface)obj);
    }

    final WidgetOwner owner;
    final WidgetContainer container;
}
