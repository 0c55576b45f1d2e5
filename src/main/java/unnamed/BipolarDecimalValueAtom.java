/*
 * A singleton describing a decimal value atom that can be switched to bipolar. It creates
 * BipolarDecimalValue states and routes parameter reads and writes on them by numeric parameter
 * id. Four parameter descriptors live in static fields: the bipolar flag, bipolar panel, name
 * panel and associated modulation source. Each is built lazily by its getter and appended as a
 * child in initialize. Each typed switch method handles its own ids and passes every other id to
 * the superclass. The overloads taking AtomValue, StateHolder, ParameterState or Node only cast to
 * BipolarDecimalValue and forward to the typed version.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

import java.util.List;

public class BipolarDecimalValueAtom extends ValueAtom {

    /**
     * The only instance, since the constructor is private; every descriptor built below is given
     * this instance as its owner.
     */
    public static final BipolarDecimalValueAtom INSTANCE;

    private static BoolValue bipolarParameter;
    private static ChainParameter bipolarPanelValue;
    private static ChainParameter namePanelValue;
    private static ChainParameter associatedModulationSource;

    static {
        // INSTANCE is assigned first and the descriptor fields are left null, so no descriptor is
        // built during class initialization; each is created on the first call to its getter.
        INSTANCE = new BipolarDecimalValueAtom();
        bipolarParameter       = null;
        bipolarPanelValue      = null;
        namePanelValue         = null;
        associatedModulationSource = null;
    }

    private BipolarDecimalValueAtom() {
        super("bipolar_toggleable_decimal_value_atom", 1763);
    }

    @Override
    public void initialize() {
        // Goes through the addChildren override below, so the four descriptors end up after
        // whatever the superclass adds from DEFAULT_CHILDREN.
        addChildren(DEFAULT_CHILDREN);
    }

    @Override
    protected void addChildren(final List children) {
        // Superclass children come first, then the fixed order bipolar, bipolar panel, name panel,
        // modulation source; calling each getter here also forces its lazy creation.
        super.addChildren(children);
        addChild(getBipolarParameter(), children);
        addChild(getBipolarPanelValue(), children);
        addChild(getNamePanelValue(), children);
        addChild(getAssociatedModulationSource(), children);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueType() { return BipolarDecimalValue.class; }

    /**
     * Returns a new BipolarDecimalValue; createAtomState and createNewState both return through
     * this method, so state construction has one place to change.
     */
    protected BipolarDecimalValue createState() { return new BipolarDecimalValue(); }

    @Override
    public boolean isEnabled() { return true; }

    /**
     * The default comes from BipolarDecimalValue.createDefault, not from createState;
     * getDefaultAtomState and copyObject both return this.
     */
    public BipolarDecimalValue getDefaultState() { return BipolarDecimalValue.createDefault(); }

    @Override
    public String getCategory() { return "control"; }

    public BoolValue getBipolarParameter() {
        // Built once with id 6406, owner INSTANCE and a false argument, then reused by every later
        // call; the boolean switches below handle this flag under the same id 6406.
        if (bipolarParameter == null) {
            bipolarParameter = new BoolValue("bipolar", 6406, INSTANCE, false, 389);
        }
        // Assertions.check sits inside an assert statement, so this check and those like it run
        // only when the JVM has assertions enabled.
        assert (Assertions.check(bipolarParameter != null));
        return bipolarParameter;
    }

    public ChainParameter getBipolarPanelValue() {
        if (bipolarPanelValue == null) {
            // Id 6411 must match the 6411 cases in the object-parameter switches below; the two
            // properties set not_engine to true and pick the component_chooser editor.
            bipolarPanelValue = new ChainParameter("bipolar_panel_value", 6411, INSTANCE, ParameterType.VALUE, ReferenceStrength.SHARED, "bipolar_panel_value", true, 394);
            bipolarPanelValue.setProperty("not_engine", Boolean.TRUE);
            bipolarPanelValue.setProperty("editor_type", "component_chooser");
        }
        assert (Assertions.check(bipolarPanelValue != null));
        return bipolarPanelValue;
    }

    public ChainParameter getNamePanelValue() {
        if (namePanelValue == null) {
            // Same pattern as the bipolar panel, with id 6841 and NameType.PANEL as its type.
            namePanelValue = new ChainParameter("name_panel_value", 6841, INSTANCE, NameType.PANEL, ReferenceStrength.SHARED, "name_panel_value", true, 394);
            namePanelValue.setProperty("not_engine", Boolean.TRUE);
            namePanelValue.setProperty("editor_type", "component_chooser");
        }
        assert (Assertions.check(namePanelValue != null));
        return namePanelValue;
    }

    public ChainParameter getAssociatedModulationSource() {
        if (associatedModulationSource == null) {
            // Id 6846, typed by ModulationSourceAtom.INSTANCE, which is why the object switches
            // below cast values for this id to ModulationSource.
            associatedModulationSource = new ChainParameter("associated_modulation_source", 6846, INSTANCE, com.drarovan.flt.document.core.master.device.ModulationSourceAtom.INSTANCE, ReferenceStrength.SHARED, "associated_modulation_source", true, 394);
            associatedModulationSource.setProperty("not_engine", Boolean.TRUE);
            associatedModulationSource.setProperty("editor_type", "component_chooser");
        }
        assert (Assertions.check(associatedModulationSource != null));
        return associatedModulationSource;
    }

    /**
     * Only pid 6406 is handled: the value is written straight into the state's bipolar field,
     * whereas applyBooleanParameter goes through setParam6406. Every other pid goes to the
     * superclass.
     */
    protected void setBooleanParameter(final BipolarDecimalValue state, final int pid, final boolean value) {
        assert (Assertions.check(state != null));
        // A pid of 0 is rejected by assertion in every typed method; with assertions disabled it
        // reaches the default branch.
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6406:
                state.bipolar = value;
                break;
            default:
                super.setBooleanParameter(state, pid, value);
                break;
        }
    }

    /**
     * Reads eleven boolean ids from the state; for example pid 6406 returns getBipolar() and pid
     * 704 returns getParam704(). Unlisted ids go to the superclass. Of these ids, only 6406 is
     * handled by setBooleanParameter here.
     */
    public boolean getBooleanParameter(final BipolarDecimalValue state, final int pid) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 704:
                return state.getParam704();
            case 1241:
                return state.getParam1241();
            case 2001:
                return state.getParam2001();
            case 2772:
                return state.getParam2772();
            case 5387:
                return state.getParam5387();
            case 5405:
                return state.getParam5405();
            case 5827:
                return state.getParam5827();
            case 6406:
                return state.getBipolar();
            case 7489:
                return state.getParam7489();
            case 7490:
                return state.getParam7490();
            case 10561:
                return state.getParam10561();
            default:
                return super.getBooleanParameter(state, pid);
        }
    }

    public void applyBooleanParameter(final BipolarDecimalValue state, final int pid, final boolean value) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6406:
                state.setParam6406(value);
                break;
            default:
                super.applyBooleanParameter(state, pid, value);
                break;
        }
    }

    /**
     * Binds the listener on the same eleven ids; the default branch casts to AtomValue so that the
     * superclass's AtomValue overload is the one called.
     */
    public void setParameterValue(final BipolarDecimalValue state, final int pid, final ValueListener listener) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 704:
                state.bindParam704(listener);
                break;
            case 1241:
                state.bindParam1241(listener);
                break;
            case 2001:
                state.bindParam2001(listener);
                break;
            case 2772:
                state.bindParam2772(listener);
                break;
            case 5387:
                state.bindParam5387(listener);
                break;
            case 5405:
                state.bindParam5405(listener);
                break;
            case 5827:
                state.bindParam5827(listener);
                break;
            case 6406:
                state.bindParam6406(listener);
                break;
            case 7489:
                state.bindParam7489(listener);
                break;
            case 7490:
                state.bindParam7490(listener);
                break;
            case 10561:
                state.bindParam10561(listener);
                break;
            default:
                super.setParameterValue((AtomValue) state, pid, listener);
                break;
        }
    }

    /**
     * Same eleven ids as setParameterValue, but each case calls the state's applyParam method
     * instead of its bindParam method.
     */
    public void applyParameterValue(final BipolarDecimalValue state, final int pid, final ValueListener listener) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 704:
                state.applyParam704(listener);
                break;
            case 1241:
                state.applyParam1241(listener);
                break;
            case 2001:
                state.applyParam2001(listener);
                break;
            case 2772:
                state.applyParam2772(listener);
                break;
            case 5387:
                state.applyParam5387(listener);
                break;
            case 5405:
                state.applyParam5405(listener);
                break;
            case 5827:
                state.applyParam5827(listener);
                break;
            case 6406:
                state.applyParam6406(listener);
                break;
            case 7489:
                state.applyParam7489(listener);
                break;
            case 7490:
                state.applyParam7490(listener);
                break;
            case 10561:
                state.applyParam10561(listener);
                break;
            default:
                super.applyParameterValue((AtomValue) state, pid, listener);
                break;
        }
    }

    /**
     * Writes the three object fields directly after casting the value to each field's type, so a
     * value of another type throws ClassCastException. Id 6194 is not handled here and goes to the
     * superclass, although setObjectParameter accepts it.
     */
    protected void assignObjectParameter(final BipolarDecimalValue state, final int pid, final DataObject value) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6411:
                state.bipolarPanelValue = (PanelValue)value;
                break;
            case 6841:
                state.namePanelValue = (NamePanelValue)value;
                break;
            case 6846:
                state.associatedModulationSource = (com.drarovan.flt.document.core.master.device.ModulationSource)value;
                break;
            default:
                super.assignObjectParameter(state, pid, value);
                break;
        }
    }

    /**
     * Readable object ids are 702, 3605, 6194, 6411, 6841 and 6846. For 702 and 3605, every setter
     * in this class falls through to the superclass.
     */
    public DataObject getObjectParameter(final BipolarDecimalValue state, final int pid) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 702:
                return state.getColorValue();
            case 3605:
                return state.getDecimalDisplay();
            case 6411:
                return state.getBipolarPanelValue();
            case 6841:
                return state.getNamePanelValue();
            case 6846:
                return state.getAssociatedModulationSource();
            case 6194:
                return state.getDeviceReference();
            default:
                return super.getObjectParameter((AtomValue) state, pid);
        }
    }

    /**
     * Goes through the state's setters with two casts: first to the parameter's document type,
     * then to the type the setter takes. The value must pass both casts.
     */
    public void setObjectParameter(final BipolarDecimalValue state, final int pid, final DataObject value) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6411:
                state.setBipolarPanelValue((ModifiablePanelValue)(PanelValue)value);
                break;
            case 6841:
                state.setNamePanelValue((CommandMarker)(NamePanelValue)value);
                break;
            case 6846:
                state.setAssociatedModulationSource((ModifiableModulationSource)(com.drarovan.flt.document.core.master.device.ModulationSource)value);
                break;
            case 6194:
                state.setDeviceReference((ObjectValue)(com.drarovan.flt.document.core.master.device.DeviceReference)value);
                break;
            default:
                super.setObjectParameter((ParameterState) state, pid, value);
                break;
        }
    }

    /**
     * Like setObjectParameter but with one cast to the document type, which picks the setter
     * overloads taking those types; 6194 is left to the superclass here.
     */
    public void setTypedObjectParameter(final BipolarDecimalValue state, final int pid, final DataObject value) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6411:
                state.setBipolarPanelValue((PanelValue)value);
                break;
            case 6841:
                state.setNamePanelValue((NamePanelValue)value);
                break;
            case 6846:
                state.setAssociatedModulationSource((com.drarovan.flt.document.core.master.device.ModulationSource)value);
                break;
            default:
                super.setTypedObjectParameter((ParameterState) state, pid, value);
                break;
        }
    }

    /**
     * Covers the four object ids 6194, 6411, 6841 and 6846 by calling the matching setTypedParam
     * method on the state.
     */
    protected void setTypedParameterValue(final BipolarDecimalValue state, final int pid, final ValueListener listener) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6194:
                state.setTypedParam6194(listener);
                break;
            case 6411:
                state.setTypedParam6411(listener);
                break;
            case 6841:
                state.setTypedParam6841(listener);
                break;
            case 6846:
                state.setTypedParam6846(listener);
                break;
            default:
                super.setTypedParameterValue((ParameterState) state, pid, listener);
                break;
        }
    }

    /**
     * Same four ids as setTypedParameterValue, calling the setTypedParamFromState variants.
     */
    protected void setTypedParameterValueFromState(final BipolarDecimalValue state, final int pid, final ValueListener listener) {
        assert (Assertions.check(state != null));
        assert (Assertions.check(pid != 0));
        switch (pid) {
            case 6194:
                state.setTypedParamFromState6194(listener);
                break;
            case 6411:
                state.setTypedParamFromState6411(listener);
                break;
            case 6841:
                state.setTypedParamFromState6841(listener);
                break;
            case 6846:
                state.setTypedParamFromState6846(listener);
                break;
            default:
                super.setTypedParameterValueFromState((ParameterState) state, pid, listener);
                break;
        }
    }

    @Override
    public AtomState getDefaultAtomState() {
        return getDefaultState();
    }

    @Override
    protected AtomState createAtomState() {
        return createState();
    }

    /**
     * Each bridge casts to BipolarDecimalValue and calls again. Because the argument's static type
     * is then BipolarDecimalValue, Java picks the more specific typed overload, not the bridge
     * itself, so there is no recursion. A state of any other class throws ClassCastException.
     */
    @Override
    public DataObject getObjectParameter(final AtomValue atomState, final int pid) {
        return getObjectParameter((BipolarDecimalValue)atomState, pid);
    }

    @Override
    protected void assignObjectParameter(final AtomValue atomState, final int pid, final DataObject value) {
        assignObjectParameter((BipolarDecimalValue)atomState, pid, value);
    }

    @Override
    public void applyParameterValue(final AtomValue atomState, final int pid, final ValueListener listener) {
        applyParameterValue((BipolarDecimalValue)atomState, pid, listener);
    }

    @Override
    public void setParameterValue(final AtomValue atomState, final int pid, final ValueListener listener) {
        setParameterValue((BipolarDecimalValue)atomState, pid, listener);
    }

    @Override
    public void applyBooleanParameter(final AtomValue atomState, final int pid, final boolean value) {
        applyBooleanParameter((BipolarDecimalValue)atomState, pid, value);
    }

    @Override
    public boolean getBooleanParameter(final AtomValue atomState, final int pid) {
        return getBooleanParameter((BipolarDecimalValue)atomState, pid);
    }

    @Override
    protected void setBooleanParameter(final AtomValue atomState, final int pid, final boolean value) {
        setBooleanParameter((BipolarDecimalValue)atomState, pid, value);
    }

    /**
     * The StateHolder group repeats the boolean and listener bridges for callers that hold the
     * state only as a StateHolder.
     */
    @Override
    public void applyParameterValue(final StateHolder state, final int pid, final ValueListener listener) {
        applyParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void setParameterValue(final StateHolder state, final int pid, final ValueListener listener) {
        setParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void applyBooleanParameter(final StateHolder state, final int pid, final boolean value) {
        applyBooleanParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public boolean getBooleanParameter(final StateHolder state, final int pid) {
        return getBooleanParameter((BipolarDecimalValue)state, pid);
    }

    @Override
    protected void setBooleanParameter(final StateHolder state, final int pid, final boolean value) {
        setBooleanParameter((BipolarDecimalValue)state, pid, value);
    }

    /**
     * The ParameterState group covers the typed-listener and object-parameter methods with the
     * same cast-and-forward pattern.
     */
    @Override
    protected void setTypedParameterValueFromState(final ParameterState state, final int pid, final ValueListener listener) {
        setTypedParameterValueFromState((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    protected void setTypedParameterValue(final ParameterState state, final int pid, final ValueListener listener) {
        setTypedParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void setTypedObjectParameter(final ParameterState state, final int pid, final DataObject value) {
        setTypedObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public void setObjectParameter(final ParameterState state, final int pid, final DataObject value) {
        setObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public DataObject getObjectParameter(final ParameterState state, final int pid) {
        return getObjectParameter((BipolarDecimalValue)state, pid);
    }

    @Override
    protected void assignObjectParameter(final ParameterState state, final int pid, final DataObject value) {
        assignObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    /**
     * Returns a default state from getDefaultState rather than a copy of this atom, so the result
     * is a BipolarDecimalValue.
     */
    @Override
    public DataObject copyObject() {
        return getDefaultState();
    }

    /**
     * The Node group repeats every typed entry point once more for callers that hold the state
     * only as a Node.
     */
    @Override
    protected void setTypedParameterValueFromState(final Node state, final int pid, final ValueListener listener) {
        setTypedParameterValueFromState((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    protected void setTypedParameterValue(final Node state, final int pid, final ValueListener listener) {
        setTypedParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void setTypedObjectParameter(final Node state, final int pid, final DataObject value) {
        setTypedObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public void setObjectParameter(final Node state, final int pid, final DataObject value) {
        setObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    protected void assignObjectParameter(final Node state, final int pid, final DataObject value) {
        assignObjectParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public DataObject getObjectParameter(final Node state, final int pid) {
        return getObjectParameter((BipolarDecimalValue)state, pid);
    }

    @Override
    public void applyParameterValue(final Node state, final int pid, final ValueListener listener) {
        applyParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void setParameterValue(final Node state, final int pid, final ValueListener listener) {
        setParameterValue((BipolarDecimalValue)state, pid, listener);
    }

    @Override
    public void applyBooleanParameter(final Node state, final int pid, final boolean value) {
        applyBooleanParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    protected void setBooleanParameter(final Node state, final int pid, final boolean value) {
        setBooleanParameter((BipolarDecimalValue)state, pid, value);
    }

    @Override
    public boolean getBooleanParameter(final Node state, final int pid) {
        return getBooleanParameter((BipolarDecimalValue)state, pid);
    }

    /**
     * A third route to createState, next to createAtomState, so every state factory here yields a
     * BipolarDecimalValue.
     */
    @Override
    protected DataObject createNewState() {
        return createState();
    }

}
