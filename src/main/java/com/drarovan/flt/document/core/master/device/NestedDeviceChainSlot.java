/*
 * Serves as the single shared type descriptor for SlotState objects. It builds six property
 * descriptors on demand and lists them after the inherited ones. It also creates default and fresh
 * SlotState instances. Callers reach a property by numeric id: each accessor switches on that id
 * and uses the matching SlotState field, getter, setter, apply method or listener pair, and hands
 * any other id to the superclass. Overloads taking DeviceObject, BaseObject or Node cast their
 * argument to SlotState and forward to the typed methods, so each id is mapped in one place per
 * operation. The descriptors sit in static fields shared by all callers and are created on first
 * use.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Value;
import unnamed.AccessModeParameter;
import unnamed.BaseObject;
import unnamed.BoolValue;
import unnamed.BoundedStringType;
import unnamed.ChainHolder;
import unnamed.ChainParameter;
import unnamed.Color;
import unnamed.EnumRegistry;
import unnamed.AccessModeValue;
import unnamed.ReferenceStrength;
import unnamed.ValueListener;

/**
 * Answers every generic property call it receives by treating the object as a SlotState, so it
 * works only for objects of that class; anything else fails at the forwarding casts near the end.
 */
public class NestedDeviceChainSlot extends DeviceBase2 {
    /**
     * This is the only instance, because the constructor is private. The descriptor getters pass
     * it as the owner of each descriptor, so a getter called before class initialization has
     * assigned this field would pass null.
     */
    public static final NestedDeviceChainSlot INSTANCE = new NestedDeviceChainSlot();

    /**
     * Each descriptor field below is null until its matching Property() getter first runs. The
     * getter then stores the built descriptor and returns that same object on every later call.
     */
    private static BoundedStringType nameDescriptor = null;

    private static BoundedStringType tooltipDescriptor = null;

    /**
     * Built with id 2269, which the object dispatchers map to the nestedDeviceChain field of
     * SlotState.
     */
    private static ChainParameter nestedChainDescriptor = null;

    private static BoolValue mustHaveChainDescriptor = null;

    private static BoolValue determineTypeDescriptor = null;

    /**
     * Built with id 12052, which the value dispatchers map to the sendsAccessMode field of
     * SlotState.
     */
    private static AccessModeParameter sendsAccessDescriptor = null;

    private NestedDeviceChainSlot() {
        // Passes the type key and the number 587 on to DeviceBase2 unchanged; this class does not
        // use either value again.
        super("nested_device_chain_slot", 587);
    }

    @Override
    public void registerProperties() {
        // Fills the inherited PROPERTY_LIST through collectProperties, so that list ends up
        // holding the superclass properties followed by this class's six.
        collectProperties(PROPERTY_LIST);
    }

    @Override
    protected void collectProperties(List list) {
        // The superclass entries are added first, so inherited properties come before these. Each
        // getter below builds its descriptor if it is still null, so this method also forces all
        // six to exist. The order of the calls sets the order of the entries in the list.
        super.collectProperties(list);
        this.addProperty(this.nameProperty(), list);
        this.addProperty(this.tooltipProperty(), list);
        this.addProperty(this.nestedChainProperty(), list);
        this.addProperty(this.mustHaveChainProperty(), list);
        this.addProperty(this.determineTypeProperty(), list);
        this.addProperty(this.sendsAccessProperty(), list);
    }

    @Override
    public void reset() {
        // Nothing specific to this type is cleared here; the superclass reset is the only work
        // done.
        super.reset();
    }

    @Override
    public Class targetClass() {
        // Names SlotState as the managed class. The typed dispatchers below cast to it, so every
        // object passed to this descriptor is expected to be one.
        return SlotState.class;
    }

    protected SlotState createSlot() {
        // Produces a fresh SlotState, as opposed to the default instance that defaultObject
        // returns; createObject at the end of the file calls this.
        return new SlotState();
    }

    @Override
    public boolean isPersistent() {
        // Both this answer and isSingleton below are fixed and do not depend on any state.
        return true;
    }

