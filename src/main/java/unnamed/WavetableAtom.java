/*
 * Describes the members of the wavetable atom type and routes typed field, listener and method
 * access for its objects by numeric id. A single shared instance owns twelve lazily built member
 * descriptors, whose ids are the same numbers the switch statements dispatch on, so a member's id
 * and its cases must change together. Generic Node and AtomNode entry points cast to
 * WavetableAtomObject and forward to the typed dispatchers, which handle this atom's ids and hand
 * every other id to the superclass implementation. registerMembers feeds the descriptors, after
 * the superclass ones, into Atom.allMembers.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Referenceable;
import java.util.List;

/**
 * Describes the members of the wavetable atom and dispatches member access by member id.
 */
public class WavetableAtom extends Atom {
    /**
     * Sole descriptor built by the private constructor; every member getter passes it as the
     * owner, so getters supply a non-null owner only after the static block has assigned it.
     */
    public static final WavetableAtom instance;
    /**
     * Member descriptor caches: each stays null until its getter first runs, then holds the one
     * descriptor returned on every later call.
     */
    private static ChainParameter previewSessionProperty;
    private static ChainParameter resourceProperty;
    private static ChainParameter playbackResourceProperty;
    private static BoundedStringType presetIdentifierProperty;
    private static BoundedStringType resourceCategoryFilterProperty;
    private static BoundedStringType resourceCreatorFilterProperty;
    private static ChainParameter browsingSessionStateProperty;
    private static ChainParameter engineWavetableProperty;
    private static AbstractSignalMember beginPreviewSessionProperty;
    private static AbstractSignalMember commitPreviewSessionProperty;
    private static AbstractSignalMember cancelPreviewSessionProperty;
    private static AbstractSignalMember clearResourceProperty;

    static {
        instance = new WavetableAtom();
        // Setting the caches to null after instance is built means any descriptor created while
        // the constructor ran, when instance was still null, is dropped and rebuilt with the real
        // owner on next access.
        previewSessionProperty = null;
        resourceProperty = null;
        playbackResourceProperty = null;
        presetIdentifierProperty = null;
        resourceCategoryFilterProperty = null;
        resourceCreatorFilterProperty = null;
        browsingSessionStateProperty = null;
        engineWavetableProperty = null;
        beginPreviewSessionProperty = null;
        commitPreviewSessionProperty = null;
        cancelPreviewSessionProperty = null;
        clearResourceProperty = null;
    }

    /**
     * Fixes this atom's name as "wavetable_atom" and its id as 3762; only the static block calls
     * it.
     */
    private WavetableAtom() {
        super("wavetable_atom", 3762);
    }

    /**
     * Lets a subclass supply its own name and id while inheriting these members and dispatchers.
     */
    protected WavetableAtom(String name, int id) {
        super(name, id);
    }

    @Override
    public void registerMembers() {
        // Adds this atom's members to the shared Atom.allMembers list through collectMembers.
        collectMembers(Atom.allMembers);
    }

