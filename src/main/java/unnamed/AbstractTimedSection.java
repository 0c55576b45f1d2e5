/*
 * Base for editable timed sections: initialize runs the timed-element setup, then attaches
 * defaults, and isReadOnly always reports false.
 */
package unnamed;

public abstract class AbstractTimedSection extends TimedElement implements SectionElement
{

    protected AbstractTimedSection()
    {
    }

    protected final void initialize()
    {
        super.initTimed();
        attachDefaults();
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }
}