    public SlotState defaultObject() {
        // The default object comes from SlotState itself, not from the descriptor defaults
        // declared below; defaultModelObject forwards here.
        return SlotState.defaultValue();
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String typeName() {
        // Returns the fixed name "device", which is not the key "nested_device_chain_slot" passed
        // to the constructor.
        return "device";
    }

    public BoundedStringType nameProperty() {
        // On the first call this creates the descriptor with id 835 and default "FX", then tags it
        // with not_engine set to TRUE and category set to "Panel". Later calls skip straight to
        // the return.
        if (NestedDeviceChainSlot.nameDescriptor == null) {
            // Id 835 is the same id that the string dispatchers map to the name field. The values
            // 0, Integer.MAX_VALUE and 394 are passed through as given.
            NestedDeviceChainSlot.nameDescriptor = new BoundedStringType("name", 835, INSTANCE, "FX", null, 0, Integer.MAX_VALUE, 394);
            NestedDeviceChainSlot.nameDescriptor.newDescriptor("not_engine", Boolean.TRUE);
            NestedDeviceChainSlot.nameDescriptor.newDescriptor("category", "Panel");
        }
        // Java evaluates an assert expression only when assertions are enabled, so with them off
        // the isLicensed call is not made at all. The same holds for every assert in this file.
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.nameDescriptor != null);
        return NestedDeviceChainSlot.nameDescriptor;
    }

    public BoundedStringType tooltipProperty() {
        // Follows the same pattern as nameProperty, using id 2315, an empty default, and the same
        // not_engine and Panel tags.
        if (NestedDeviceChainSlot.tooltipDescriptor == null) {
            NestedDeviceChainSlot.tooltipDescriptor = new BoundedStringType("tooltip_text", 2315, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            NestedDeviceChainSlot.tooltipDescriptor.newDescriptor("not_engine", Boolean.TRUE);
            NestedDeviceChainSlot.tooltipDescriptor.newDescriptor("category", "Panel");
        }
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.tooltipDescriptor != null);
        return NestedDeviceChainSlot.tooltipDescriptor;
    }