    @Override
    protected void collectMembers(List members) {
        // Superclass members go first, then the twelve members here in a fixed order, so list
        // positions follow this sequence; each getter also creates its descriptor on first use.
        super.collectMembers(members);
        addMember(this.getPreviewSessionProperty(), members);
        addMember(this.getResourceProperty(), members);
        addMember(this.getPlaybackResourceProperty(), members);
        addMember(this.getPresetIdentifierProperty(), members);
        addMember(this.getResourceCategoryFilterProperty(), members);
        addMember(this.getResourceCreatorFilterProperty(), members);
        addMember(this.getBrowsingSessionStateProperty(), members);
        addMember(this.getEngineWavetableProperty(), members);
        addMember(this.getBeginPreviewSessionProperty(), members);
        addMember(this.getCommitPreviewSessionProperty(), members);
        addMember(this.getCancelPreviewSessionProperty(), members);
        addMember(this.getClearResourceProperty(), members);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getObjectClass() {
        // Every dispatcher below casts the node to this class, so objects of this atom must be
        // WavetableAtomObject instances or the casts throw ClassCastException.
        return WavetableAtomObject.class;
    }

    @Override
    public String getCategory() {
        return "oscillator";
    }

    /**
     * Lazy getter pattern shared by all twelve: build the descriptor on first call with its name,
     * member id and instance as owner, then return the cached one. Id 11160 here is the case label
     * used for preview_session in the reference dispatchers.
     */
    public ChainParameter getPreviewSessionProperty() {
        if (previewSessionProperty == null) {
            previewSessionProperty = new ChainParameter("preview_session", 11160, instance, PreviewSessionAtom.instance, ReferenceStrength.STRONG, "preview_session", true, 421);
        }

        // The check only runs when Java assertions are enabled; with them off the method just
        // returns the field.
        assert Preconditions.check(previewSessionProperty != null);

        return previewSessionProperty;
    }

    public ChainParameter getResourceProperty() {
        if (resourceProperty == null) {
            resourceProperty = new ChainParameter("resource", 11161, instance, ResourceAtom.instance, ReferenceStrength.STRONG, "resource", true, 411);
        }

        assert Preconditions.check(resourceProperty != null);

        return resourceProperty;
    }

    public ChainParameter getPlaybackResourceProperty() {
        if (playbackResourceProperty == null) {
            // playback_resource targets the same ResourceAtom as resource but with SHARED strength
            // instead of STRONG; engine_wavetable is the only other SHARED member.
            playbackResourceProperty = new ChainParameter("playback_resource", 11162, instance, ResourceAtom.instance, ReferenceStrength.SHARED, "playback_resource", true, 389);
        }

        assert Preconditions.check(playbackResourceProperty != null);

        return playbackResourceProperty;
    }

    public BoundedStringType getPresetIdentifierProperty() {
        if (presetIdentifierProperty == null) {
            // Only this string member passes "WAVETABLE" where the two filters pass an empty
            // string, and only it gets a "category" attribute of "persistence".
            presetIdentifierProperty = new BoundedStringType("preset_identifier", 11163, instance, "WAVETABLE", null, 0, Integer.MAX_VALUE, 394);
            // The not_engine flag is set on all three strings, browsing_session_state and all four
            // signals, but not on preview_session, resource, playback_resource or
            // engine_wavetable.
            presetIdentifierProperty.setAttribute("not_engine", Boolean.TRUE);
            presetIdentifierProperty.setAttribute("category", "persistence");
        }

        assert Preconditions.check(presetIdentifierProperty != null);

        return presetIdentifierProperty;
    }

    public BoundedStringType getResourceCategoryFilterProperty() {
        if (resourceCategoryFilterProperty == null) {
            // The two filters differ only in name and id (11164, 11165); their reads and writes
            // sit in the string dispatchers beside preset_identifier.
            resourceCategoryFilterProperty = new BoundedStringType("resource_category_filter", 11164, instance, "", null, 0, Integer.MAX_VALUE, 394);
            resourceCategoryFilterProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(resourceCategoryFilterProperty != null);

        return resourceCategoryFilterProperty;
    }

    public BoundedStringType getResourceCreatorFilterProperty() {
        if (resourceCreatorFilterProperty == null) {
            resourceCreatorFilterProperty = new BoundedStringType("resource_creator_filter", 11165, instance, "", null, 0, Integer.MAX_VALUE, 394);
            resourceCreatorFilterProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(resourceCreatorFilterProperty != null);

        return resourceCreatorFilterProperty;
    }

    public ChainParameter getBrowsingSessionStateProperty() {
        if (browsingSessionStateProperty == null) {
            browsingSessionStateProperty = new ChainParameter("browsing_session_state", 11166, instance, BrowsingSessionStateAtom.instance, ReferenceStrength.STRONG, "browsing_session_state", true, 281);
            browsingSessionStateProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(browsingSessionStateProperty != null);

        return browsingSessionStateProperty;
    }

    public ChainParameter getEngineWavetableProperty() {
        if (engineWavetableProperty == null) {
            // Its id 11408 lies outside the 11160 to 11171 run of the other members; the reference
            // dispatchers match it with case 11408.
            engineWavetableProperty = new ChainParameter("engine_wavetable", 11408, instance, EngineWavetableAtom.instance, ReferenceStrength.SHARED, "engine_wavetable", true, 397);
        }

        assert Preconditions.check(engineWavetableProperty != null);

        return engineWavetableProperty;
    }

    public AbstractSignalMember getBeginPreviewSessionProperty() {
        if (beginPreviewSessionProperty == null) {
            // The only signal with a return type, PreviewSessionAtom's reference type;
            // invokeWavetableMethod passes back what beginPreviewSession returns for id 11168.
            beginPreviewSessionProperty = new AbstractSignalMember("begin_preview_session", 11168, instance, PreviewSessionAtom.instance.getReferenceType(), new ParameterSpec[0], false);
            beginPreviewSessionProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(beginPreviewSessionProperty != null);

        return beginPreviewSessionProperty;
    }

    public AbstractSignalMember getCommitPreviewSessionProperty() {
        if (commitPreviewSessionProperty == null) {
            // Void signals take no parameters; for ids 11169 to 11171 invokeWavetableMethod calls
            // the object method and returns null.
            commitPreviewSessionProperty = new AbstractSignalMember("commit_preview_session", 11169, instance, Types.voidType(), new ParameterSpec[0], false);
            commitPreviewSessionProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(commitPreviewSessionProperty != null);

        return commitPreviewSessionProperty;
    }

    public AbstractSignalMember getCancelPreviewSessionProperty() {
        if (cancelPreviewSessionProperty == null) {
            cancelPreviewSessionProperty = new AbstractSignalMember("cancel_preview_session", 11170, instance, Types.voidType(), new ParameterSpec[0], false);
            cancelPreviewSessionProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(cancelPreviewSessionProperty != null);

        return cancelPreviewSessionProperty;
    }

    public AbstractSignalMember getClearResourceProperty() {
        if (clearResourceProperty == null) {
            clearResourceProperty = new AbstractSignalMember("clear_resource", 11171, instance, Types.voidType(), new ParameterSpec[0], false);
            clearResourceProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(clearResourceProperty != null);

        return clearResourceProperty;
    }

    // Assigns the string field directly.
    protected void storeWavetableString(WavetableAtomObject object, int fieldId, String value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        // Ids 11163 to 11165 are the three string members; for example, fieldId 11164 writes
        // resourceCategoryFilter, and any other id goes to the superclass store.
        switch (fieldId) {
            case 11163:
                object.presetIdentifier = value;
                break;
            case 11164:
                object.resourceCategoryFilter = value;
                break;
            case 11165:
                object.resourceCreatorFilter = value;
                break;
            default:
                // Must call super, not this: the storeNodeString override below routes back here,
                // so a this-call would recurse until the stack overflows. The same holds for every
                // default branch in this class.
                super.storeNodeString(object, fieldId, value);
        }

    }

    /**
     * Reads through the object's getters, unlike the store method's direct field access.
     */
    public String getWavetableString(WavetableAtomObject object, int fieldId) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11163:
                return object.getPresetIdentifier();
            case 11164:
                return object.getResourceCategoryFilter();
            case 11165:
                return object.getResourceCreatorFilter();
            default:
                return super.getNodeString(object, fieldId);
        }
    }

    /**
     * Goes through the object's setters, so whatever those setters do beyond assigning the field
     * happens here, while storeWavetableString skips it.
     */
    public void setWavetableString(WavetableAtomObject object, int fieldId, String value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11163:
                object.setPresetIdentifier(value);
                break;
            case 11164:
                object.setResourceCategoryFilter(value);
                break;
            case 11165:
                object.setResourceCreatorFilter(value);
                break;
            default:
                super.setNodeString(object, fieldId, value);
        }
    }

    public void applyWavetableString(WavetableAtomObject object, int fieldId, String value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11163:
                object.applyPresetIdentifier(value);
                break;
            case 11164:
                object.applyResourceCategoryFilter(value);
                break;
            case 11165:
                object.applyResourceCreatorFilter(value);
                break;
            default:
                super.applyNodeString(object, fieldId, value);
        }

    }

    /**
     * Listener registration for the three string members; removeWavetableStringListener mirrors
     * these cases, so a listener added for an id is removed through the same id.
     */
    public void addWavetableStringListener(WavetableAtomObject object, int fieldId, ValueListener listener) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11163:
                object.addPresetIdentifierListener(listener);
                break;
            case 11164:
                object.addResourceCategoryFilterListener(listener);
                break;
            case 11165:
                object.addResourceCreatorFilterListener(listener);
                break;
            default:
                super.addNodeStringListener(object, fieldId, listener);
        }
    }

    public void removeWavetableStringListener(WavetableAtomObject object, int fieldId, ValueListener listener) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11163:
                object.removePresetIdentifierListener(listener);
                break;
            case 11164:
                object.removeResourceCategoryFilterListener(listener);
                break;
            case 11165:
                object.removeResourceCreatorFilterListener(listener);
                break;
            default:
                super.removeNodeStringListener(object, fieldId, listener);
        }

    }

