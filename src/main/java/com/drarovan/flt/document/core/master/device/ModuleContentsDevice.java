/*
 * Describes the "module_contents" device type as one shared descriptor and routes generic,
 * id-keyed operations onto a DeviceSettings state object. Three parameters (sort order, embedded
 * panel and a save-contents signal) are created lazily in static fields, tagged "not_engine", and
 * added after the base parameters. Each typed dispatcher first checks that the state is non-null
 * and the id is non-zero, then switches on the id: it handles this type's ids itself and passes
 * every other id to DeviceModuleBase. The overloads at the end take the base object types, cast
 * the argument to DeviceSettings, and re-enter the typed dispatchers, so callers holding only a
 * ModelObject or DocumentObject still reach this code.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

import unnamed.NodeEntity;
import unnamed.PanelType;
import unnamed.ConnectableObject;
import unnamed.EnumRegistry;
import unnamed.ActionContext;
import unnamed.ReferenceStrength;
import unnamed.IntValue;
import unnamed.ChainParameter;
import unnamed.AbstractSignalMember;
import unnamed.ParameterSpec;
import unnamed.StringType;
import unnamed.Types;
import unnamed.ValueListener;
import unnamed.DocumentEntity;

public class ModuleContentsDevice extends DeviceModuleBase {
    /**
     * The constructor is private, so this is the only instance, and it is passed as the owner to
     * each lazily built parameter below.
     */
    public static final ModuleContentsDevice INSTANCE = new ModuleContentsDevice();

    private ModuleContentsDevice() {
        super("module_contents", 1904);
    }

    @Override
    public void populateParameters() {
        // Fills the static list shared from DeviceModuleBase, not a list owned by this instance.
        collectParameters(DeviceModuleBase.parameters);
    }

    @Override
    protected void collectParameters(final List list) {
        // The base parameters go in first, then this type's three in a fixed order: sort order,
        // embedded panel, save contents. Each getter builds its parameter on the first call, so
        // this is also where they are normally first created.
        super.collectParameters(list);
        collectParameters(getSortOrderParameter(), list);
        collectParameters(getEmbeddedPanelParameter(), list);
        collectParameters(getSaveContentsParameter(), list);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getStateClass() {
        // This must stay consistent with createState: every bridge overload below casts its
        // argument to DeviceSettings, so a state of any other class would fail those casts.
        return DeviceSettings.class;
    }

    @Override
    protected DocumentObject createDefaultState() {
        // The default state is a new, empty DeviceSettings with no shared defaults; each call
        // returns a fresh object.
        return createState();
    }

    protected DeviceSettings createState() {
        return new DeviceSettings();
    }

    @Override
    public boolean isEnabledByDefault() {
        // Devices of this type start disabled unless something enables them.
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    /**
     * One shared value for the whole class; it stays null until getSortOrderParameter first runs
     * and is then reused on every later call.
     */
    private static IntValue sortOrderParameter = null;

    public IntValue getSortOrderParameter() {
        if (sortOrderParameter == null) {
            // 10243 is the id that the int and enum dispatchers below switch on for the sort
            // order, so it must stay in step with those case labels.
            sortOrderParameter = new IntValue("sort_order", 10243, INSTANCE, 0, 394, -9, 9);
            // The attribute is set only in the branch that creates the value, so it is applied
            // once and not on every call.
            sortOrderParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        // This guard does something only when assertions are enabled. It passes the non-null test
        // through EnumRegistry.isLicensed and throws AssertionError if that call returns false.
        // Every dispatcher below uses the same pattern for its state and id checks.
        if (!assertionsDisabled && !EnumRegistry.isLicensed(sortOrderParameter != null)) {
            throw new AssertionError();
        }
        else {
            return sortOrderParameter;
        }
    }

    private static ChainParameter embeddedPanelParameter = null;

    public ChainParameter getEmbeddedPanelParameter() {
        if (embeddedPanelParameter == null) {
            // 11465 is the id handled by the object, aux, and listener dispatchers for the
            // embedded panel. The parameter refers to a PanelType value with
            // ReferenceStrength.WEAK.
            embeddedPanelParameter = new ChainParameter("embedded_panel", 11465, INSTANCE, PanelType.INSTANCE, ReferenceStrength.WEAK, "embedded_panel", true, 394);
            embeddedPanelParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(embeddedPanelParameter != null)) {
            throw new AssertionError();
        }
        else {
            return embeddedPanelParameter;
        }
    }

    private static AbstractSignalMember saveContentsParameter = null;

    public AbstractSignalMember getSaveContentsParameter() {
        if (saveContentsParameter == null) {
            // 6758 is the id that invokeMethod handles by calling setContentsFileName. The signal
            // declares a single "file_name" string parameter, which is why that case reads only
            // args.get(0).
            saveContentsParameter = new AbstractSignalMember("save_device_contents", 6758, INSTANCE, Types.getInstance(), new ParameterSpec[]{new ParameterSpec("file_name", StringType.getInstance())}, false);
            saveContentsParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(saveContentsParameter != null)) {
            throw new AssertionError();
        }
        else {
            return saveContentsParameter;
        }
    }

    /**
     * This writes the field directly and does not go through setSortOrder as setIntValue does. The
     * cast to byte keeps only the low eight bits, so a value of 300 is stored as 44 and -129 is
     * stored as 127.
     */
    protected void setIntParameter(final DeviceSettings state, final int id, final int value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10243: {
                state.sortOrder = (byte) value;
                break;
            }
            default: {
                super.setIntParameter((DocumentObject) state, id, value);
                break;
            }
        }
    }

    /**
     * Id 14 is readable here, but no setter in this class handles it, so a write to 14 falls
     * through to the base class.
     */
    public int getIntParameter(final DeviceSettings state, final int id) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 14: {
                return state.getRefCount();
            }
            case 10243: {
                return state.getSortOrder();
            }
            default: {
                return super.getIntParameter((DocumentObject) state, id);
            }
        }
    }

    /**
     * Unlike setIntParameter, this path calls setSortOrder, so any logic in that setter runs. The
     * int is passed through without the byte cast made here.
     */
    public void setIntValue(final DeviceSettings state, final int id, final int value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10243: {
                state.setSortOrder(value);
                break;
            }
            default: {
                super.setIntValue(state, id, value);
                break;
            }
        }
    }

    /**
     * Only the sort order id is intercepted, through setSortOrderAux. All other ids go to the base
     * class as a ModelObject.
     */
    public void setAuxIntParameter(final DeviceSettings state, final int id, final int value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10243: {
                state.setSortOrderAux(value);
                break;
            }
            default: {
                super.setAuxIntParameter((ModelObject) state, id, value);
                break;
            }
        }
    }

    /**
     * Attaches the listener to the sort order value for id 10243. Other ids are handled by the
     * base implementation.
     */
    public void setEnumParameter(final DeviceSettings state, final int id, final ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10243: {
                state.setSortOrderListener(listener);
                break;
            }
            default: {
                super.setEnumParameter((ModelObject) state, id, listener);
                break;
            }
        }
    }

    /**
     * Same routing as setEnumParameter, but for id 10243 the listener goes to
     * setSortOrderValueListener.
     */
    public void setEnumValue(final DeviceSettings state, final int id, final ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10243: {
                state.setSortOrderValueListener(listener);
                break;
            }
            default: {
                super.setEnumValue((ModelObject) state, id, listener);
                break;
            }
        }
    }

    /**
     * This assigns fields directly with a cast to DocumentEntity. A null object passes the cast
     * and clears the field, while a non-null object of another type throws ClassCastException. Ids
     * 181 and 6194 can be read in getObjectParameter but are not handled here, so they go to the
     * base class.
     */
    protected void setObjectParameter(final DeviceSettings state, final int id, final DocumentObject object) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6834: {
                state.outputSlot = (DocumentEntity) object;
                break;
            }
            case 6695: {
                state.inputSlot = (DocumentEntity) object;
                break;
            }
            case 11465: {
                state.embeddedPanel = (DocumentEntity) object;
                break;
            }
            case 9820: {
                state.modulator = (DocumentEntity) object;
                break;
            }
            default: {
                super.setObjectParameter(state, id, object);
                break;
            }
        }
    }

    /**
     * This covers six ids. 181 returns the owner and 6194 returns the reference; the other four
     * return the same fields that setObjectParameter writes.
     */
    public DocumentObject getObjectParameter(final DeviceSettings state, final int id) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 181: {
                return state.getOwner();
            }
            case 6194: {
                return state.getReference();
            }
            case 6834: {
                return state.getOutputSlot();
            }
            case 6695: {
                return state.getInputSlot();
            }
            case 11465: {
                return state.getEmbeddedPanel();
            }
            case 9820: {
                return state.getModulator();
            }
            default: {
                return super.getObjectParameter(state, id);
            }
        }
    }

    /**
     * This goes through setters with narrower casts. The two slots and the modulator must be
     * NodeEntity instances, the embedded panel only needs to be a DocumentEntity, and 6194 must be
     * a DeviceReference. Any other type throws ClassCastException before the setter runs.
     */
    public void setObjectValue(final DeviceSettings state, final int id, final DocumentObject object) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6834: {
                state.setOutputSlot((NodeEntity) (DocumentEntity) object);
                return;
            }
            case 6695: {
                state.setInputSlot((NodeEntity) (DocumentEntity) object);
                return;
            }
            case 6194: {
                state.setReference((DeviceReference) object);
                return;
            }
            case 11465: {
                state.setEmbeddedPanel((DocumentEntity) object);
                return;
            }
            case 9820: {
                state.setModulator((NodeEntity) (DocumentEntity) object);
                return;
            }
            default: {
                super.setObjectValue(state, id, object);
            }
        }
    }

    /**
     * The embedded panel case uses break and the others use return. Because nothing follows the
     * switch, both end the method the same way. Only the embedded panel has a separate aux setter,
     * setEmbeddedPanelRef; the other three reuse the usual setters with a DocumentEntity cast.
     */
    public void setObjectAuxValue(final DeviceSettings state, final int id, final DocumentObject object) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 11465: {
                state.setEmbeddedPanelRef((DocumentEntity) object);
                break;
            }
            case 9820: {
                state.setModulator((DocumentEntity) object);
                return;
            }
            case 6834: {
                state.setOutputSlot((DocumentEntity) object);
                return;
            }
            case 6695: {
                state.setInputSlot((DocumentEntity) object);
                return;
            }
            default: {
                super.setObjectAuxValue(state, id, object);
            }
        }
    }

    /**
     * For 6194 the listener is set through setReferenceListener, while the other four ids add a
     * listener. Apart from that, the same five ids are handled as in getTextParameter.
     */
    protected void setTextParameter(final DeviceSettings state, final int id, final ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6194: {
                state.setReferenceListener(listener);
                break;
            }
            case 6834: {
                state.addOutputSlotListener(listener);
                break;
            }
            case 6695: {
                state.addInputSlotListener(listener);
                break;
            }
            case 11465: {
                state.addEmbeddedPanelListener(listener);
                break;
            }
            case 9820: {
                state.addModulatorListener(listener);
                break;
            }
            default: {
                super.setTextParameter(state, id, listener);
                break;
            }
        }
    }

    /**
     * Despite its name, this removes listeners. It undoes setTextParameter for the same five ids,
     * so a listener registered there can be removed here.
     */
    protected void getTextParameter(final DeviceSettings state, final int id, final ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 6194: {
                state.removeReferenceListener(listener);
                break;
            }
            case 9820: {
                state.removeModulatorListener(listener);
                break;
            }
            case 6834: {
                state.removeOutputSlotListener(listener);
                break;
            }
            case 6695: {
                state.removeInputSlotListener(listener);
                break;
            }
            case 11465: {
                state.removeEmbeddedPanelListener(listener);
                break;
            }
            default: {
                super.getTextParameter(state, id, listener);
                break;
            }
        }
    }

    /**
     * Arguments are taken from args by position and cast to the types each setter expects. A list
     * that is too short throws IndexOutOfBoundsException, and a value of the wrong boxed type
     * throws ClassCastException. Ids that only read (369, 3651, 232) return a value; every
     * mutating case returns null.
     */
    public Object invokeMethod(final DeviceSettings state, final int id, final List args) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(state != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 369: {
                return state.getVersion();
            }
            case 1816: {
                state.reset();
                return null;
            }
            case 1989: {
                state.clear();
                return null;
            }
            case 3651: {
                return state.getSlotCount();
            }
            case 7118: {
                state.setPinned((Boolean) args.get(0));
                return null;
            }
            case 232: {
                return state.getAlias();
            }
            case 183: {
                // The first two arguments are converted with toString, so any non-null object
                // works, but a null throws NullPointerException. The last two must be boxed Long:
                // an Integer 5 in place of 5L fails the cast.
                state.connectNamed(args.get(0).toString(), args.get(1).toString(), (Long) args.get(2), (Long) args.get(3));
                return null;
            }
            case 187: {
                // The (int) cast on an Object unboxes through Integer, so positions 1 and 3 must
                // hold Integer values, while positions 0 and 2 must be ConnectableObject.
                state.connectSlots((ConnectableObject) args.get(0), (int) args.get(1), (ConnectableObject) args.get(2), (int) args.get(3));
                return null;
            }
            case 185: {
                state.setGridPosition((Long) args.get(0), (Long) args.get(1));
                return null;
            }
            case 6268: {
                state.setLabel(args.get(0).toString());
                return null;
            }
            case 7117: {
                state.setEnabledWith((Boolean) args.get(0), (ActionContext) args.get(1));
                return null;
            }
            case 6269: {
                state.setMetaNode((DocumentEntity) args.get(0));
                return null;
            }
            case 6696: {
                state.setMetaTarget((DocumentEntity) args.get(0));
                return null;
            }
            case 6758: {
                // This handles the save_device_contents signal declared in
                // getSaveContentsParameter. Its file_name argument is converted to text before
                // being stored.
                state.setContentsFileName(args.get(0).toString());
                return null;
            }
            default: {
                // Ids not listed here, including other signals, are resolved by DeviceModuleBase.
                return super.invokeMethod(state, id, args);
            }
        }
    }

    // Entry points declared for the base object types; each forwards to the DeviceSettings-specific implementation.

    @Override
    protected void getTextParameter(final DeviceComponent component, final int id, final ValueListener listener) {
        // The cast makes the compiler choose the DeviceSettings overload. Without it, this method
        // would call itself with no end. A component that is not a DeviceSettings throws
        // ClassCastException.
        getTextParameter((DeviceSettings) component, id, listener);
    }

    @Override
    protected void setTextParameter(final DeviceComponent component, final int id, final ValueListener listener) {
        setTextParameter((DeviceSettings) component, id, listener);
    }

    @Override
    public void setObjectAuxValue(final DeviceComponent component, final int id, final DocumentObject object) {
        setObjectAuxValue((DeviceSettings) component, id, object);
    }

    @Override
    public void setObjectValue(final DeviceComponent component, final int id, final DocumentObject object) {
        setObjectValue((DeviceSettings) component, id, object);
    }

    @Override
    public DocumentObject getObjectParameter(final DeviceComponent component, final int id) {
        return getObjectParameter((DeviceSettings) component, id);
    }

    @Override
    protected void setObjectParameter(final DeviceComponent component, final int id, final DocumentObject object) {
        setObjectParameter((DeviceSettings) component, id, object);
    }

    @Override
    public Object invokeMethod(final DeviceElement element, final int id, final List args) {
        // This is the same pattern for DeviceElement callers: the cast to DeviceSettings selects
        // the typed invokeMethod above.
        return invokeMethod((DeviceSettings) element, id, args);
    }

    @Override
    protected void getTextParameter(final DeviceElement element, final int id, final ValueListener listener) {
        getTextParameter((DeviceSettings) element, id, listener);
    }

    @Override
    protected void setTextParameter(final DeviceElement element, final int id, final ValueListener listener) {
        setTextParameter((DeviceSettings) element, id, listener);
    }

    @Override
    public void setObjectAuxValue(final DeviceElement element, final int id, final DocumentObject object) {
        setObjectAuxValue((DeviceSettings) element, id, object);
    }

    @Override
    public void setObjectValue(final DeviceElement element, final int id, final DocumentObject object) {
        setObjectValue((DeviceSettings) element, id, object);
    }

    @Override
    public DocumentObject getObjectParameter(final DeviceElement element, final int id) {
        return getObjectParameter((DeviceSettings) element, id);
    }

    @Override
    protected void setObjectParameter(final DeviceElement element, final int id, final DocumentObject object) {
        setObjectParameter((DeviceSettings) element, id, object);
    }

    @Override
    public Object invokeMethod(final ConnectableObject connectable, final int id, final List args) {
        // Entry for callers that hold a ConnectableObject, such as the arguments unpacked for id
        // 187. They still reach the typed dispatcher through the cast.
        return invokeMethod((DeviceSettings) connectable, id, args);
    }

    @Override
    protected void getTextParameter(final ConnectableObject connectable, final int id, final ValueListener listener) {
        getTextParameter((DeviceSettings) connectable, id, listener);
    }

    @Override
    protected void setTextParameter(final ConnectableObject connectable, final int id, final ValueListener listener) {
        setTextParameter((DeviceSettings) connectable, id, listener);
    }

    @Override
    public void setObjectAuxValue(final ConnectableObject connectable, final int id, final DocumentObject object) {
        setObjectAuxValue((DeviceSettings) connectable, id, object);
    }

    @Override
    public void setObjectValue(final ConnectableObject connectable, final int id, final DocumentObject object) {
        setObjectValue((DeviceSettings) connectable, id, object);
    }

    @Override
    public DocumentObject getObjectParameter(final ConnectableObject connectable, final int id) {
        return getObjectParameter((DeviceSettings) connectable, id);
    }

    @Override
    protected void setObjectParameter(final ConnectableObject connectable, final int id, final DocumentObject object) {
        setObjectParameter((DeviceSettings) connectable, id, object);
    }

    @Override
    protected void setIntParameter(final DocumentObject object, final int id, final int value) {
        // At the DocumentObject level, only int reads and writes are bridged here. Other
        // operations at this level are not overridden in this class.
        setIntParameter((DeviceSettings) object, id, value);
    }

    @Override
    public int getIntParameter(final DocumentObject object, final int id) {
        return getIntParameter((DeviceSettings) object, id);
    }

    @Override
    public Object invokeMethod(final ModelObject model, final int id, final List args) {
        // The ModelObject overloads bridge every typed dispatcher, including the enum and aux int
        // ones, which have no overloads at the other levels in this class.
        return invokeMethod((DeviceSettings) model, id, args);
    }

    @Override
    protected void getTextParameter(final ModelObject model, final int id, final ValueListener listener) {
        getTextParameter((DeviceSettings) model, id, listener);
    }

    @Override
    protected void setTextParameter(final ModelObject model, final int id, final ValueListener listener) {
        setTextParameter((DeviceSettings) model, id, listener);
    }

    @Override
    public void setObjectAuxValue(final ModelObject model, final int id, final DocumentObject object) {
        setObjectAuxValue((DeviceSettings) model, id, object);
    }

    @Override
    public void setObjectValue(final ModelObject model, final int id, final DocumentObject object) {
        setObjectValue((DeviceSettings) model, id, object);
    }

    @Override
    protected void setObjectParameter(final ModelObject model, final int id, final DocumentObject object) {
        setObjectParameter((DeviceSettings) model, id, object);
    }

    @Override
    public DocumentObject getObjectParameter(final ModelObject model, final int id) {
        return getObjectParameter((DeviceSettings) model, id);
    }

    @Override
    public void setEnumValue(final ModelObject model, final int id, final ValueListener listener) {
        setEnumValue((DeviceSettings) model, id, listener);
    }

    @Override
    public void setEnumParameter(final ModelObject model, final int id, final ValueListener listener) {
        setEnumParameter((DeviceSettings) model, id, listener);
    }

    @Override
    public void setAuxIntParameter(final ModelObject model, final int id, final int value) {
        setAuxIntParameter((DeviceSettings) model, id, value);
    }

    @Override
    public void setIntValue(final ModelObject model, final int id, final int value) {
        setIntValue((DeviceSettings) model, id, value);
    }

    @Override
    protected void setIntParameter(final ModelObject model, final int id, final int value) {
        setIntParameter((DeviceSettings) model, id, value);
    }

    @Override
    public int getIntParameter(final ModelObject model, final int id) {
        // This is the last bridge. Like the others, it adds no logic beyond the cast and the
        // delegation to the typed method.
        return getIntParameter((DeviceSettings) model, id);
    }

    /**
     * When assertions are disabled for this class this is true, and every guard stops before
     * calling EnumRegistry.isLicensed, so the checks cost nothing at run time.
     */
    static final boolean assertionsDisabled = !ModuleContentsDevice.class.desiredAssertionStatus();
}
