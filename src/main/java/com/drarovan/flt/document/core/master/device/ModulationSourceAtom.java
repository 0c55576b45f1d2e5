/*
 * Describes the modulation-source document type to a generic, tag-driven object model. One shared
 * instance, INSTANCE, registers two mapping lists, a display-settings property, a delete signal
 * and nine methods as feature objects, each built on first request and cached in a static field.
 * Generic callers pass a ModulationSource, typed as ObjectNode or Node, together with an integer
 * tag. The overloads taking those base types cast the object and forward it to the
 * ModulationSource-typed versions, which switch on the tag and call the matching accessor or
 * method on the object. Most switches hand tags they do not handle to the superclass, so a
 * feature's tag in its constructor must match the case labels below for a call to reach the
 * object.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.Map;

import unnamed.AboutToDeleteSignal;
import unnamed.Argument;
import unnamed.Assertions;
import unnamed.BooleanType;
import unnamed.DisplaySettingsAtom;
import unnamed.DoubleType;
import unnamed.ListFeature;
import unnamed.ListObserver;
import unnamed.MappingTarget;
import unnamed.MappingTargetAtom;
import unnamed.MethodFeature;
import unnamed.ModulationDestination;
import unnamed.ModulationDestinationAtom;
import unnamed.ModulationMappingItem;
import unnamed.ObjectNode;
import unnamed.ObjectPropertyFeature;
import unnamed.OwnershipKind;
import unnamed.ParamRef;
import unnamed.ParamRef2;
import unnamed.PropertyFeature;
import unnamed.SignalFeature;
import unnamed.TransferFunction;
import unnamed.ValueListener;
import unnamed.VoidType;

public class ModulationSourceAtom extends DocumentAtom {

    //--- Atom instance ---

    public static final ModulationSourceAtom INSTANCE = new ModulationSourceAtom();

    //--- Atom setup ---

    static final boolean assertionsDisabled = !ModulationSourceAtom.class.desiredAssertionStatus();

    /**
     * Only used to build INSTANCE; the name and role are handed unchanged to DocumentAtom.
     */
    private ModulationSourceAtom() {
        super("modulation_source_atom", 766);
    }

    /**
     * Lets a subclass register under its own name and role while reusing all the dispatch logic
     * below.
     */
    protected ModulationSourceAtom(String name, int role) {
        super(name, role);
    }

    @Override
    public void initSuperAtom() {
        // Makes DocumentAtom.INSTANCE the parent atom, matching the class this one extends.
        setSuperAtom(DocumentAtom.INSTANCE);
    }

    @Override
    protected void collectFeatures(List out) {
        // Superclass features go into out first, then these twelve in this fixed order. Calling
        // each getter here also builds any feature that has not been created yet.
        super.collectFeatures(out);
        addFeature(getModulationMappings(), out);
        addFeature(getAuxiliaryModulationMappings(), out);
        addFeature(getDisplaySettings(), out);
        addFeature(getAboutToDeleteFromDocument(), out);
        addFeature(getSetDefaultModulationMapping(), out);
        addFeature(getSetModulationMapping(), out);
        addFeature(getIncModulationMapping(), out);
        addFeature(getEdit(), out);
        addFeature(getClearModulationMapping(), out);
        addFeature(getClearModulationMappingForAtom(), out);
        addFeature(getClearAllModulationMappings(), out);
        addFeature(getInvertEnableAllModulationMappings(), out);
    }

    @Override
    public void initialize() {
        // Adds nothing of its own; any setup comes from the superclass.
        super.initialize();
    }

    @Override
    public Class getObjectClass() {
        return ModulationSource.class;
    }

    /**
     * Returns a new object on every call; createDefaultState differs in going through
     * ModulationSource.createDefault.
     */
    protected ModulationSource createState() {
        return new ModulationSource();
    }

    @Override
    public boolean isInstantiable() {
        return true;
    }

    public ModulationSource createDefaultState() {
        return ModulationSource.createDefault();
    }

    @Override
    public String getCategory() {
        return "device";
    }

    //--- Features ---

    private static ListFeature modulationMappings = null;
    private static ListFeature auxiliaryModulationMappings = null;
    private static PropertyFeature displaySettings = null;
    private static SignalFeature aboutToDeleteFromDocument = null;
    private static MethodFeature setDefaultModulationMapping = null;
    private static MethodFeature setModulationMapping = null;
    private static MethodFeature incModulationMapping = null;
    private static MethodFeature edit = null;
    private static MethodFeature clearModulationMapping = null;
    private static MethodFeature clearModulationMappingForAtom = null;
    private static MethodFeature clearAllModulationMappings = null;
    private static MethodFeature invertEnableAllModulationMappings = null;

    //--- Properties ---

    public ListFeature getModulationMappings() {
        // Created on the first call and kept in the static field, so later calls and every atom
        // instance share the same descriptor. Tag 3616 is the value the list dispatch methods
        // below switch on, so changing it here means changing those case labels too. Ownership is
        // STRONG, while the auxiliary list uses SHARED.
        if (modulationMappings == null) {
            modulationMappings = new ListFeature("modulation_mappings", 3616, INSTANCE, ModulationMappingAtom.INSTANCE, OwnershipKind.STRONG, "modulation_mapping", 0, null, 409);
        }
        // Guards that the lazy creation above produced a value; it only runs when assertions are
        // on.
        if (!assertionsDisabled && !Assertions.isTrue(modulationMappings != null)) {
            throw new AssertionError();
        }
        return modulationMappings;
    }

    public ListFeature getAuxiliaryModulationMappings() {
        if (auxiliaryModulationMappings == null) {
            // Same element atom as the primary list, but SHARED ownership and tag 11497, which the
            // list dispatch methods route to the auxiliary accessors of the object.
            auxiliaryModulationMappings = new ListFeature("auxiliary_modulation_mappings", 11497, INSTANCE, ModulationMappingAtom.INSTANCE, OwnershipKind.SHARED, "auxiliary_modulation_mapping", 0, null, 389);
        }
        if (!assertionsDisabled && !Assertions.isTrue(auxiliaryModulationMappings != null)) {
            throw new AssertionError();
        }
        return auxiliaryModulationMappings;
    }

    public PropertyFeature getDisplaySettings() {
        if (displaySettings == null) {
            // Built as an ObjectPropertyFeature with DisplaySettingsAtom as its value type. Tag
            // 5452 is the one getProperty, getPropertyByName and getPropertyMap answer from the
            // object's display settings.
            displaySettings = new ObjectPropertyFeature("display_settings", 5452, INSTANCE, DisplaySettingsAtom.INSTANCE, "display_settings", 264);
            // The display settings, the delete signal and every method feature carry the
            // not_engine attribute; the two mapping lists are the only features here left without
            // it.
            displaySettings.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(displaySettings != null)) {
            throw new AssertionError();
        }
        return displaySettings;
    }

    //--- Signals ---

    public SignalFeature getAboutToDeleteFromDocument() {
        if (aboutToDeleteFromDocument == null) {
            // A void signal with no arguments. Its tag 7122 is matched in createSignal, setSignal
            // and both listener methods.
            aboutToDeleteFromDocument = new SignalFeature("about_to_delete_from_document", 7122, INSTANCE, VoidType.get(), new Argument[0], false);
            aboutToDeleteFromDocument.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(aboutToDeleteFromDocument != null)) {
            throw new AssertionError();
        }
        return aboutToDeleteFromDocument;
    }

    //--- Methods ---

    public MethodFeature getSetDefaultModulationMapping() {
        if (setDefaultModulationMapping == null) {
            // The argument order, destination then amount, is the order invokeMethod reads for tag
            // 3630: args.get(0) as the destination and args.get(1) as a Double.
            setDefaultModulationMapping = new MethodFeature("set_default_modulation_mapping", 3630, INSTANCE, VoidType.get(), new Argument[]{new Argument("destination", ModulationDestinationAtom.INSTANCE.getReferenceType()), new Argument("amount", DoubleType.get())}, false);
            setDefaultModulationMapping.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(setDefaultModulationMapping != null)) {
            throw new AssertionError();
        }
        return setDefaultModulationMapping;
    }

    public MethodFeature getSetModulationMapping() {
        if (setModulationMapping == null) {
            // Five arguments, read by invokeMethod for tag 11501 at positions 0 to 4. The last one
            // uses this atom's own reference type, so another modulation source can be passed as
            // the auxiliary source.
            setModulationMapping = new MethodFeature("set_modulation_mapping", 11501, INSTANCE, VoidType.get(), new Argument[]{new Argument("destination", ModulationDestinationAtom.INSTANCE.getReferenceType()), new Argument("amount", DoubleType.get()), new Argument("enabled", BooleanType.get()), new Argument("transfer_function", TransferFunctionType.INSTANCE.getValueType()), new Argument("auxiliary_modulation_source", INSTANCE.getReferenceType())}, false);
            setModulationMapping.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(setModulationMapping != null)) {
            throw new AssertionError();
        }
        return setModulationMapping;
    }

    public MethodFeature getIncModulationMapping() {
        if (incModulationMapping == null) {
            // Destination, increment and a normalized flag; invokeMethod for tag 3755 unboxes the
            // second as a Double and the third as a Boolean.
            incModulationMapping = new MethodFeature("inc_modulation_mapping", 3755, INSTANCE, VoidType.get(), new Argument[]{new Argument("destination", ModulationDestinationAtom.INSTANCE.getReferenceType()), new Argument("increment", DoubleType.get()), new Argument("increment_is_normalized", BooleanType.get())}, false);
            incModulationMapping.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(incModulationMapping != null)) {
            throw new AssertionError();
        }
        return incModulationMapping;
    }

    public MethodFeature getEdit() {
        if (edit == null) {
            // Takes no arguments; invokeMethod for tag 4769 ignores args.
            edit = new MethodFeature("edit", 4769, INSTANCE, VoidType.get(), new Argument[0], false);
            edit.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(edit != null)) {
            throw new AssertionError();
        }
        return edit;
    }

    public MethodFeature getClearModulationMapping() {
        if (clearModulationMapping == null) {
            // The only method here whose destination uses MappingTargetAtom rather than
            // ModulationDestinationAtom; invokeMethod casts that argument to MappingTarget to
            // match.
            clearModulationMapping = new MethodFeature("clear_modulation_mapping", 3631, INSTANCE, VoidType.get(), new Argument[]{new Argument("destination", MappingTargetAtom.INSTANCE.getReferenceType())}, false);
            clearModulationMapping.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(clearModulationMapping != null)) {
            throw new AssertionError();
        }
        return clearModulationMapping;
    }

    public MethodFeature getClearModulationMappingForAtom() {
        if (clearModulationMappingForAtom == null) {
            // Same destination type as the set methods; invokeMethod for tag 3742 casts it to
            // ModulationDestination.
            clearModulationMappingForAtom = new MethodFeature("clear_modulation_mapping_for_atom", 3742, INSTANCE, VoidType.get(), new Argument[]{new Argument("destination", ModulationDestinationAtom.INSTANCE.getReferenceType())}, false);
            clearModulationMappingForAtom.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(clearModulationMappingForAtom != null)) {
            throw new AssertionError();
        }
        return clearModulationMappingForAtom;
    }

    public MethodFeature getClearAllModulationMappings() {
        if (clearAllModulationMappings == null) {
            // No arguments; invokeMethod for tag 3632 calls the object's
            // clearAllModulationMappings directly.
            clearAllModulationMappings = new MethodFeature("clear_all_modulation_mappings", 3632, INSTANCE, VoidType.get(), new Argument[0], false);
            clearAllModulationMappings.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(clearAllModulationMappings != null)) {
            throw new AssertionError();
        }
        return clearAllModulationMappings;
    }

    public MethodFeature getInvertEnableAllModulationMappings() {
        if (invertEnableAllModulationMappings == null) {
            // No arguments; dispatched by invokeMethod for tag 11588 and returns no value.
            invertEnableAllModulationMappings = new MethodFeature("invert_enable_all_modulation_mappings", 11588, INSTANCE, VoidType.get(), new Argument[0], false);
            invertEnableAllModulationMappings.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.isTrue(invertEnableAllModulationMappings != null)) {
            throw new AssertionError();
        }
        return invertEnableAllModulationMappings;
    }

    //--- Boilerplate methods ---

    public com.drarovan.ramona.core.Element getProperty(ModulationSource object, int tag) {
        // Each typed dispatch method starts with the same guards: a non-null object and a non-zero
        // tag.
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        // Tag 5452 reads the display settings and tag 6194 the object's inherited property. Any
        // other tag is looked up by the superclass.
        switch (tag) {
            case 5452:
                return object.getDisplaySettings();
            case 6194:
                return object.getInheritedProperty();
            default:
                return super.getProperty((ObjectNode) object, tag);
        }
    }

    /**
     * Replaces the object's list field with the given list reference for tag 3616 or 11497; no
     * item is copied or inserted one by one here.
     */
    protected void setList(ModulationSource object, int tag, List list) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 3616:
                object.modulationMappings = list;
                break;

            case 11497:
                object.auxiliaryModulationMappings = list;
                break;

            default:
                super.setList(object, tag, list);
                break;
        }
    }

    /**
     * Tags 228 and 229 return the object's primary and secondary param-ref lists; 3616 and 11497
     * return the two modulation-mapping lists.
     */
    public List getList(ModulationSource object, int tag) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                return object.getPrimaryParamRefs();
            case 229:
                return object.getSecondaryParamRefs();
            case 3616:
                return object.getModulationMappings();
            case 11497:
                return object.getAuxiliaryModulationMappings();
            default:
                return super.getList(object, tag);
        }
    }

    /**
     * Sizes come from the object's count accessors, not from calling size() on getList, for the
     * same four tags.
     */
    public int getListSize(ModulationSource object, int tag) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                return object.getPrimaryParamRefCount();
            case 229:
                return object.getSecondaryParamRefCount();
            case 3616:
                return object.getModulationMappingCount();
            case 11497:
                return object.getAuxiliaryModulationMappingCount();
            default:
                return super.getListSize(object, tag);
        }
    }

    /**
     * Only the lower bound of index is asserted; an index past the end is left to the object's own
     * accessor to handle.
     */
    public com.drarovan.ramona.core.Element getListItem(ModulationSource object, int tag, int index) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                return object.getPrimaryParamRef(index);
            case 229:
                return object.getSecondaryParamRef(index);
            case 3616:
                return object.getModulationMapping(index);
            case 11497:
                return object.getAuxiliaryModulationMapping(index);
            default:
                return super.getListItem(object, tag, index);
        }
    }

    /**
     * The element is cast twice before lookup, to ParamRef then ParamRef2 for param refs, or to
     * ModulationMapping then ModulationMappingItem for mappings. An element of another type throws
     * ClassCastException.
     */
    public int indexOfListItem(ModulationSource object, int tag, com.drarovan.ramona.core.Element property) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(property != null)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                return object.indexOfPrimaryParamRef((ParamRef2) ((ParamRef) property));
            case 229:
                return object.indexOfSecondaryParamRef((ParamRef2) ((ParamRef) property));
            case 3616:
                return object.indexOfModulationMapping((ModulationMappingItem) ((ModulationMapping) property));
            case 11497:
                return object.indexOfAuxiliaryModulationMapping((ModulationMappingItem) ((ModulationMapping) property));
            default:
                return super.indexOfListItem(object, tag, property);
        }
    }

    /**
     * Only the two mapping lists accept inserts here; the param-ref tags 228 and 229 are not
     * matched and go to the superclass. The element must be a ModulationMapping.
     */
    protected void insertListItem(ModulationSource object, int tag, com.drarovan.ramona.core.Element property, int index) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(property != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 3616:
                object.insertModulationMapping((ModulationMapping) property, index);
                break;
            case 11497:
                object.insertAuxiliaryModulationMapping((ModulationMapping) property, index);
                break;
            default:
                super.insertListItem(object, tag, property, index);
                break;
        }
    }

    /**
     * The update flag is forwarded for tag 3616 and to the superclass, while removal from the
     * auxiliary list takes only the element and its index.
     */
    protected void removeListItem(ModulationSource object, int tag, com.drarovan.ramona.core.Element property, int index, boolean update) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(property != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 3616:
                object.removeModulationMapping((ModulationMapping) property, index, update);
                break;

            case 11497:
                object.removeAuxiliaryModulationMapping((ModulationMapping) property, index);
                break;

            default:
                super.removeListItem(object, tag, property, index, update);
                break;
        }
    }

    /**
     * Empties one of the two mapping lists through the object's clear methods; any other tag is
     * cleared by the superclass.
     */
    protected void clearList(ModulationSource object, int tag) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 3616:
                object.clearModulationMappings();
                break;

            case 11497:
                object.clearAuxiliaryModulationMappings();
                break;

            default:
                super.clearList(((ObjectNode) (object)), tag);
                break;
        }
    }

    /**
     * Covers the same four tags as getList, so an observer can watch the param-ref lists as well
     * as both mapping lists.
     */
    protected void addListObserver(ModulationSource object, int tag, ListObserver observer) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(observer != null)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                object.addPrimaryParamRefsObserver(observer);
                break;

            case 229:
                object.addSecondaryParamRefsObserver(observer);
                break;

            case 3616:
                object.addModulationMappingsObserver(observer);
                break;

            case 11497:
                object.addAuxiliaryModulationMappingsObserver(observer);
                break;

            default:
                super.addListObserver(object, tag, observer);
                break;
        }
    }

    /**
     * Mirrors addListObserver tag for tag, so an observer added through one tag is removed through
     * the same tag.
     */
    protected void removeListObserver(ModulationSource object, int tag, ListObserver observer) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(observer != null)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 228:
                object.removePrimaryParamRefsObserver(observer);
                break;

            case 229:
                object.removeSecondaryParamRefsObserver(observer);
                break;

            case 3616:
                object.removeModulationMappingsObserver(observer);
                break;

            case 11497:
                object.removeAuxiliaryModulationMappingsObserver(observer);
                break;

            default:
                super.removeListObserver(object, tag, observer);
                break;
        }
    }

    /**
     * The name must be non-null and non-empty when assertions are on. For tag 5452 it selects a
     * single display-settings entry.
     */
    protected com.drarovan.ramona.core.Element getPropertyByName(ModulationSource object, int tag, String name) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(name != null && !name.isEmpty())) {
            throw new AssertionError();
        }
        switch (tag) {
            case 5452:
                return object.getDisplaySettingsEntry(name);
            default:
                return super.getPropertyByName(object, tag, name);
        }
    }

    /**
     * For tag 5452 it returns the object's displaySettingsEntries field itself, so a caller
     * reading it sees the object's live map rather than a copy made here.
     */
    protected Map getPropertyMap(ModulationSource object, int tag) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 5452:
                return object.displaySettingsEntries;
            default:
                return super.getPropertyMap(object, tag);
        }
    }

    /**
     * Cases that call a void method break out and return null; tags 232, 369 and 3651 return the
     * object's result directly. For example, tag 3755 with args [dest, 0.25, true] calls
     * incModulationMapping(dest, 0.25, true) and returns null.
     */
    public Object invokeMethod(ModulationSource object, int tag, List args) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 232:
                return object.getBaseMethodResult();

            case 369:
                return object.getAtomMethodResult();

            case 3630:
                // The Double cast and unboxing throw if args.get(1) is null or not a Double, so
                // callers must pass arguments in the order the feature declares.
                object.setDefaultModulationMapping((ModulationDestination) args.get(0), ((Double) args.get(1)).doubleValue());
                break;

            case 3631:
                object.clearModulationMapping((MappingTarget) args.get(0));
                break;

            case 3632:
                object.clearAllModulationMappings();
                break;

            case 3651:
                return object.getModulationMethodResult();

            case 3742:
                object.clearModulationMappingForAtom((ModulationDestination) args.get(0));
                break;

            case 3755:
                object.incModulationMapping((ModulationDestination) args.get(0), ((Double) args.get(1)).doubleValue(), ((Boolean) args.get(2)).booleanValue());
                break;

            case 4769:
                object.edit();
                break;

            case 11501:
                // Arguments are read by position 0 to 4 and cast to destination, Double, Boolean,
                // TransferFunction and ModulationSource, matching the argument list built in
                // getSetModulationMapping.
                object.setModulationMapping((ModulationDestination) args.get(0), ((Double) args.get(1)).doubleValue(), ((Boolean) args.get(2)).booleanValue(), ((TransferFunction) args.get(3)), ((ModulationSource) args.get(4)));
                break;

            case 11588:
                object.invertEnableAllModulationMappings();
                break;

            default:
                return super.invokeMethod(object, tag, args);
        }
        // Reached only by the void-method cases above.
        return null;
    }

    /**
     * For tag 7122 a new AboutToDeleteSignal is built around the object on each call.
     */
    protected Object createSignal(ModulationSource object, int tag, Object valueListeners[]) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 7122:
                return new AboutToDeleteSignal(object);

            default:
                break;
        }
        return null;
    }

    /**
     * Stores a signal produced for tag 7122 on the object; the signal must be an
     * AboutToDeleteSignal for the cast to succeed.
     */
    protected void setSignal(ModulationSource object, int tag, Object signal) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(signal != null)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 7122:
                object.setAboutToDeleteSignal((AboutToDeleteSignal) signal);
                break;

            default:
                super.setSignal(object, tag, signal);
                break;
        }
    }

    /**
     * Listeners for tag 7122 are attached to the object's about-to-delete signal; other tags go to
     * the superclass.
     */
    protected void addSignalListener(ModulationSource object, int tag, ValueListener listener) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 7122:
                object.addAboutToDeleteListener(listener);
                break;

            default:
                // The cast to Node picks the superclass overload that takes a Node, rather than a
                // ModulationSource-typed method of this class.
                super.addSignalListener((com.drarovan.ramona.core.Node) object, tag, listener);
                break;
        }
    }

    /**
     * Mirrors addSignalListener, so a listener added under tag 7122 is removed under the same tag.
     */
    protected void removeSignalListener(ModulationSource object, int tag, ValueListener listener) {
        if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.isTrue(tag != 0)) {
            throw new AssertionError();
        }
        switch (tag) {
            case 7122:
                object.removeAboutToDeleteListener(listener);
                break;

            default:
                super.removeSignalListener((com.drarovan.ramona.core.Node) object, tag, listener);
                break;
        }
    }

    @Override
    public DocumentObject getDefaultObject() {
        return createDefaultState();
    }

    @Override
    protected DocumentObject newObject() {
        // The same factory used by newElement, so both paths produce a fresh ModulationSource.
        return createState();
    }

    @Override
    public Object invokeMethod(ObjectNode object, int tag, List args) {
        // The ObjectNode overloads cast to ModulationSource and forward; an object of another
        // class throws ClassCastException before any tag is checked.
        return invokeMethod((ModulationSource) object, tag, args);
    }

    @Override
    protected void removeListObserver(ObjectNode object, int tag, ListObserver observer) {
        removeListObserver((ModulationSource) object, tag, observer);
    }

    @Override
    protected void addListObserver(ObjectNode object, int tag, ListObserver observer) {
        addListObserver((ModulationSource) object, tag, observer);
    }

    @Override
    protected void clearList(ObjectNode object, int tag) {
        clearList((ModulationSource) object, tag);
    }

    @Override
    protected void removeListItem(ObjectNode object, int tag, com.drarovan.ramona.core.Element property, int index, boolean update) {
        removeListItem((ModulationSource) object, tag, property, index, update);
    }

    @Override
    protected void insertListItem(ObjectNode object, int tag, com.drarovan.ramona.core.Element property, int index) {
        insertListItem((ModulationSource) object, tag, property, index);
    }

    @Override
    public int indexOfListItem(ObjectNode object, int tag, com.drarovan.ramona.core.Element property) {
        return indexOfListItem((ModulationSource) object, tag, property);
    }

    @Override
    public com.drarovan.ramona.core.Element getListItem(ObjectNode object, int tag, int index) {
        return getListItem((ModulationSource) object, tag, index);
    }

    @Override
    public int getListSize(ObjectNode object, int tag) {
        return getListSize((ModulationSource) object, tag);
    }

    @Override
    public List getList(ObjectNode object, int tag) {
        return getList((ModulationSource) object, tag);
    }

    @Override
    protected void setList(ObjectNode object, int tag, List list) {
        setList((ModulationSource) object, tag, list);
    }

    @Override
    public com.drarovan.ramona.core.Element getProperty(ObjectNode object, int tag) {
        return getProperty((ModulationSource) object, tag);
    }

    //--- Boilerplate methods ---

    @Override
    public com.drarovan.ramona.core.Element getDefaultElement() {
        // Same result as getDefaultObject: a fresh default ModulationSource on each call.
        return createDefaultState();
    }

    @Override
    protected void removeSignalListener(com.drarovan.ramona.core.Node object, int tag, ValueListener listener) {
        // The Node overloads forward the same way as the ObjectNode ones, so every entry point
        // ends in the typed switch methods above.
        removeSignalListener((ModulationSource) object, tag, listener);
    }

    @Override
    protected void addSignalListener(com.drarovan.ramona.core.Node object, int tag, ValueListener listener) {
        addSignalListener((ModulationSource) object, tag, listener);
    }

    @Override
    protected void setSignal(com.drarovan.ramona.core.Node object, int tag, Object signal) {
        setSignal((ModulationSource) object, tag, signal);
    }

    @Override
    protected Object createSignal(com.drarovan.ramona.core.Node object, int tag, Object valueListeners[]) {
        return createSignal((ModulationSource) object, tag, valueListeners);
    }

    @Override
    public Object invokeMethod(com.drarovan.ramona.core.Node object, int tag, List args) {
        // Arguments still go through the positional unpacking of the typed invokeMethod.
        return invokeMethod((ModulationSource) object, tag, args);
    }

    @Override
    protected Map getPropertyMap(com.drarovan.ramona.core.Node object, int tag) {
        return getPropertyMap((ModulationSource) object, tag);
    }

    @Override
    protected com.drarovan.ramona.core.Element getPropertyByName(com.drarovan.ramona.core.Node object, int tag, String name) {
        return getPropertyByName((ModulationSource) object, tag, name);
    }

    @Override
    protected void removeListObserver(com.drarovan.ramona.core.Node object, int tag, ListObserver observer) {
        removeListObserver((ModulationSource) object, tag, observer);
    }

    @Override
    protected void addListObserver(com.drarovan.ramona.core.Node object, int tag, ListObserver observer) {
        addListObserver((ModulationSource) object, tag, observer);
    }

    @Override
    protected void clearList(com.drarovan.ramona.core.Node object, int tag) {
        clearList((ModulationSource) object, tag);
    }

    @Override
    protected void removeListItem(com.drarovan.ramona.core.Node object, int tag, com.drarovan.ramona.core.Element property, int index, boolean update) {
        removeListItem((ModulationSource) object, tag, property, index, update);
    }

    @Override
    protected void insertListItem(com.drarovan.ramona.core.Node object, int tag, com.drarovan.ramona.core.Element property, int index) {
        insertListItem((ModulationSource) object, tag, property, index);
    }

    @Override
    public int indexOfListItem(com.drarovan.ramona.core.Node object, int tag, com.drarovan.ramona.core.Element property) {
        return indexOfListItem((ModulationSource) object, tag, property);
    }

    @Override
    public com.drarovan.ramona.core.Element getListItem(com.drarovan.ramona.core.Node object, int tag, int index) {
        return getListItem((ModulationSource) object, tag, index);
    }

    @Override
    public int getListSize(com.drarovan.ramona.core.Node object, int tag) {
        return getListSize((ModulationSource) object, tag);
    }

    @Override
    public List getList(com.drarovan.ramona.core.Node object, int tag) {
        return getList((ModulationSource) object, tag);
    }

    @Override
    protected void setList(com.drarovan.ramona.core.Node object, int tag, List list) {
        setList((ModulationSource) object, tag, list);
    }

    @Override
    public com.drarovan.ramona.core.Element getProperty(com.drarovan.ramona.core.Node object, int tag) {
        return getProperty((ModulationSource) object, tag);
    }

    @Override
    protected com.drarovan.ramona.core.Element newElement() {
        // Uses createState, so a new element is an empty ModulationSource rather than the default
        // built by createDefaultState.
        return createState();
    }
}
