/*
 * Defines a single shared atom type whose members are a scale style, a data list, an overload
 * flag, a peak-hold value, left and right signals, a reset signal and a relationship member, each
 * built on its first request and gathered into a list by collectMembers. Each typed accessor
 * (boolean, double, reference, list, signal, relationship) takes a state node and an integer key
 * code, switches on that code, and reads or writes the matching field or method of VuMeterState.
 * Codes it does not know go to AtomType, except in createRelationship, which returns null. The key
 * codes in the switches are the same numbers passed to the member constructors, so a member and
 * its dispatch cases must change together. The overrides at the end accept generic node types,
 * cast them to VuMeterState and forward to those dispatchers, so each node handed to this type
 * must be a VuMeterState.
 */
package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.StateObject;

import java.util.List;

/**
 * Object type of the VU meter atom. Its members are created lazily, and every property
 * access is dispatched by key code to the matching field or method of {@link VuMeterState}.
 */
public class VuMeter extends AtomType {

    /**
     * The only instance, since the constructor is private; every member getter passes it as the
     * owning type of the member it builds.
     */
    public static final VuMeter INSTANCE = new VuMeter();

    /**
     * Each member field starts as null and is built once by its getter. Java runs static
     * initializers in textual order, so these explicit null assignments run after INSTANCE is
     * constructed, and a member only persists if its getter is first called after class
     * initialization has finished.
     */
    private static AccessModeParameter scaleStyle = null;
    private static ListDescriptor dataParam = null;


    private static BoolValue overloadParam = null;
    private static DoubleValue peakHoldValueParam = null;

    /**
     * Left and right share a signal type taken from MeterDataType; invokeSignal answers their key
     * codes 52 and 53 with the node's left and right signals.
     */
    private static AbstractSignalMember leftParam = null;
    private static AbstractSignalMember rightParam = null;

    /**
     * Built with key 4822, which invokeSignal handles by resetting the node's peak hold value; the
     * relationship below uses 4823, which createRelationship and setRelationship handle.
     */
    private static AbstractSignalMember resetPeakHoldValueParam = null;
    private static SignalRelationship tellEngineToResetPeakHoldValueParam = null;


    private VuMeter() {
        // Private, so INSTANCE stays the only object of this type.
        super("vu_meter_atom", 40);
    }


    @Override
    public void registerMembers() {

        // Members are appended to the list held in AtomType.MEMBERS through the collectMembers
        // override below.
        collectMembers(AtomType.MEMBERS);
    }

    @Override
    protected void collectMembers(List l) {
        // Superclass members are added first, then these eight in a fixed order; the order of the
        // addMember calls is the order in which they enter the list.
        super.collectMembers(l);
        addMember(getScaleStyle(), l);
        addMember(getData(), l);
        addMember(getOverload(), l);
        addMember(getPeakHoldValue(), l);
        addMember(getLeft(), l);
        addMember(getRight(), l);
        addMember(getResetPeakHoldValue(), l);

        addMember(getTellEngineToResetPeakHoldValue(), l);
        // The same category string appears as a separate literal in getCategory; nothing ties the
        // two together, so a change must be made in both places.
        putMetaData("category", "analysis");
    }

    @Override
    public void initialize() {
        // Adds nothing beyond the superclass initialization.
        super.initialize();

    }

    @Override
    public Class getStateClass() {
        // The forwarding overrides cast every incoming node to this class, so it must match the
        // class that createObject produces through newState.
        return VuMeterState.class;
    }

    /**
     * Called by createObject; each call returns a new state object with whatever defaults the
     * VuMeterState constructor sets.
     */
    protected VuMeterState newState() {
        return new VuMeterState();
    }


    @Override
    public boolean hasDefaultState() {
        // Signals that createDefaultState can be used; that method delegates to
        // VuMeterState.defaultState.
        return true;
    }

    /**
     * Also the result of copyObject.
     */
    public VuMeterState createDefaultState() {
        return VuMeterState.defaultState();
    }

