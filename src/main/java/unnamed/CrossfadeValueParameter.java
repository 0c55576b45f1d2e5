/*
 * Singleton atom type whose values are CrossfadeValue objects. The single instance is built in the
 * static initializer with a fixed identifier string and number. Its field list comes from
 * AtomType's defaults, it reports the name master, and both factory hooks create a new
 * CrossfadeValue.
 */
package unnamed;

import java.util.List;

public class CrossfadeValueParameter
    extends AtomType {
    public static final CrossfadeValueParameter INSTANCE;

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private CrossfadeValueParameter() {
        super("crossfade_value_atom", 1404);
    }

    @Override
    public void initializeFields() {
        setFields(AtomType.DEFAULT_FIELDS);
    }

    @Override
    protected void setFields(final List values) {
        super.setFields(values);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getValueClass() {
        return CrossfadeValue.class;
    }

    protected CrossfadeValue createAtomValue() {
        return new CrossfadeValue();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getName() {
        return "master";
    }

    @Override
    protected AtomValue createAtomValueInternal() {
        return this.createAtomValue();
    }

    @Override
    protected com.drarovan.ramona.core.DataObject createAtomValueFactory() {
        return this.createAtomValue();
    }

    static {
        INSTANCE = new CrossfadeValueParameter();
    }
}
