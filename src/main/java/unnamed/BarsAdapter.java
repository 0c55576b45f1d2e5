package unnamed;

public class BarsAdapter
    extends AdapterBase
{
    @Override
    public int typeCode()
    {
        return 1872;
    }

    public Binding createBars( final Bars bars, final ObserverContext observed )
    {
        final BarsBinding o = BarsBinding.forBars( bars );
        observe( o.getCountTarget(), bars, bars.getCount() );
        observe( o.getLengthTarget(), bars, bars.getLength() );
        // Unlike the other properties, position is observed through the binding itself.
        observeWith( o, o.getPositionTarget(), bars, bars.getPosition() );
        observe( o.getStyleTarget(), bars, bars.getStyle() );
        return o;
    }

    @Override
    public String displayName()
    {
        return "Bars";
    }

    @Override
    public Binding create( final Observable observer, final ObserverContext observed )
    {
        // Throws ClassCastException if the observer is not a Bars.
        return createBars( ( Bars ) observer, observed );
    }
}