    @Override
    public boolean isEditable() {
        // Answers false for this type, whatever the node's state.
        return false;
    }

    @Override
    public String getCategory() {
        return "analysis";
    }

    public AccessModeParameter getScaleStyle() {
        // On the first call the member is built and tagged not_engine; later calls return the same
        // object. Its default is the first entry of ScaleStyleEnum, and its key 2075 is the code
        // the reference dispatchers match for the node's scaleStyle field.
        if (scaleStyle == null) {
            scaleStyle = new AccessModeParameter("scale_style", 2075, INSTANCE, ScaleStyleEnum.INSTANCE, ScaleStyleEnum.INSTANCE.valueAt(0), 394);
            scaleStyle.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(scaleStyle != null);
        return scaleStyle;
    }

    public ListDescriptor getData() {
        // The list member under key 50 holds MeterDataType items with a strong reference; the list
        // dispatchers map key 50 to the node's data list.
        if (dataParam == null) {
            dataParam = new ListDescriptor("data", 50, INSTANCE, MeterDataType.INSTANCE, ReferenceStrength.STRONG, "data", 1, 3, 385);
            dataParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(dataParam != null);
        return dataParam;
    }

    public BoolValue getOverload() {
        if (overloadParam == null) {
            // Default false; key 51 is the case the boolean dispatchers route to the node's
            // overload field.
            overloadParam = new BoolValue("overload", 51, INSTANCE, false, 387);
            overloadParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(overloadParam != null);
        return overloadParam;
    }

    public DoubleValue getPeakHoldValue() {
        if (peakHoldValueParam == null) {
            // Default 0.0; key 4821 matches the peak-hold case in each double dispatcher.
            peakHoldValueParam = new DoubleValue("peak_hold_value", 4821, INSTANCE, 0.0, 387, null, null);
            peakHoldValueParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(peakHoldValueParam != null);
        return peakHoldValueParam;
    }

    public AbstractSignalMember getLeft() {
        if (leftParam == null) {
            // Created with an empty ParameterSpec array, the same as right, reset_peak_hold_value
            // and the relationship below.
            leftParam = new AbstractSignalMember("left", 52, INSTANCE, MeterDataType.INSTANCE.getSignalType(), new ParameterSpec[0], false);
            leftParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(leftParam != null);
        return leftParam;
    }

    public AbstractSignalMember getRight() {
        if (rightParam == null) {
            rightParam = new AbstractSignalMember("right", 53, INSTANCE, MeterDataType.INSTANCE.getSignalType(), new ParameterSpec[0], false);
            rightParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(rightParam != null);
        return rightParam;
    }

    public AbstractSignalMember getResetPeakHoldValue() {
        if (resetPeakHoldValueParam == null) {
            // Void signal type: invoking key 4822 performs the reset and yields null instead of a
            // signal object.
            resetPeakHoldValueParam = new AbstractSignalMember("reset_peak_hold_value", 4822, INSTANCE, SignalTypes.voidType(), new ParameterSpec[0], false);
            resetPeakHoldValueParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(resetPeakHoldValueParam != null);
        return resetPeakHoldValueParam;
    }

    public SignalRelationship getTellEngineToResetPeakHoldValue() {
        if (tellEngineToResetPeakHoldValueParam == null) {
            // Unlike the other members, this one is tagged dont_send_to_slave rather than
            // not_engine. Its key 4823 is handled by createRelationship, which builds a
            // VuMeterSignalProviderExp, and by setRelationship, which stores one on the node.
            tellEngineToResetPeakHoldValueParam = new SignalRelationship("tell_engine_to_reset_peak_hold_value", 4823, INSTANCE, SignalTypes.voidType(), new ParameterSpec[0], false);
            tellEngineToResetPeakHoldValueParam.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(tellEngineToResetPeakHoldValueParam != null);
        return tellEngineToResetPeakHoldValueParam;
    }


    /**
     * Writes the fields directly instead of calling setOverload or setEnabled, so anything those
     * setters do besides storing the value is skipped during initialization. Key 11002 reaches the
     * node's enabled flag, which is not one of this type's own members; all other codes go to
     * AtomType.
     */
    protected void initBoolean(VuMeterState node, int keyCode, boolean value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                node.overload = value;
                break;
            case 11002:
                node.enabled = value;
                break;
            default:
                super.initBoolean(node, keyCode, value);
        }
    }

    /**
     * Example: getBoolean(node, 51) returns node.isOverload(), getBoolean(node, 11002) returns
     * node.isEnabled(), and any other code, such as 52, is answered by AtomType.
     */
    public boolean getBoolean(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                return node.isOverload();
            case 11002:
                return node.isEnabled();
            default:
                return super.getBoolean(node, keyCode);
        }
    }

    /**
     * Unlike initBoolean, this goes through the node's setters for both handled keys.
     */
    public void setBoolean(VuMeterState node, int keyCode, boolean value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                node.setOverload(value);
                break;
            case 11002:
                node.setEnabled(value);
                break;
            default:
                super.setBoolean(node, keyCode, value);
        }
    }

    /**
     * Same routing as setBoolean, but it calls the node's update methods; any difference between
     * set and update lies inside VuMeterState.
     */
    public void updateBoolean(VuMeterState node, int keyCode, boolean value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                node.updateOverload(value);
                break;
            case 11002:
                node.updateEnabled(value);
                break;
            default:
                super.updateBoolean(node, keyCode, value);
        }
    }

    /**
     * Listeners are registered per field on the node, so a listener added under 51 only hears
     * overload changes and must be removed with the same key.
     */
    public void addBooleanListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                node.addOverloadListener(listener);
                break;
            case 11002:
                node.addEnabledListener(listener);
                break;
            default:
                super.addBooleanListener(node, keyCode, listener);
        }
    }

    public void removeBooleanListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 51:
                node.removeOverloadListener(listener);
                break;
            case 11002:
                node.removeEnabledListener(listener);
                break;
            default:
                super.removeBooleanListener(node, keyCode, listener);
        }
    }