    public ChainParameter nestedChainProperty() {
        if (NestedDeviceChainSlot.nestedChainDescriptor == null) {
            // An object-valued property with id 2269 that refers to the NestedDeviceChain type and
            // is held with ReferenceStrength.STRONG. Unlike the string descriptors, it gets no
            // not_engine or category tag.
            NestedDeviceChainSlot.nestedChainDescriptor = new ChainParameter("nested_device_chain", 2269, INSTANCE, NestedDeviceChain.INSTANCE, ReferenceStrength.STRONG, "nested_device_chain", true, 411);
        }
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.nestedChainDescriptor != null);
        return NestedDeviceChainSlot.nestedChainDescriptor;
    }

    public BoolValue mustHaveChainProperty() {
        if (NestedDeviceChainSlot.mustHaveChainDescriptor == null) {
            // Defaults to true and uses id 2270, which the boolean dispatchers map to
            // mustHaveDeviceChain.
            NestedDeviceChainSlot.mustHaveChainDescriptor = new BoolValue("must_have_device_chain", 2270, INSTANCE, true, 394);
        }
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.mustHaveChainDescriptor != null);
        return NestedDeviceChainSlot.mustHaveChainDescriptor;
    }

    public BoolValue determineTypeProperty() {
        if (NestedDeviceChainSlot.determineTypeDescriptor == null) {
            // Defaults to false and uses id 5361, which is mapped below to
            // devicesDetermineDeviceType.
            NestedDeviceChainSlot.determineTypeDescriptor = new BoolValue("should_devices_in_slot_determine_device_type", 5361, INSTANCE, false, 394);
        }
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.determineTypeDescriptor != null);
        return NestedDeviceChainSlot.determineTypeDescriptor;
    }

    public AccessModeParameter sendsAccessProperty() {
        if (NestedDeviceChainSlot.sendsAccessDescriptor == null) {
            // The default is SendsAccessMode.INSTANCE.getMode(0). It is tagged not_engine but,
            // unlike name and tooltip, gets no category.
            NestedDeviceChainSlot.sendsAccessDescriptor = new AccessModeParameter("sends_access_mode", 12052, INSTANCE, SendsAccessMode.INSTANCE, SendsAccessMode.INSTANCE.getMode(0), 394);
            NestedDeviceChainSlot.sendsAccessDescriptor.newDescriptor("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(NestedDeviceChainSlot.sendsAccessDescriptor != null);
        return NestedDeviceChainSlot.sendsAccessDescriptor;
    }

    // Properties are dispatched by their numeric id; ids not handled here go to the superclass.
    protected void setStringField(SlotState state, int id, String value) {
        // Writes the SlotState fields directly instead of calling setName and the other setters
        // that setString uses. For example, id 2315 with "Mix" stores "Mix" into tooltipText,
        // while an id with no case here goes to the superclass.
        assert EnumRegistry.isLicensed(state != null);
        // With assertions off, an id of 0 is not rejected; it matches no case and falls to the
        // default branch.
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            // 835 matches the id of nameProperty and 2315 the id of tooltipProperty. Id 836 has no
            // descriptor in this class but is still stored on the state here.
            case 835:
                state.name = value;
                break;
            case 836:
                state.string836 = value;
                break;
            case 2315:
                state.tooltipText = value;
                break;
            default:
                super.setStringField(state, id, value);
        }

    }

    /**
     * Reads through the SlotState getters. For example, getString(state, 835) returns
     * state.getName(), and an id that no case lists is answered by the superclass.
     */
    public String getString(SlotState state, int id) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 835:
                return state.getName();
            case 836:
                return state.getString836();
            case 2315:
                return state.getTooltipText();
            default:
                return super.getString(state, id);
        }
    }

    /**
     * Goes through the SlotState setter methods, unlike setStringField above, which assigns the
     * field. A new string property needs a case here and in each of the other five string methods;
     * otherwise some of its operations reach the superclass instead.
     */
    public void setString(SlotState state, int id, String value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 835:
                state.setName(value);
                break;
            case 836:
                state.setString836(value);
                break;
            case 2315:
                state.setTooltipText(value);
                break;
            default:
                super.setString(state, id, value);
        }

    }

    /**
     * Uses the same three ids but calls the SlotState apply methods. This class only routes the
     * call; whatever separates apply from set lives in SlotState.
     */
    public void applyString(SlotState state, int id, String value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 835:
                state.applyName(value);
                break;
            case 836:
                state.applyString836(value);
                break;
            case 2315:
                state.applyTooltipText(value);
                break;
            default:
                super.applyString(state, id, value);
        }

    }

    /**
     * Each of the three ids leads to its own listener add method on this one state object.
     * removeStringListener must be given the same id to reach the same listener.
     */
    public void addStringListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 835:
                state.addNameListener(listener);
                break;
            case 836:
                state.addString836Listener(listener);
                break;
            case 2315:
                state.addTooltipTextListener(listener);
                break;
            default:
                super.addStringListener(state, id, listener);
        }

    }

    public void removeStringListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 835:
                state.removeNameListener(listener);
                break;
            case 836:
                state.removeString836Listener(listener);
                break;
            case 2315:
                state.removeTooltipTextListener(listener);
                break;
            default:
                super.removeStringListener(state, id, listener);
        }

    }

    /**
     * Writes the fields directly for the sixteen boolean ids listed. Of these, only 2270 and 5361
     * have descriptors built in this class; the other fourteen are mapped without one.
     */
    protected void setBooleanField(SlotState state, int id, boolean value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                state.flag837 = value;
                break;
            case 838:
                state.flag838 = value;
                break;
            case 839:
                state.flag839 = value;
                break;
            case 840:
                state.flag840 = value;
                break;
            case 1373:
                state.flag1373 = value;
                break;
            case 2076:
                state.flag2076 = value;
                break;
            case 2077:
                state.flag2077 = value;
                break;
            case 2079:
                state.flag2079 = value;
                break;
            case 2220:
                state.flag2220 = value;
                break;
            case 2270:
                // 2270 is the id of mustHaveChainProperty. Its descriptor default of true plays no
                // part here, because the field simply takes the value passed in.
                state.mustHaveDeviceChain = value;
                break;
            case 2434:
                state.flag2434 = value;
                break;
            case 2435:
                state.flag2435 = value;
                break;
            case 5361:
                // 5361 is the id of determineTypeProperty.
                state.devicesDetermineDeviceType = value;
                break;
            case 5768:
                state.flag5768 = value;
                break;
            case 5769:
                state.flag5769 = value;
                break;
            case 9926:
                state.flag9926 = value;
                break;
            default:
                super.setBooleanField(state, id, value);
        }

    }

    /**
     * Covers the same sixteen ids in the same order as setBooleanField. Keep the lists identical:
     * if a case is missing here, reads of that id go to the superclass while writes still land on
     * SlotState.
     */
    public boolean getBoolean(SlotState state, int id) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                return state.isFlag837();
            case 838:
                return state.isFlag838();
            case 839:
                return state.isFlag839();
            case 840:
                return state.isFlag840();
            case 1373:
                return state.isFlag1373();
            case 2076:
                return state.isFlag2076();
            case 2077:
                return state.isFlag2077();
            case 2079:
                return state.isFlag2079();
            case 2220:
                return state.isFlag2220();
            case 2270:
                return state.isMustHaveDeviceChain();
            case 2434:
                return state.isFlag2434();
            case 2435:
                return state.isFlag2435();
            case 5361:
                return state.isDevicesDetermineDeviceType();
            case 5768:
                return state.isFlag5768();
            case 5769:
                return state.isFlag5769();
            case 9926:
                return state.isFlag9926();
            default:
                return super.getBoolean(state, id);
        }
    }

    /**
     * Writes through the setters for each boolean id. For example, setBoolean(state, 2270, false)
     * calls state.setMustHaveDeviceChain(false), and any id outside the sixteen goes to
     * super.setBoolean.
     */
    public void setBoolean(SlotState state, int id, boolean value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                state.setFlag837(value);
                break;
            case 838:
                state.setFlag838(value);
                break;
            case 839:
                state.setFlag839(value);
                break;
            case 840:
                state.setFlag840(value);
                break;
            case 1373:
                state.setFlag1373(value);
                break;
            case 2076:
                state.setFlag2076(value);
                break;
            case 2077:
                state.setFlag2077(value);
                break;
            case 2079:
                state.setFlag2079(value);
                break;
            case 2220:
                state.setFlag2220(value);
                break;
            case 2270:
                state.setMustHaveDeviceChain(value);
                break;
            case 2434:
                state.setFlag2434(value);
                break;
            case 2435:
                state.setFlag2435(value);
                break;
            case 5361:
                state.setDevicesDetermineDeviceType(value);
                break;
            case 5768:
                state.setFlag5768(value);
                break;
            case 5769:
                state.setFlag5769(value);
                break;
            case 9926:
                state.setFlag9926(value);
                break;
            default:
                super.setBoolean(state, id, value);
        }

    }

    /**
     * Applies the same sixteen-id boolean mapping through the SlotState apply methods; unlisted
     * ids go to super.applyBoolean.
     */
    public void applyBoolean(SlotState state, int id, boolean value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                state.applyFlag837(value);
                break;
            case 838:
                state.applyFlag838(value);
                break;
            case 839:
                state.applyFlag839(value);
                break;
            case 840:
                state.applyFlag840(value);
                break;
            case 1373:
                state.applyFlag1373(value);
                break;
            case 2076:
                state.applyFlag2076(value);
                break;
            case 2077:
                state.applyFlag2077(value);
                break;
            case 2079:
                state.applyFlag2079(value);
                break;
            case 2220:
                state.applyFlag2220(value);
                break;
            case 2270:
                state.applyMustHaveDeviceChain(value);
                break;
            case 2434:
                state.applyFlag2434(value);
                break;
            case 2435:
                state.applyFlag2435(value);
                break;
            case 5361:
                state.applyDevicesDetermineDeviceType(value);
                break;
            case 5768:
                state.applyFlag5768(value);
                break;
            case 5769:
                state.applyFlag5769(value);
                break;
            case 9926:
                state.applyFlag9926(value);
                break;
            default:
                super.applyBoolean(state, id, value);
        }

    }

    /**
     * Adds the listener for the one flag the id selects, on this state object only.
     * removeBooleanListener mirrors this method case for case.
     */
    public void addBooleanListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                state.addFlag837Listener(listener);
                break;
            case 838:
                state.addFlag838Listener(listener);
                break;
            case 839:
                state.addFlag839Listener(listener);
                break;
            case 840:
                state.addFlag840Listener(listener);
                break;
            case 1373:
                state.addFlag1373Listener(listener);
                break;
            case 2076:
                state.addFlag2076Listener(listener);
                break;
            case 2077:
                state.addFlag2077Listener(listener);
                break;
            case 2079:
                state.addFlag2079Listener(listener);
                break;
            case 2220:
                state.addFlag2220Listener(listener);
                break;
            case 2270:
                state.addMustHaveDeviceChainListener(listener);
                break;
            case 2434:
                state.addFlag2434Listener(listener);
                break;
            case 2435:
                state.addFlag2435Listener(listener);
                break;
            case 5361:
                state.addDevicesDetermineDeviceTypeListener(listener);
                break;
            case 5768:
                state.addFlag5768Listener(listener);
                break;
            case 5769:
                state.addFlag5769Listener(listener);
                break;
            case 9926:
                state.addFlag9926Listener(listener);
                break;
            default:
                super.addBooleanListener(state, id, listener);
        }

    }

    /**
     * Must receive the id that was used when the listener was added; a different id targets
     * another flag's listener pair.
     */
    public void removeBooleanListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 837:
                state.removeFlag837Listener(listener);
                break;
            case 838:
                state.removeFlag838Listener(listener);
                break;
            case 839:
                state.removeFlag839Listener(listener);
                break;
            case 840:
                state.removeFlag840Listener(listener);
                break;
            case 1373:
                state.removeFlag1373Listener(listener);
                break;
            case 2076:
                state.removeFlag2076Listener(listener);
                break;
            case 2077:
                state.removeFlag2077Listener(listener);
                break;
            case 2079:
                state.removeFlag2079Listener(listener);
                break;
            case 2220:
                state.removeFlag2220Listener(listener);
                break;
            case 2270:
                state.removeMustHaveDeviceChainListener(listener);
                break;
            case 2434:
                state.removeFlag2434Listener(listener);
                break;
            case 2435:
                state.removeFlag2435Listener(listener);
                break;
            case 5361:
                state.removeDevicesDetermineDeviceTypeListener(listener);
                break;
            case 5768:
                state.removeFlag5768Listener(listener);
                break;
            case 5769:
                state.removeFlag5769Listener(listener);
                break;
            case 9926:
                state.removeFlag9926Listener(listener);
                break;
            default:
                super.removeBooleanListener(state, id, listener);
        }

    }

    /**
     * The cast depends on the id: 10863 expects a Color and 12052 an AccessModeValue. Passing any
     * other Value subtype under either id throws ClassCastException before the field is written.
     */
    protected void setValueField(SlotState state, int id, Value value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                state.color = (Color) value;
                break;
            case 12052:
                state.sendsAccessMode = (AccessModeValue) value;
                break;
            default:
                super.setValueField(state, id, value);
        }

    }

    /**
     * Reads need no cast, because the getter results are returned as Value. 12052 is the id of
     * sendsAccessProperty; 10863 has no descriptor in this class.
     */
    public Value getValue(SlotState state, int id) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                return state.getColor();
            case 12052:
                return state.getSendsAccessMode();
            default:
                return super.getValue(state, id);
        }
    }

    /**
     * Applies the same casts as setValueField, but calls setColor and setSendsAccessMode instead
     * of assigning the fields.
     */
    public void setValue(SlotState state, int id, Value value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                state.setColor((Color) value);
                break;
            case 12052:
                state.setSendsAccessMode((AccessModeValue) value);
                break;
            default:
                super.setValue(state, id, value);
        }

    }

    /**
     * The apply path for the two value ids; the same cast rule applies, so a wrong subtype fails
     * before applyColor or applySendsAccessMode runs.
     */
    public void applyValue(SlotState state, int id, Value value) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                state.applyColor((Color) value);
                break;
            case 12052:
                state.applySendsAccessMode((AccessModeValue) value);
                break;
            default:
                super.applyValue(state, id, value);
        }

    }

    /**
     * Registers the listener for color under 10863 or for the sends access mode under 12052.
     */
    public void addValueListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                state.addColorListener(listener);
                break;
            case 12052:
                state.addSendsAccessModeListener(listener);
                break;
            default:
                super.addValueListener(state, id, listener);
        }

    }

    /**
     * Mirrors addValueListener for the same two ids; any other id goes to the superclass.
     */
    public void removeValueListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10863:
                state.removeColorListener(listener);
                break;
            case 12052:
                state.removeSendsAccessModeListener(listener);
                break;
            default:
                super.removeValueListener(state, id, listener);
        }

    }

    /**
     * Only id 2269 is written directly here. The object is cast to NestedDeviceChainState, so any
     * other type under that id throws ClassCastException. Id 6194, which getObject and setObject
     * handle, has no case here and goes to the superclass.
     */
    protected void setObjectField(SlotState state, int id, ModelObject object) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                state.nestedDeviceChain = (NestedDeviceChainState) object;
                break;
            default:
                super.setObjectField(state, id, object);
        }

    }

    /**
     * 2269 returns the nested chain and 6194 the project object. Any other id goes to the
     * superclass with state cast to BaseObject, which selects that overload there. Because the
     * call uses super, it does not loop back into the BaseObject override near the end of this
     * file.
     */
    public ModelObject getObject(SlotState state, int id) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                return state.getNestedDeviceChain();
            case 6194:
                return state.getProjectObject();
            default:
                return super.getObject((BaseObject) state, id);
        }
    }

    /**
     * For 2269 the object must pass both casts, first to NestedDeviceChainState and then to
     * ChainHolder, before setNestedDeviceChain runs. For 6194 it must be a ProjectObject.
     */
    public void setObject(SlotState state, int id, ModelObject object) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                state.setNestedDeviceChain((ChainHolder) (NestedDeviceChainState) object);
                break;
            case 6194:
                state.setProjectObject((ProjectObject) object);
                break;
            default:
                super.setObject(state, id, object);
        }

    }

    /**
     * Only 2269 has an apply case; any other id, 6194 included, is handled by the superclass.
     */
    public void applyObject(SlotState state, int id, ModelObject object) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                state.applyNestedDeviceChain((NestedDeviceChainState) object);
                break;
            default:
                super.applyObject(state, id, object);
        }

    }

    /**
     * Both 2269 and 6194 have listener cases here. The default branch casts to BaseObject to
     * select the superclass overload rather than this SlotState one.
     */
    protected void addObjectListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                state.addNestedDeviceChainListener(listener);
                break;
            case 6194:
                state.addProjectObjectListener(listener);
                break;
            default:
                super.addObjectListener((BaseObject) state, id, listener);
        }

    }

    /**
     * Mirrors addObjectListener with the same two ids and the same BaseObject cast on the default
     * branch.
     */
    protected void removeObjectListener(SlotState state, int id, ValueListener listener) {
        assert EnumRegistry.isLicensed(state != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 2269:
                state.removeNestedDeviceChainListener(listener);
                break;
            case 6194:
                state.removeProjectObjectListener(listener);
                break;
            default:
                super.removeObjectListener((BaseObject) state, id, listener);
        }

    }

    // The generic property API below forwards to the typed accessors above.
    @Override
    public void removeValueListener(DeviceObject object, int id, ValueListener listener) {
        // The cast to SlotState makes this call resolve to the typed overload. Without it, the
        // call would select this same DeviceObject overload and recurse without end. An object of
        // any other class fails here with ClassCastException.
        this.removeValueListener((SlotState) object, id, listener);
    }

    @Override
    public void addValueListener(DeviceObject object, int id, ValueListener listener) {
        // Same forwarding as the method above: the cast picks the SlotState overload, which holds
        // the id mapping.
        this.addValueListener((SlotState) object, id, listener);
    }

    @Override
    public void applyValue(DeviceObject object, int id, Value value) {
        this.applyValue((SlotState) object, id, value);
    }

    @Override
    public void setValue(DeviceObject object, int id, Value value) {
        this.setValue((SlotState) object, id, value);
    }

    @Override
    public Value getValue(DeviceObject object, int id) {
        // Returns the typed getValue result unchanged, including the superclass answer for
        // unmapped ids.
        return this.getValue((SlotState) object, id);
    }

    @Override
    protected void setValueField(DeviceObject object, int id, Value value) {
        // Overrides the protected DeviceObject field writer so that the ids 10863 and 12052 reach
        // setValueField above.
        this.setValueField((SlotState) object, id, value);
    }

    @Override
    public void removeBooleanListener(DeviceObject object, int id, ValueListener listener) {
        this.removeBooleanListener((SlotState) object, id, listener);
    }

    @Override
    public void addBooleanListener(DeviceObject object, int id, ValueListener listener) {
        this.addBooleanListener((SlotState) object, id, listener);
    }

    @Override
    public void applyBoolean(DeviceObject object, int id, boolean value) {
        // Forwards to applyBoolean above, so the same sixteen ids are handled there and any other
        // id goes to super.applyBoolean.
        this.applyBoolean((SlotState) object, id, value);
    }

    @Override
    public void setBoolean(DeviceObject object, int id, boolean value) {
        this.setBoolean((SlotState) object, id, value);
    }

    @Override
    public boolean getBoolean(DeviceObject object, int id) {
        return this.getBoolean((SlotState) object, id);
    }

    @Override
    protected void setBooleanField(DeviceObject object, int id, boolean value) {
        // The protected boolean field writer is narrowed the same way, so direct writes go through
        // the sixteen-id switch.
        this.setBooleanField((SlotState) object, id, value);
    }

    @Override
    public void removeStringListener(DeviceObject object, int id, ValueListener listener) {
        this.removeStringListener((SlotState) object, id, listener);
    }

    @Override
    public void addStringListener(DeviceObject object, int id, ValueListener listener) {
        this.addStringListener((SlotState) object, id, listener);
    }

    @Override
    public void applyString(DeviceObject object, int id, String value) {
        this.applyString((SlotState) object, id, value);
    }

    @Override
    public void setString(DeviceObject object, int id, String value) {
        this.setString((SlotState) object, id, value);
    }

    @Override
    public String getString(DeviceObject object, int id) {
        // Returns the typed result unchanged; for example, id 2315 yields state.getTooltipText().
        return this.getString((SlotState) object, id);
    }

    @Override
    protected void setStringField(DeviceObject object, int id, String value) {
        // Narrows the protected string field writer so that ids 835, 836 and 2315 assign SlotState
        // fields directly.
        this.setStringField((SlotState) object, id, value);
    }

    @Override
    protected void removeObjectListener(BaseObject object, int id, ValueListener listener) {
        // The object-listener overloads take BaseObject rather than DeviceObject, but the
        // SlotState cast routes them the same way.
        this.removeObjectListener((SlotState) object, id, listener);
    }

    @Override
    protected void addObjectListener(BaseObject object, int id, ValueListener listener) {
        this.addObjectListener((SlotState) object, id, listener);
    }

    @Override
    public void applyObject(BaseObject object, int id, ModelObject value) {
        // Forwards to applyObject above, where only 2269 is handled locally.
        this.applyObject((SlotState) object, id, value);
    }

    @Override
    public void setObject(BaseObject object, int id, ModelObject value) {
        this.setObject((SlotState) object, id, value);
    }

    @Override
    public ModelObject getObject(BaseObject object, int id) {
        // The typed getObject handles 2269 and 6194 and sends every other id to super, so this
        // override is not entered again.
        return this.getObject((SlotState) object, id);
    }

    @Override
    protected void setObjectField(BaseObject object, int id, ModelObject value) {
        this.setObjectField((SlotState) object, id, value);
    }

    @Override
    public ModelObject defaultModelObject() {
        // Returns defaultObject(), that is SlotState.defaultValue(), and not a new slot from
        // createSlot.
        return this.defaultObject();
    }

    @Override
    protected void removeObjectListener(Node node, int id, ValueListener listener) {
        // The Node-typed overloads repeat the same forwarding for callers that hold the object
        // only as a Node; each cast to SlotState selects the typed method.
        this.removeObjectListener((SlotState) node, id, listener);
    }

    @Override
    protected void addObjectListener(Node node, int id, ValueListener listener) {
        this.addObjectListener((SlotState) node, id, listener);
    }

    @Override
    public void applyObject(Node node, int id, ModelObject value) {
        this.applyObject((SlotState) node, id, value);
    }

    @Override
    public void setObject(Node node, int id, ModelObject value) {
        this.setObject((SlotState) node, id, value);
    }

    @Override
    protected void setObjectField(Node node, int id, ModelObject value) {
        this.setObjectField((SlotState) node, id, value);
    }

    @Override
    public ModelObject getObject(Node node, int id) {
        // A Node that is not a SlotState fails at this cast before any id is examined.
        return this.getObject((SlotState) node, id);
    }

    @Override
    public void removeValueListener(Node node, int id, ValueListener listener) {
        this.removeValueListener((SlotState) node, id, listener);
    }

    @Override
    public void addValueListener(Node node, int id, ValueListener listener) {
        this.addValueListener((SlotState) node, id, listener);
    }

    @Override
    public void applyValue(Node node, int id, Value value) {
        // For id 10863 the value must still be a Color once the typed applyValue casts it.
        this.applyValue((SlotState) node, id, value);
    }

    @Override
    public void setValue(Node node, int id, Value value) {
        this.setValue((SlotState) node, id, value);
    }

    @Override
    protected void setValueField(Node node, int id, Value value) {
        this.setValueField((SlotState) node, id, value);
    }

    @Override
    public Value getValue(Node node, int id) {
        // Returns the typed getValue result; the id 0 check there is made only when assertions are
        // enabled.
        return this.getValue((SlotState) node, id);
    }

    @Override
    public void removeStringListener(Node node, int id, ValueListener listener) {
        this.removeStringListener((SlotState) node, id, listener);
    }

    @Override
    public void addStringListener(Node node, int id, ValueListener listener) {
        this.addStringListener((SlotState) node, id, listener);
    }

    @Override
    public void applyString(Node node, int id, String value) {
        // Forwards to applyString above, where 835, 836 and 2315 are handled and other ids go to
        // the superclass.
        this.applyString((SlotState) node, id, value);
    }

    @Override
    public void setString(Node node, int id, String value) {
        this.setString((SlotState) node, id, value);
    }

    @Override
    protected void setStringField(Node node, int id, String value) {
        this.setStringField((SlotState) node, id, value);
    }

    @Override
    public String getString(Node node, int id) {
        // For example, getString(node, 835) returns the slot's name if node is a SlotState.
        return this.getString((SlotState) node, id);
    }

    @Override
    public void removeBooleanListener(Node node, int id, ValueListener listener) {
        this.removeBooleanListener((SlotState) node, id, listener);
    }

    @Override
    public void addBooleanListener(Node node, int id, ValueListener listener) {
        this.addBooleanListener((SlotState) node, id, listener);
    }

    @Override
    public void applyBoolean(Node node, int id, boolean value) {
        // Forwards to applyBoolean above, where any id outside the sixteen listed goes to
        // super.applyBoolean.
        this.applyBoolean((SlotState) node, id, value);
    }

    @Override
    public void setBoolean(Node node, int id, boolean value) {
        this.setBoolean((SlotState) node, id, value);
    }

    @Override
    protected void setBooleanField(Node node, int id, boolean value) {
        this.setBooleanField((SlotState) node, id, value);
    }

    @Override
    public boolean getBoolean(Node node, int id) {
        // Returns the typed getBoolean result, so unmapped ids are answered by the superclass.
        return this.getBoolean((SlotState) node, id);
    }

    @Override
    protected ModelObject createObject() {
        // New objects of this type come from createSlot, which builds the same SlotState class
        // that targetClass names.
        return this.createSlot();
    }
}
