/*
 * Singleton type descriptor for models of class WidgetModel. It declares two parameters, mapping
 * and should_highlight, and routes typed reads, writes and listener changes to the matching
 * WidgetModel accessor by integer id, handing unknown ids to AbstractWidget. Every overload taking
 * WidgetInterface, WidgetModelInterface or Node casts to WidgetModel and calls the WidgetModel
 * version, so all dispatch lives in one set of switches. The two parameter descriptors are created
 * lazily in static fields and built with INSTANCE. Ids appear in both hex and decimal: 10993 is
 * 0x2af1 and 10980 is 0x2ae4.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

public class MappingWidgetType extends AbstractWidget {

    /**
     * Shared instance; the lazy parameter getters pass this object to the descriptors, not
     * whichever instance or subclass calls them.
     */
    public static final MappingWidgetType INSTANCE = new MappingWidgetType();
    /**
     * True when assertions are off for this class; then every guard below is skipped, including
     * its FloatWidgets.checkFeatureFlag call.
     */
    static final boolean assertionsDisabled = !MappingWidgetType.class.desiredAssertionStatus();

    // Lazily created parameter descriptors
    private static ChainParameter mappingParameter = null;
    private static BoolValue shouldHighlightParameter = null;

    /**
     * Private, so outside code reaches this type through INSTANCE or through a subclass
     * constructor.
     */
    private MappingWidgetType() {
        super("mapping_widget", 0xe61);
    }

    /**
     * Lets subclasses reuse this dispatch under their own name and id.
     */
    protected MappingWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setup() {
        // Runs the collectParameters chain against the static AbstractWidget.PARAMETER_LIST, the
        // same chain a subclass would extend.
        collectParameters(AbstractWidget.PARAMETER_LIST);
    }

    @Override
    protected void collectParameters(List constraints) {
        // Inherited parameters are collected first, then mapping and should_highlight in that
        // order; calling the getters here also forces their lazy creation.
        super.collectParameters(constraints);
        addParameter(getMappingParameter(), constraints);
        addParameter(getShouldHighlightParameter(), constraints);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getModelClass() {
        // The casting overloads below assume every model passed in is of this class.
        return WidgetModel.class;
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public String getPath() {
        return "core/mappings";
    }

    public ChainParameter getMappingParameter() {
        // Built on the first call only; later calls return the cached static descriptor with its
        // option already set.
        if (mappingParameter == null) {
            // Id 0x2ae4 is the key readObject matches, and 10980 in applyObject is the same value.
            mappingParameter = new ParameterDescriptor("mapping", 0x2ae4, INSTANCE,
                    "float_core.mapping", "mapping", false, 0x101);
            mappingParameter.setOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(mappingParameter != null)) {
            throw new AssertionError();
        }
        return mappingParameter;
    }

    public BoolValue getShouldHighlightParameter() {
        if (shouldHighlightParameter == null) {
            // Id 0x2af1 is the key the boolean switches match, written as 10993 in readBoolean,
            // bindListener and unbindListener.
            shouldHighlightParameter = new BoolValue("should_highlight", 0x2af1, INSTANCE,
                    false, 0x18a);
        }

        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(shouldHighlightParameter != null)) {
            throw new AssertionError();
        }

        return shouldHighlightParameter;
    }

    /**
     * Sets the shouldHighlight field directly, unlike writeBoolean and assignBoolean, which go
     * through WidgetModel methods; any other id goes to super.
     */
    protected void applyBoolean(WidgetModel object, int featureFlags, boolean value) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(object != null)) {
            throw new AssertionError();
        }
        // A zero id is rejected only when assertions are on; with them off, 0 matches no case and
        // falls through to the super call.
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
        case 0x2af1:
            object.shouldHighlight = value;
            break;

        default:
            super.applyBoolean(object, featureFlags, value);
        }
    }

    /**
     * Answers four ids itself: 0x1db0, 0x1db1 and 0x1db2 through WidgetModel getters, and 10993
     * (0x2af1) for should_highlight; for example readBoolean(m, 0x2af1) returns
     * m.isShouldHighlight().
     */
    public boolean readBoolean(WidgetModel object, int featureFlags) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
        case 0x1db0:
            return object.isFirstFlag();

        case 0x1db1:
            return object.getSecond();

        case 0x1db2:
            return object.isThirdFlag();

        case 10993:
            return object.isShouldHighlight();

        default:
            return super.readBoolean(object, featureFlags);
        }
    }

    /**
     * Unlike readBoolean, 0x1db1 has no case here, so a write to it goes to super.writeBoolean;
     * should_highlight is written through setShouldHighlight.
     */
    public void writeBoolean(WidgetModel model, int featureFlags, boolean value) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(model != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
            case 0x1db0:
                model.setFirstFlag(value);
                break;

            case 0x1db2:
                model.setThirdFlag(value);
                break;

            case 0x2af1:
                model.setShouldHighlight(value);
                break;

            default:
                super.writeBoolean(model, featureFlags, value);
        }
    }

    /**
     * Only should_highlight is assigned here, via assignShouldHighlight; every other id, including
     * 0x1db0 to 0x1db2, goes to super.assignBoolean.
     */
    public void assignBoolean(WidgetModel model, int featureFlags, boolean value) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(model != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
        case 0x2af1:
            model.assignShouldHighlight(value);
            break;

        default:
            super.assignBoolean(model, featureFlags, value);
        }
    }

    /**
     * Registers the listener on the WidgetModel for the same four ids readBoolean answers; other
     * ids are passed to super.
     */
    public void bindListener(WidgetModel object, int featureFlags,
            ValueListener listener) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)){
            throw new AssertionError();
        }

        switch (featureFlags) {
    
        case 0x1db0:
            object.addFirstFlagListener(listener);
            break;

        case 0x1db1:
            object.addSecondListener(listener);
            break;

        case 0x1db2:
            object.addThirdListener(listener);
            break;

        case 10993:
            object.addShouldHighlightListener(listener);
            break;

        default:
            super.bindListener(object, featureFlags, listener);
        }
    }

    /**
     * Mirror of bindListener: each id calls the remove method matching the add method bindListener
     * uses for it, so a listener must be unbound with the id it was bound under.
     */
    public void unbindListener(WidgetModel model, int featureFlags,
            ValueListener listener) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(model != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
    
        case 0x1db0:
            model.removeFirstFlagListener(listener);
            break;

        case 0x1db1:
            model.removeSecondListener(listener);
            break;

        case 0x1db2:
            model.removeThirdListener(listener);
            break;

        case 10993:
            model.removeShouldHighlightListener(listener);
            break;

        default:
            super.unbindListener(model, featureFlags, listener);
        }
    }

    /**
     * Stores a mapping under 10980 (0x2ae4) by assigning the field directly; obj must be an
     * ObjectParameter or the cast throws ClassCastException, while null passes the cast and is
     * stored as null.
     */
    protected void applyObject(WidgetModel model, int featureFlags, DataObject obj) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(model != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }
        switch (featureFlags) {
        case 10980:
            model.mappingParameter = (ObjectParameter) obj;
            break;

        default:
            super.applyObject(model, featureFlags, obj);
        }
    }

    /**
     * Answers three object properties through getters and the mapping under 0x2ae4, whose value is
     * cast to DataObject before it is returned; other ids go to super.
     */
    public DataObject readObject(WidgetModel object, int featureFlags) {
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled
                && !FloatWidgets.checkFeatureFlag(featureFlags != 0)) {
            throw new AssertionError();
        }

        switch (featureFlags) {
        case 0x1dae:
            return object.getSourceObject();

        case 0x1db5:
            return object.getTargetObject();

        case 0x1ded:
            return object.getOwnerObject();

        case 0x2ae4:
            return (DataObject) object.getMappingParameterObject();

        default:
            return super.readObject(object, featureFlags);
        }
    }

    /**
     * This and every overload below cast to WidgetModel, so a model of another class fails with
     * ClassCastException before any switch runs.
     */
    @Override
    public DataObject readObject(WidgetInterface model, int featureFlags) {
        return readObject((WidgetModel) model, featureFlags);
    }

    @Override
    protected void applyObject(WidgetInterface model, int featureFlags, DataObject obj) {
        applyObject((WidgetModel) model, featureFlags, obj);
    }

    @Override
    public DataObject readObject(WidgetModelInterface model, int featureFlags) {
        return readObject((WidgetModel) model, featureFlags);
    }

    @Override
    protected void applyObject(WidgetModelInterface model, int featureFlags, DataObject obj) {
        applyObject((WidgetModel) model, featureFlags, obj);
    }

    @Override
    public void unbindListener(WidgetModelInterface model, int featureFlags,
            ValueListener listener) {
        unbindListener((WidgetModel) model, featureFlags, listener);
    }

    @Override
    public void bindListener(WidgetModelInterface model, int featureFlags,
            ValueListener listener) {
        bindListener((WidgetModel) model, featureFlags, listener);
    }

    @Override
    public void assignBoolean(WidgetModelInterface model, int featureFlags,
            boolean value) {
        assignBoolean((WidgetModel) model, featureFlags, value);
    }

    @Override
    public void writeBoolean(WidgetModelInterface model, int featureFlags,
            boolean value) {
        writeBoolean((WidgetModel) model, featureFlags, value);
    }

    @Override
    public boolean readBoolean(WidgetModelInterface model, int featureFlags) {
        return readBoolean((WidgetModel) model, featureFlags);
    }

    @Override
    protected void applyBoolean(WidgetModelInterface model, int featureFlags, boolean value) {
        applyBoolean((WidgetModel) model, featureFlags, value);
    }

    /**
     * The Node overloads route the same way, so callers holding only a Node reach the WidgetModel
     * switches.
     */
    @Override
    protected void applyObject(Node node, int featureFlags, DataObject obj) {
        applyObject((WidgetModel) node, featureFlags, obj);
    }

    @Override
    public DataObject readObject(Node node, int featureFlags) {
        return readObject((WidgetModel) node, featureFlags);
    }

    @Override
    public void unbindListener(Node node, int featureFlags, ValueListener listener) {
        unbindListener((WidgetModel) node, featureFlags, listener);
    }

    @Override
    public void bindListener(Node node, int featureFlags, ValueListener listener) {
        bindListener((WidgetModel) node, featureFlags, listener);
    }

    @Override
    public void assignBoolean(Node node, int featureFlags, boolean value) {
        assignBoolean((WidgetModel) node, featureFlags, value);
    }

    @Override
    public void writeBoolean(Node node, int featureFlags, boolean value) {
        writeBoolean((WidgetModel) node, featureFlags, value);
    }

    @Override
    protected void applyBoolean(Node node, int featureFlags, boolean value) {
        applyBoolean((WidgetModel) node, featureFlags, value);
    }

    @Override
    public boolean readBoolean(Node node, int featureFlags) {
        return readBoolean((WidgetModel) node, featureFlags);
    }

}