    /**
     * Stores straight into peakHoldValue without setPeakHoldValue; 4821 is the only double key
     * this type handles itself.
     */
    protected void initDouble(VuMeterState node, int keyCode, double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                node.peakHoldValue = value;
                break;
            default:
                super.initDouble(node, keyCode, value);
        }
    }

    /**
     * The cast makes the call resolve to the AtomType method that takes a Node.
     */
    public double getDouble(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                return node.getPeakHoldValue();
            default:
                return super.getDouble((Node) node, keyCode);
        }
    }

    /**
     * Example: setDouble(node, 4821, 0.5) calls node.setPeakHoldValue(0.5); any other key is
     * passed to AtomType unchanged.
     */
    public void setDouble(VuMeterState node, int keyCode, double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                node.setPeakHoldValue(value);
                break;
            default:
                super.setDouble(node, keyCode, value);
        }
    }

    /**
     * Same single-key routing as setDouble, through the node's update method.
     */
    public void updateDouble(VuMeterState node, int keyCode, double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                node.updatePeakHoldValue(value);
                break;
            default:
                super.updateDouble(node, keyCode, value);
        }
    }

    /**
     * Adds the listener only to the peak-hold value for key 4821.
     */
    public void addDoubleListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                node.addPeakHoldValueListener(listener);
                break;
            default:
                super.addDoubleListener(node, keyCode, listener);
        }
    }

    /**
     * Must receive the same key that addDoubleListener used for this listener.
     */
    public void removeDoubleListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 4821:
                node.removePeakHoldValueListener(listener);
                break;
            default:
                super.removeDoubleListener(node, keyCode, listener);
        }
    }

    /**
     * The value is cast to ScaleStyleValue, so a value of another class for key 2075 throws
     * ClassCastException; the field is written directly.
     */
    protected void initReference(VuMeterState node, int keyCode, ReferenceValue value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 2075:
                node.scaleStyle = (ScaleStyleValue) value;
                break;
            default:
                super.initReference(node, keyCode, value);
        }
    }

    /**
     * Besides the scale style under 2075, key 607 returns the node's link, which has no member of
     * its own in this type.
     */
    public ReferenceValue getReference(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 607:
                return node.getLink();
            case 2075:
                return node.getScaleStyle();
            default:
                return super.getReference((ReferenceNode) node, keyCode);
        }
    }

    /**
     * For key 607 the value is cast to ObjectLink, for 2075 to ScaleStyleValue; a mismatched value
     * throws ClassCastException.
     */
    public void setReference(VuMeterState node, int keyCode, ReferenceValue value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 607:
                node.setLink((ObjectLink) value);
                break;
            case 2075:
                node.setScaleStyle((ScaleStyleValue) value);
                break;
            default:
                super.setReference(node, keyCode, value);
        }
    }

    /**
     * Only 2075 has a case here; key 607 goes to AtomType, unlike in getReference and
     * setReference.
     */
    public void updateReference(VuMeterState node, int keyCode, ReferenceValue value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 2075:
                node.updateScaleStyle((ScaleStyleValue) value);
                break;
            default:
                super.updateReference(node, keyCode, value);
        }
    }

    /**
     * Adds a listener only to the scale style; other keys go to AtomType with the node seen as a
     * ReferenceNode.
     */
    public void addReferenceListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 2075:
                node.addScaleStyleListener(listener);
                break;
            default:
                super.addReferenceListener((ReferenceNode) node, keyCode, listener);
        }
    }

    /**
     * Mirrors addReferenceListener with the same key routing.
     */
    public void removeReferenceListener(VuMeterState node, int keyCode, ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 2075:
                node.removeScaleStyleListener(listener);
                break;
            default:
                super.removeReferenceListener((ReferenceNode) node, keyCode, listener);
        }
    }

    /**
     * Assigns the passed list object itself as the node's data, so later changes made to that list
     * object are visible through the node.
     */
    protected void initList(VuMeterState node, int keyCode, List list) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 50:
                node.data = list;
                break;
            default:
                super.initList(node, keyCode, list);
        }
    }

    /**
     * Keys 228 and 229 read the node's inputs and outputs. Only key 50 is also handled by
     * initList, insertListItem and clearList, so for those calls inputs and outputs go to
     * AtomType.
     */
    public List getList(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 50:
                return node.getData();
            case 228:
                return node.getInputs();
            case 229:
                return node.getOutputs();
            default:
                return super.getList((ListNode) node, keyCode);
        }
    }

    /**
     * Sizes come from the node's own count methods for the same three keys that getList handles.
     */
    public int getListSize(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 50:
                return node.getDataSize();
            case 228:
                return node.getInputCount();
            case 229:
                return node.getOutputCount();
            default:
                return super.getListSize((ListNode) node, keyCode);
        }
    }

    /**
     * The index must not be negative, per the assertion; any upper-bound check is left to the
     * node's getter.
     */
    public StateObject getListItem(VuMeterState node, int keyCode, int index) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(index >= 0);
        switch (keyCode) {
            case 50:
                return node.getDataItem(index);
            case 228:
                return node.getInput(index);
            case 229:
                return node.getOutput(index);
            default:
                return super.getListItem((ListNode) node, keyCode, index);
        }
    }

    /**
     * The item is cast to MeterData for key 50 and to PortObject and then Port for keys 228 and
     * 229; an item of another class throws ClassCastException.
     */
    public int indexOfListItem(VuMeterState node, int keyCode, StateObject ch) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(ch != null);
        switch (keyCode) {
            case 50:
                return node.indexOfData((MeterData) ch);
            case 228:
                return node.indexOfInput((Port) (PortObject) ch);
            case 229:
                return node.indexOfOutput((Port) (PortObject) ch);
            default:
                return super.indexOfListItem(node, keyCode, ch);
        }
    }

    /**
     * Only data items can be inserted here, and each is cast to MeterData first.
     */
    protected void insertListItem(VuMeterState node, int keyCode, StateObject ch, int index) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(ch != null);
        assert EnumRegistry.isLicensed(index >= 0);
        switch (keyCode) {
            case 50:
                node.insertData((MeterData) ch, index);
                break;
            default:
                super.insertListItem(node, keyCode, ch, index);
        }
    }

    /**
     * keepPositionInIndex is passed unchanged to the node's insertData; what it changes is decided
     * there.
     */
    protected void insertListItem(VuMeterState node, int keyCode, StateObject ch, int index, boolean keepPositionInIndex) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(ch != null);
        assert EnumRegistry.isLicensed(index >= 0);
        switch (keyCode) {
            case 50:
                node.insertData((MeterData) ch, index, keepPositionInIndex);
                break;
            default:
                super.insertListItem(node, keyCode, ch, index, keepPositionInIndex);
        }
    }

    /**
     * Clears only the data list for key 50; other keys go to AtomType with the node seen as a
     * ListNode.
     */
    protected void clearList(VuMeterState node, int keyCode) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        switch (keyCode) {
            case 50:
                node.clearData();
                break;
            default:
                super.clearList((ListNode) node, keyCode);
        }
    }

    /**
     * The listener arrives as a StringValue2 and is attached to the data, inputs or outputs list
     * depending on the key, so removal must use the same key.
     */
    protected void addListListener(VuMeterState node, int keyCode, StringValue2 value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(value != null);
        switch (keyCode) {
            case 50:
                node.addDataListener(value);
                break;
            case 228:
                node.addInputListener(value);
                break;
            case 229:
                node.addOutputListener(value);
                break;
            default:
                super.addListListener(node, keyCode, value);
        }
    }

    /**
     * Mirrors addListListener with the same three keys.
     */
    protected void removeListListener(VuMeterState node, int keyCode, StringValue2 value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(value != null);
        switch (keyCode) {
            case 50:
                node.removeDataListener(value);
                break;
            case 228:
                node.removeInputListener(value);
                break;
            case 229:
                node.removeOutputListener(value);
                break;
            default:
                super.removeListListener(node, keyCode, value);
        }
    }

    /**
     * Example: invokeSignal(n, 52, refs) returns n.getLeftSignal(), keys 232, 369 and 3651 return
     * the activity, status and notification signals, and 4822 resets the peak hold value and
     * returns null. resolvedRefs is used only for keys passed to AtomType.
     */
    public Object invokeSignal(VuMeterState n, int obj, List resolvedRefs) {
        assert EnumRegistry.isLicensed(n != null);
        assert EnumRegistry.isLicensed(obj != 0);
        switch (obj) {
            case 52:
                return n.getLeftSignal();
            case 53:
                return n.getRightSignal();
            case 232:
                return n.getActivitySignal();
            case 369:
                return n.getStatusSignal();
            case 3651:
                return n.getNotificationSignal();
            case 4822:
                n.resetPeakHoldValue();
                return null;
        }
        return super.invokeSignal(n, obj, resolvedRefs);
    }

    /**
     * Only key 4823 yields an object, a new VuMeterSignalProviderExp wrapping the node. Every
     * other key returns null without asking AtomType, and arr is not read.
     */
    protected Object createRelationship(VuMeterState n, int obj, Object[] arr) {
        assert EnumRegistry.isLicensed(n != null);
        assert EnumRegistry.isLicensed(obj != 0);
        switch (obj) {
            case 4823:
                return new VuMeterSignalProviderExp(n);
        }
        return null;
    }

    /**
     * The value is cast to VuMeterSignalProviderExp, the class createRelationship builds for the
     * same key, and stored on the node.
     */
    protected void setRelationship(VuMeterState node, int keyCode, Object value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(keyCode != 0);
        assert EnumRegistry.isLicensed(value != null);
        switch (keyCode) {
            case 4823:
                node.setSignalProviderExp((VuMeterSignalProviderExp) value);
                break;
            default:
                super.setRelationship(node, keyCode, value);
        }
    }

    /**
     * From here on, each override takes a generic FlagNode, ReferenceNode, ListNode or Node, casts
     * it to VuMeterState and forwards. The cast makes Java choose the VuMeterState overload as the
     * most specific one; without it, each call would resolve to itself and recurse. A node of any
     * other class throws ClassCastException.
     */
    @Override
    public void removeBooleanListener(FlagNode n, int keyCode, ValueListener listener) {
        removeBooleanListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void addBooleanListener(FlagNode n, int keyCode, ValueListener listener) {
        addBooleanListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void updateBoolean(FlagNode n, int keyCode, boolean value) {
        updateBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    public void setBoolean(FlagNode n, int keyCode, boolean value) {
        setBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    public boolean getBoolean(FlagNode n, int keyCode) {
        return getBoolean((VuMeterState) n, keyCode);
    }

    @Override
    protected void initBoolean(FlagNode n, int keyCode, boolean value) {
        initBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    public void removeReferenceListener(ReferenceNode n, int keyCode, ValueListener listener) {
        removeReferenceListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void addReferenceListener(ReferenceNode n, int keyCode, ValueListener listener) {
        addReferenceListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void updateReference(ReferenceNode n, int keyCode, ReferenceValue value) {
        updateReference((VuMeterState) n, keyCode, value);
    }

    @Override
    public void setReference(ReferenceNode n, int keyCode, ReferenceValue value) {
        setReference((VuMeterState) n, keyCode, value);
    }

    @Override
    public ReferenceValue getReference(ReferenceNode n, int keyCode) {
        return getReference((VuMeterState) n, keyCode);
    }

    @Override
    protected void initReference(ReferenceNode n, int keyCode, ReferenceValue value) {
        initReference((VuMeterState) n, keyCode, value);
    }

    /**
     * Signals reached through the ListNode form get the same key handling as the VuMeterState form
     * above.
     */
    @Override
    public Object invokeSignal(ListNode n, int keyCode, List resolvedRefs) {
        return invokeSignal((VuMeterState) n, keyCode, resolvedRefs);
    }

    @Override
    protected void removeListListener(ListNode n, int keyCode, StringValue2 value) {
        removeListListener((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void addListListener(ListNode n, int keyCode, StringValue2 value) {
        addListListener((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void clearList(ListNode n, int keyCode) {
        clearList((VuMeterState) n, keyCode);
    }

    @Override
    protected void insertListItem(ListNode n, int keyCode, StateObject ch, int index, boolean keepPositionInIndex) {
        insertListItem((VuMeterState) n, keyCode, ch, index, keepPositionInIndex);
    }

    @Override
    protected void insertListItem(ListNode n, int keyCode, StateObject ch, int index) {
        insertListItem((VuMeterState) n, keyCode, ch, index);
    }

    @Override
    public int indexOfListItem(ListNode n, int keyCode, StateObject child) {
        return indexOfListItem((VuMeterState) n, keyCode, child);
    }

    @Override
    public StateObject getListItem(ListNode n, int keyCode, int index) {
        return getListItem((VuMeterState) n, keyCode, index);
    }

    @Override
    public int getListSize(ListNode n, int keyCode) {
        return getListSize((VuMeterState) n, keyCode);
    }

    @Override
    public List getList(ListNode n, int keyCode) {
        return getList((VuMeterState) n, keyCode);
    }

    @Override
    protected void initList(ListNode n, int keyCode, List list) {
        initList((VuMeterState) n, keyCode, list);
    }

    /**
     * Returns createDefaultState(), that is whatever VuMeterState.defaultState() yields, so no
     * existing node's values are carried over.
     */
    @Override
    public StateObject copyObject() {
        return createDefaultState();
    }

    /**
     * The Node-typed overrides below forward in the same way as the FlagNode, ReferenceNode and
     * ListNode ones above.
     */
    @Override
    protected void setRelationship(Node n, int keyCode, Object value) {
        setRelationship((VuMeterState) n, keyCode, value);
    }

    @Override
    protected Object createRelationship(Node n, int keyCode, Object[] arr) {
        return createRelationship((VuMeterState) n, keyCode, arr);
    }

    @Override
    public Object invokeSignal(Node n, int keyCode, List resolvedRefs) {
        return invokeSignal((VuMeterState) n, keyCode, resolvedRefs);
    }

    @Override
    protected void removeListListener(Node n, int keyCode, StringValue2 value) {
        removeListListener((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void addListListener(Node n, int keyCode, StringValue2 value) {
        addListListener((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void clearList(Node n, int keyCode) {
        clearList((VuMeterState) n, keyCode);
    }

    @Override
    protected void insertListItem(Node n, int keyCode, StateObject ch, int index, boolean keepPositionInIndex) {
        insertListItem((VuMeterState) n, keyCode, ch, index, keepPositionInIndex);
    }

    @Override
    protected void insertListItem(Node n, int keyCode, StateObject ch, int index) {
        insertListItem((VuMeterState) n, keyCode, ch, index);
    }

    @Override
    public int indexOfListItem(Node n, int keyCode, StateObject child) {
        return indexOfListItem((VuMeterState) n, keyCode, child);
    }

    @Override
    public StateObject getListItem(Node n, int keyCode, int index) {
        return getListItem((VuMeterState) n, keyCode, index);
    }

    @Override
    public int getListSize(Node n, int keyCode) {
        return getListSize((VuMeterState) n, keyCode);
    }

    @Override
    public List getList(Node n, int keyCode) {
        return getList((VuMeterState) n, keyCode);
    }

    @Override
    protected void initList(Node n, int keyCode, List list) {
        initList((VuMeterState) n, keyCode, list);
    }

    @Override
    public void removeReferenceListener(Node n, int keyCode, ValueListener listener) {
        removeReferenceListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void addReferenceListener(Node n, int keyCode, ValueListener listener) {
        addReferenceListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void updateReference(Node n, int keyCode, ReferenceValue value) {
        updateReference((VuMeterState) n, keyCode, value);
    }

    @Override
    public void setReference(Node n, int keyCode, ReferenceValue value) {
        setReference((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void initReference(Node n, int keyCode, ReferenceValue value) {
        initReference((VuMeterState) n, keyCode, value);
    }

    @Override
    public ReferenceValue getReference(Node n, int keyCode) {
        return getReference((VuMeterState) n, keyCode);
    }

    @Override
    public void removeDoubleListener(Node n, int keyCode, ValueListener listener) {
        removeDoubleListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void addDoubleListener(Node n, int keyCode, ValueListener listener) {
        addDoubleListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void updateDouble(Node n, int keyCode, double value) {
        updateDouble((VuMeterState) n, keyCode, value);
    }

    @Override
    public void setDouble(Node n, int keyCode, double value) {
        setDouble((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void initDouble(Node n, int keyCode, double value) {
        initDouble((VuMeterState) n, keyCode, value);
    }

    @Override
    public double getDouble(Node n, int keyCode) {
        return getDouble((VuMeterState) n, keyCode);
    }

    @Override
    public void removeBooleanListener(Node n, int keyCode, ValueListener listener) {
        removeBooleanListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void addBooleanListener(Node n, int keyCode, ValueListener listener) {
        addBooleanListener((VuMeterState) n, keyCode, listener);
    }

    @Override
    public void updateBoolean(Node n, int keyCode, boolean value) {
        updateBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    public void setBoolean(Node n, int keyCode, boolean value) {
        setBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    protected void initBoolean(Node n, int keyCode, boolean value) {
        initBoolean((VuMeterState) n, keyCode, value);
    }

    @Override
    public boolean getBoolean(Node n, int keyCode) {
        return getBoolean((VuMeterState) n, keyCode);
    }

    /**
     * Builds through newState, so overriding newState changes what this returns.
     */
    @Override
    protected StateObject createObject() {
        return newState();
    }
}
