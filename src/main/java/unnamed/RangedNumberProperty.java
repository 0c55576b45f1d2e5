/*
 * Number property that keeps a minimum and maximum bound given at construction and returns them
 * unchanged from getMin and getMax; nothing here checks the default against them.
 */
package unnamed;

public abstract class RangedNumberProperty extends NumberPropertyBase
{
    protected final Number min;
    protected final Number max;
    
    public RangedNumberProperty(final String name, final int id, final ObjectDataAccess type, final Number defaultValue, final Number min, final Number max, final int flags)
    {
        super(name, id, type, defaultValue, flags);
        this.min = min;
        this.max = max;
    }
    
    @Override
    public Number getMin()
    {
        return this.min;
    }
    
    @Override
    public Number getMax()
    {
        return this.max;
    }
}
