/*
 * Builds a BarsBinding for a Bars object and observes its count, length, position and style,
 * linking each property to the matching binding target; create casts a generic Observable to Bars
 * and delegates.
 */
package unnamed;

public class BarsAdapter
    extends AdapterBase
{
    @Override
    public int typeCode()
    {
        return 1872;
    }

    public Binding createBars( final Bars bars, final ObserverContext context )
    {
        final BarsBinding binding = BarsBinding.forBars( bars );
        observe( binding.getCountTarget(), bars, bars.getCount() );
        observe( binding.getLengthTarget(), bars, bars.getLength() );
        // Position alone goes through observeWith, which also receives the binding itself.
        observeWith( binding, binding.getPositionTarget(), bars, bars.getPosition() );
        observe( binding.getStyleTarget(), bars, bars.getStyle() );
        return binding;
    }

    @Override
    public String displayName()
    {
        return "Bars";
    }

    @Override
    public Binding create( final Observable observable, final ObserverContext context )
    {
        // Throws ClassCastException if the observable is not a Bars.
        return createBars( ( Bars ) observable, context );
    }
}
