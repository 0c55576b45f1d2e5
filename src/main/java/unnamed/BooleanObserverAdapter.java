package unnamed;

public class BooleanObserverAdapter
    extends AdapterBase
{
    @Override
    public int typeCode()
    {
        return 2030;
    }

    public Binding createBoolean( final BooleanValue observer, final ObserverContext observed )
    {
        // The observed context is ignored.
        return ObserverFactory.of( observer );
    }

    @Override
    public String displayName()
    {
        return "Boolean Observer";
    }

    @Override
    public Binding create( final Observable observer, final ObserverContext observed )
    {
        // Throws ClassCastException if the observer is not a BooleanValue.
        return createBoolean( ( BooleanValue ) observer, observed );
    }

}
