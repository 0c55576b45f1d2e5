package unnamed;

public class BooleanObserverAdapter
    extends AdapterBase
{
    @Override
    public int typeCode()
    {
        return 2030;
    }

    public Binding createBoolean( final BooleanValue value, final ObserverContext context )
    {
        // The context is ignored.
        return ObserverFactory.of( value );
    }

    @Override
    public String displayName()
    {
        return "Boolean Observer";
    }

    @Override
    public Binding create( final Observable observable, final ObserverContext context )
    {
        // Throws ClassCastException if the observable is not a BooleanValue.
        return createBoolean( ( BooleanValue ) observable, context );
    }

}