    // Assigns the reference field directly.
    protected void storeWavetableReference(WavetableAtomObject object, int fieldId, Referenceable value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 11160:
                // Each cast accepts null and throws ClassCastException for a value of the wrong
                // type; both Resource fields, 11161 and 11162, take the same type.
                object.previewSession = (PreviewSession) value;
                break;
            case 11161:
                object.resource = (Resource) value;
                break;
            case 11162:
                object.playbackResource = (Resource) value;
                break;
            case 11166:
                object.browsingSessionState = (BrowsingSessionState) value;
                break;
            case 11408:
                object.engineWavetable = (EngineWavetable) value;
                break;
            default:
                super.storeAtomNodeReference(object, fieldId, value);
        }

    }

    /**
     * The widest reference read: the device (6194) plus all five reference members, including
     * browsing_session_state (11166), which set, apply and the listener methods send to the
     * superclass.
     */
    public Referenceable getWavetableReference(WavetableAtomObject object, int fieldId) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        switch (fieldId) {
            case 6194:
                return object.getDevice();
            case 11160:
                return object.getPreviewSession();
            case 11161:
                return object.getResource();
            case 11162:
                return object.getPlaybackResource();
            case 11166:
                return object.getBrowsingSessionState();
            case 11408:
                return object.getEngineWavetable();
            default:
                return super.getAtomNodeReference(object, fieldId);
        }
    }

    public void setWavetableReference(WavetableAtomObject object, int fieldId, Referenceable value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        // Only the device (6194) and resource (11161) are set here; every other reference id,
        // including preview_session and playback_resource, falls to the superclass setter.
        switch (fieldId) {
            case 6194:
                // The value is cast to DeviceReference and then to DeviceLink, so it must be both;
                // resource likewise must be a Resource and a ResourceLink.
                object.setDevice((DeviceLink) (DeviceReference) value);
                break;
            case 11161:
                object.setResource((ResourceLink) (Resource) value);
                break;
            default:
                super.setAtomNodeReference(object, fieldId, value);
        }

    }

    public void applyWavetableReference(WavetableAtomObject object, int fieldId, Referenceable value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        // Apply covers 11160, 11161, 11162 and 11408; browsing_session_state and the device go to
        // the superclass.
        switch (fieldId) {
            case 11160:
                object.applyPreviewSession((PreviewSession) value);
                break;
            case 11161:
                object.applyResource((Resource) value);
                break;
            case 11162:
                object.applyPlaybackResource((Resource) value);
                break;
            case 11408:
                object.applyEngineWavetable((EngineWavetable) value);
                break;
            default:
                super.applyAtomNodeReference(object, fieldId, value);
        }

    }

    protected void addWavetableReferenceListener(WavetableAtomObject object, int fieldId, ValueListener listener) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        // Listeners cover the device and the same four references as apply; browsing_session_state
        // has no listener case here.
        switch (fieldId) {
            case 6194:
                object.addDeviceListener(listener);
                break;
            case 11160:
                object.addPreviewSessionListener(listener);
                break;
            case 11161:
                object.addResourceListener(listener);
                break;
            case 11162:
                object.addPlaybackResourceListener(listener);
                break;
            case 11408:
                object.addEngineWavetableListener(listener);
                break;
            default:
                super.addAtomNodeReferenceListener(object, fieldId, listener);
        }

    }

    protected void removeWavetableReferenceListener(WavetableAtomObject object, int fieldId, ValueListener listener) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(fieldId != 0);

        // Removal matches the add cases id for id, so for 11166 both adding and removing go
        // through the superclass.
        switch (fieldId) {
            case 6194:
                object.removeDeviceListener(listener);
                break;
            case 11160:
                object.removePreviewSessionListener(listener);
                break;
            case 11161:
                object.removeResourceListener(listener);
                break;
            case 11162:
                object.removePlaybackResourceListener(listener);
                break;
            case 11408:
                object.removeEngineWavetableListener(listener);
                break;
            default:
                super.removeAtomNodeReferenceListener(object, fieldId, listener);
        }

    }

    /**
     * Method ids reuse the signal member ids 11168 to 11171 plus three general ids; arguments are
     * ignored by every case here and only passed on in the default branch.
     */
    public Object invokeWavetableMethod(WavetableAtomObject object, int methodId, List arguments) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(methodId != 0);

        switch (methodId) {
            case 232:
                // Ids 232, 369 and 3651 map to duplicate, describe and getDisplayName on the
                // object.
                return object.duplicate();
            case 369:
                return object.describe();
            case 3651:
                return object.getDisplayName();
            case 11168:
                return object.beginPreviewSession();
            case 11169:
                object.commitPreviewSession();
                return null;
            case 11170:
                object.cancelPreviewSession();
                return null;
            case 11171:
                object.clearResource();
                return null;
            default:
                return super.invokeAtomNodeMethod(object, methodId, arguments);
        }
    }

    @Override
    public Object invokeAtomNodeMethod(AtomNode node, int methodId, List arguments) {
        // AtomNode-level entry points: each casts to WavetableAtomObject and forwards to the
        // matching typed dispatcher, so AtomNode and Node callers reach the same switch.
        return this.invokeWavetableMethod((WavetableAtomObject) node, methodId, arguments);
    }

    @Override
    protected void removeAtomNodeReferenceListener(AtomNode node, int fieldId, ValueListener listener) {
        this.removeWavetableReferenceListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    protected void addAtomNodeReferenceListener(AtomNode node, int fieldId, ValueListener listener) {
        this.addWavetableReferenceListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    public void applyAtomNodeReference(AtomNode node, int fieldId, Referenceable value) {
        this.applyWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public void setAtomNodeReference(AtomNode node, int fieldId, Referenceable value) {
        this.setWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public Referenceable getAtomNodeReference(AtomNode node, int fieldId) {
        return this.getWavetableReference((WavetableAtomObject) node, fieldId);
    }

    @Override
    protected void storeAtomNodeReference(AtomNode node, int fieldId, Referenceable value) {
        this.storeWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public Object invokeNodeMethod(Node node, int methodId, List arguments) {
        // Node-level overloads mirror the AtomNode ones; both storeNodeReference and
        // storeAtomNodeReference land in storeWavetableReference.
        return this.invokeWavetableMethod((WavetableAtomObject) node, methodId, arguments);
    }

    @Override
    protected void removeNodeReferenceListener(Node node, int fieldId, ValueListener listener) {
        this.removeWavetableReferenceListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    protected void addNodeReferenceListener(Node node, int fieldId, ValueListener listener) {
        this.addWavetableReferenceListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    public void applyNodeReference(Node node, int fieldId, Referenceable value) {
        this.applyWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public void setNodeReference(Node node, int fieldId, Referenceable value) {
        this.setWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    protected void storeNodeReference(Node node, int fieldId, Referenceable value) {
        this.storeWavetableReference((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public Referenceable getNodeReference(Node node, int fieldId) {
        return this.getWavetableReference((WavetableAtomObject) node, fieldId);
    }

    @Override
    public void removeNodeStringListener(Node node, int fieldId, ValueListener listener) {
        this.removeWavetableStringListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    public void addNodeStringListener(Node node, int fieldId, ValueListener listener) {
        this.addWavetableStringListener((WavetableAtomObject) node, fieldId, listener);
    }

    @Override
    public void applyNodeString(Node node, int fieldId, String value) {
        this.applyWavetableString((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public void setNodeString(Node node, int fieldId, String value) {
        this.setWavetableString((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    protected void storeNodeString(Node node, int fieldId, String value) {
        // String access has only Node-level entry points; they route into the string dispatchers,
        // whose default branches call the superclass so unhandled ids don't loop back here.
        this.storeWavetableString((WavetableAtomObject) node, fieldId, value);
    }

    @Override
    public String getNodeString(Node node, int fieldId) {
        return this.getWavetableString((WavetableAtomObject) node, fieldId);
    }
}
