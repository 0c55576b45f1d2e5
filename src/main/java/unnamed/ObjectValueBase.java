/*
 * Passes constructor arguments straight to ValueBase and overrides getValue only to return the
 * inherited value unchanged.
 */
package unnamed;

public abstract class ObjectValueBase extends ValueBase
{
    protected ObjectValueBase(final String name, final int identifier, final ObjectDataAccess type, final Object defaultValue, final int flags)
    {
        super(name, identifier, type, defaultValue, flags);
    }
    
    @Override
    public Object getValue()
    {
        return super.getValue();
    }
}
