/*
 * Singleton device type for destination nodes: it builds and caches five property descriptors on
 * first use, registers them after the inherited ones, and routes reads, writes, state updates and
 * listener changes on a DestinationDeviceNode by numeric property id. Each descriptor's id (7123
 * name, 7124 preset identifier, 7125 source, 7234 default value, 10380 colorize from source) is
 * the case label its dispatch methods switch on, and ids not matched go to DeviceDefinition.
 * Overrides taking DeviceNode, ReferencingNode or the core Node cast to DestinationDeviceNode and
 * call the typed overload, so a node of any other class throws ClassCastException.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ReferenceTarget;
import unnamed.AbstractSource;
import unnamed.ReferencingNode;
import unnamed.EnumRegistry;
import unnamed.ReferenceStrength;
import unnamed.ChainParameter;
import unnamed.BoolValue;
import unnamed.DoubleValue;
import unnamed.BoundedStringType;
import unnamed.ValueListener;

/**
 * Nodes handled here are DestinationDeviceNode instances, as getNodeClass reports; the protected
 * constructor lets a subclass register under its own name and id while reusing the same static
 * descriptors and id dispatch.
 */
public class DestinationDevice extends DeviceDefinition {
    /**
     * Passed as the owner of every descriptor built below, even when a getter is called on a
     * subclass instance.
     */
    public static final DestinationDevice INSTANCE;
    /**
     * Descriptor caches, null until their getter first runs; being static, one set serves this
     * type and every subclass.
     */
    private static BoundedStringType nameProperty;
    private static BoundedStringType presetIdentifierProperty;
    private static ChainParameter sourceProperty;
    private static DoubleValue defaultValueProperty;
    private static BoolValue colorizeFromSourceProperty;

    static {
        // INSTANCE is assigned before the caches are cleared: a descriptor cached while the
        // constructor ran would hold a null owner, since INSTANCE was not yet set, and clearing
        // here makes the getters build it again.
        INSTANCE = new DestinationDevice();
        nameProperty = null;
        presetIdentifierProperty = null;
        sourceProperty = null;
        defaultValueProperty = null;
        colorizeFromSourceProperty = null;
    }

    /**
     * The singleton registers under destination_atom with id 1999, while getTypeName reports
     * device.
     */
    private DestinationDevice() {
        super("destination_atom", 1999);
    }

    protected DestinationDevice(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void registerProperties() {
        // Fills the list reached through DeviceDefinition.propertyList, a static field, so the
        // descriptors go into that shared list rather than one held by this instance.
        this.addProperties(DeviceDefinition.propertyList);
    }

    @Override
    protected void addProperties(final List list) {
        // Superclass entries are added first, then the five descriptors in fixed order; each
        // getter call also builds its descriptor if it is not cached yet.
        super.addProperties(list);
        this.addProperty(this.getNameProperty(), list);
        this.addProperty(this.getPresetIdentifierProperty(), list);
        this.addProperty(this.getSourceProperty(), list);
        this.addProperty(this.getDefaultValueProperty(), list);
        this.addProperty(this.getColorizeFromSourceProperty(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        // Every dispatch method below casts its node to this class, so nodes created for this type
        // must be of it.
        return DestinationDeviceNode.class;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public BoundedStringType getNameProperty() {
        // Built on the first call and reused afterwards; id 7123 is the case the string methods
        // map to node.name and the name-listener methods map to the name listeners.
        if (DestinationDevice.nameProperty == null) {
            (DestinationDevice.nameProperty = new BoundedStringType("name", 7123, DestinationDevice.INSTANCE, "Destination", null, 0, Integer.MAX_VALUE, 394)).setAttribute("not_engine", Boolean.TRUE);
            DestinationDevice.nameProperty.setAttribute("category", "main");
        }
        // The check runs only when assertions are enabled, and passes the non-null test to
        // EnumRegistry.isLicensed rather than asserting it directly.
        assert EnumRegistry.isLicensed(DestinationDevice.nameProperty != null);
        return DestinationDevice.nameProperty;
    }

    public BoundedStringType getPresetIdentifierProperty() {
        // Built like the name descriptor but with id 7124, the text DESTINATION and category
        // persistence; 7124 routes to node.presetIdentifier in the string methods.
        if (DestinationDevice.presetIdentifierProperty == null) {
            (DestinationDevice.presetIdentifierProperty = new BoundedStringType("preset_identifier", 7124, DestinationDevice.INSTANCE, "DESTINATION", null, 0, Integer.MAX_VALUE, 394)).setAttribute("not_engine", Boolean.TRUE);
            DestinationDevice.presetIdentifierProperty.setAttribute("category", "persistence");
        }
        assert EnumRegistry.isLicensed(DestinationDevice.presetIdentifierProperty != null);
        return DestinationDevice.presetIdentifierProperty;
    }

    public ChainParameter getSourceProperty() {
        // A reference to SourceDefinition.INSTANCE with ReferenceStrength.WEAK; its id 7125 is the
        // case the reference methods map to node.source, and its value must be a SourceNode for
        // their casts to succeed.
        if (DestinationDevice.sourceProperty == null) {
            (DestinationDevice.sourceProperty = new ChainParameter("source", 7125, DestinationDevice.INSTANCE, SourceDefinition.INSTANCE, ReferenceStrength.WEAK, "source", true, 411)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(DestinationDevice.sourceProperty != null);
        return DestinationDevice.sourceProperty;
    }

    public DoubleValue getDefaultValueProperty() {
        // Id 7234 is the only double id handled here; all four double methods and the two
        // default-value listener methods switch on it.
        if (DestinationDevice.defaultValueProperty == null) {
            (DestinationDevice.defaultValueProperty = new DoubleValue("default_value", 7234, DestinationDevice.INSTANCE, 0.0, 394, null, null)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(DestinationDevice.defaultValueProperty != null);
        return DestinationDevice.defaultValueProperty;
    }

    public BoolValue getColorizeFromSourceProperty() {
        // Id 10380 is shared by the boolean methods and the colorize listener methods; no
        // descriptor is built for 10554, which most of those methods also handle.
        if (DestinationDevice.colorizeFromSourceProperty == null) {
            (DestinationDevice.colorizeFromSourceProperty = new BoolValue("colorize_from_source", 10380, DestinationDevice.INSTANCE, false, 394)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.isLicensed(DestinationDevice.colorizeFromSourceProperty != null);
        return DestinationDevice.colorizeFromSourceProperty;
    }

    // The methods below dispatch on the property id to the matching node member
    // and hand ids of inherited properties on to the superclass.
    protected void writeBoolean(final DestinationDeviceNode node, final int id, final boolean value) {
        // Both checks run only with assertions enabled; without them a null node fails at the
        // first member access and id 0 falls through to the superclass.
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10380: {
                // Assigns the node field directly, without the setter used by setBooleanParameter
                // or the update method used by setBooleanState.
                node.colorizeFromSource = value;
                break;
            }
            case 10554: {
                node.secondaryFlag = value;
                break;
            }
            default: {
                super.writeBoolean(node, id, value);
                break;
            }
        }
    }

    public boolean readBoolean(final DestinationDeviceNode node, final int id) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10380: {
                // Example: readBoolean(node, 10380) returns node.isColorizeFromSource(), 10554
                // returns isSecondaryFlag(), and any other id, such as 7123, is answered by
                // DeviceDefinition.
                return node.isColorizeFromSource();
            }
            case 10554: {
                return node.isSecondaryFlag();
            }
            default: {
                return super.readBoolean(node, id);
            }
        }
    }

    public void setBooleanParameter(final DestinationDeviceNode node, final int id, final boolean value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        // Only 10380 is matched here; 10554 goes to the superclass, unlike in the other boolean
        // methods.
        switch (id) {
            case 10380: {
                node.setColorizeFromSource(value);
                break;
            }
            default: {
                // The cast to the core Node type selects the superclass overload declared for that
                // type; a super call is not dispatched virtually, so it does not come back into
                // the Node override below.
                super.setBooleanParameter((com.drarovan.ramona.core.Node) node, id, value);
                break;
            }
        }
    }

    public void setBooleanState(final DestinationDeviceNode node, final int id, final boolean value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10380: {
                // State updates go through the node's update methods rather than the setters used
                // by setBooleanParameter.
                node.updateColorizeFromSource(value);
                break;
            }
            case 10554: {
                node.updateSecondaryFlag(value);
                break;
            }
            default: {
                super.setBooleanState(node, id, value);
                break;
            }
        }
    }

    public void writeObjectValue(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10380: {
                // Adds the listener for 10380 or 10554; setObjectValue with the same id is the
                // matching removal.
                node.addColorizeFromSourceListener(listener);
                break;
            }
            case 10554: {
                node.addSecondaryFlagListener(listener);
                break;
            }
            default: {
                super.writeObjectValue(node, id, listener);
                break;
            }
        }
    }

    public void setObjectValue(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 10380: {
                // Removes what writeObjectValue added for the same id.
                node.removeColorizeFromSourceListener(listener);
                break;
            }
            case 10554: {
                node.removeSecondaryFlagListener(listener);
                break;
            }
            default: {
                super.setObjectValue(node, id, listener);
                break;
            }
        }
    }

    protected void writeStringField(final DestinationDeviceNode node, final int id, final String value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                // Direct field assignment; setStringValue and setStringState route the same ids
                // through setName or setPresetIdentifier and updateName or updatePresetIdentifier
                // instead.
                node.name = value;
                break;
            }
            case 7124: {
                node.presetIdentifier = value;
                break;
            }
            default: {
                super.writeStringField(node, id, value);
                break;
            }
        }
    }

    public String readStringField(final DestinationDeviceNode node, final int id) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                // Example: readStringField(node, 7123) returns node.getName(); an id such as 7234
                // is not a string id here and goes to the superclass overload picked by the cast
                // below.
                return node.getName();
            }
            case 7124: {
                return node.getPresetIdentifier();
            }
            default: {
                return super.readStringField((com.drarovan.ramona.core.Node) node, id);
            }
        }
    }

    public void setStringValue(final DestinationDeviceNode node, final int id, final String value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                node.setName(value);
                break;
            }
            case 7124: {
                node.setPresetIdentifier(value);
                break;
            }
            default: {
                super.setStringValue(node, id, value);
                break;
            }
        }
    }

    public void setStringState(final DestinationDeviceNode node, final int id, final String value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                node.updateName(value);
                break;
            }
            case 7124: {
                node.updatePresetIdentifier(value);
                break;
            }
            default: {
                super.setStringState(node, id, value);
                break;
            }
        }
    }

    public void setObjectState(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                // Name and preset-identifier listeners are added here and removed by
                // setObjectParameter with the same id.
                node.addNameListener(listener);
                break;
            }
            case 7124: {
                node.addPresetIdentifierListener(listener);
                break;
            }
            default: {
                super.setObjectState(node, id, listener);
                break;
            }
        }
    }

    public void setObjectParameter(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7123: {
                // Matching removal for what setObjectState added.
                node.removeNameListener(listener);
                break;
            }
            case 7124: {
                node.removePresetIdentifierListener(listener);
                break;
            }
            default: {
                super.setObjectParameter(node, id, listener);
                break;
            }
        }
    }

    protected void writeDoubleField(final DestinationDeviceNode node, final int id, final double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                // Direct assignment; setDoubleValue and setDoubleState reach the same value
                // through node.setDefaultValue and node.updateDefaultValue.
                node.defaultValue = value;
                break;
            }
            default: {
                super.writeDoubleField(node, id, value);
                break;
            }
        }
    }

    public double readDoubleField(final DestinationDeviceNode node, final int id) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                // Example: readDoubleField(node, 7234) returns node.getDefaultValue(); every other
                // id is answered by the superclass.
                return node.getDefaultValue();
            }
            default: {
                return super.readDoubleField((com.drarovan.ramona.core.Node) node, id);
            }
        }
    }

    public void setDoubleValue(final DestinationDeviceNode node, final int id, final double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                node.setDefaultValue(value);
                break;
            }
            default: {
                super.setDoubleValue(node, id, value);
                break;
            }
        }
    }

    public void setDoubleState(final DestinationDeviceNode node, final int id, final double value) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                node.updateDefaultValue(value);
                break;
            }
            default: {
                super.setDoubleState(node, id, value);
                break;
            }
        }
    }

    public void setObjectOverlay(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                // Default-value listeners are added here and removed by setObjectAlternate with
                // the same id.
                node.addDefaultValueListener(listener);
                break;
            }
            default: {
                super.setObjectOverlay(node, id, listener);
                break;
            }
        }
    }

    public void setObjectAlternate(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7234: {
                node.removeDefaultValueListener(listener);
                break;
            }
            default: {
                super.setObjectAlternate(node, id, listener);
                break;
            }
        }
    }

    protected void writeReferenceField(final DestinationDeviceNode node, final int id, final ReferenceTarget target) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 7125: {
                // The target must be a SourceNode: a null target passes the cast and sets the
                // field to null, any other type throws ClassCastException; id 6194 has no case
                // here and goes to the superclass.
                node.source = (SourceNode) target;
                break;
            }
            default: {
                super.writeReferenceField(node, id, target);
                break;
            }
        }
    }

    public ReferenceTarget readReference(final DestinationDeviceNode node, final int id) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            // Id 6194 reads the node's target, which has no descriptor in this class; 7125 reads
            // the source.
            case 6194: {
                return node.getTarget();
            }
            case 7125: {
                return node.getSource();
            }
            default: {
                return super.readReference((ReferencingNode) node, id);
            }
        }
    }

    public void setReferenceValue(final DestinationDeviceNode node, final int id, final ReferenceTarget target) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 6194: {
                // For 6194 the target must be a DeviceTarget, or the cast throws
                // ClassCastException.
                node.setTarget((DeviceTarget) target);
                break;
            }
            case 7125: {
                // The double cast requires the target to be both a SourceNode and an
                // AbstractSource.
                node.setSource((AbstractSource) (SourceNode) target);
                break;
            }
            default: {
                super.setReferenceValue(node, id, target);
                break;
            }
        }
    }

    public void setReferenceState(final DestinationDeviceNode node, final int id, final ReferenceTarget target) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            // Only 7125 is matched; state updates for 6194 go to the superclass.
            case 7125: {
                node.updateSource((SourceNode) target);
                break;
            }
            default: {
                super.setReferenceState(node, id, target);
                break;
            }
        }
    }

    protected void writeObjectParameter(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 6194: {
                // Adds target or source listeners; writeObjectOption with the same id removes
                // them.
                node.addTargetListener(listener);
                break;
            }
            case 7125: {
                node.addSourceListener(listener);
                break;
            }
            default: {
                // The cast picks the superclass overload declared for ReferencingNode.
                super.writeObjectParameter((ReferencingNode) node, id, listener);
                break;
            }
        }
    }

    protected void writeObjectOption(final DestinationDeviceNode node, final int id, final ValueListener listener) {
        assert EnumRegistry.isLicensed(node != null);
        assert EnumRegistry.isLicensed(id != 0);
        switch (id) {
            case 6194: {
                node.removeTargetListener(listener);
                break;
            }
            case 7125: {
                node.removeSourceListener(listener);
                break;
            }
            default: {
                super.writeObjectOption((ReferencingNode) node, id, listener);
                break;
            }
        }
    }

    /**
     * From here to the end each override casts the node to DestinationDeviceNode and calls the
     * typed overload above, which Java picks as the most specific match; a node of another class
     * throws ClassCastException before any id is checked.
     */
    @Override
    public void setObjectValue(final DeviceNode deviceNode, final int id, final ValueListener valueListener) {
        this.setObjectValue((DestinationDeviceNode) deviceNode, id, valueListener);
    }

    @Override
    public void writeObjectValue(final DeviceNode deviceNode, final int id, final ValueListener valueListener) {
        this.writeObjectValue((DestinationDeviceNode) deviceNode, id, valueListener);
    }

    @Override
    public void setBooleanState(final DeviceNode deviceNode, final int id, final boolean value) {
        this.setBooleanState((DestinationDeviceNode) deviceNode, id, value);
    }

    @Override
    public boolean readBoolean(final DeviceNode deviceNode, final int id) {
        return this.readBoolean((DestinationDeviceNode) deviceNode, id);
    }

    @Override
    protected void writeBoolean(final DeviceNode deviceNode, final int id, final boolean value) {
        this.writeBoolean((DestinationDeviceNode) deviceNode, id, value);
    }

    /**
     * ReferencingNode forms sit alongside the core Node forms further down; both reach the same
     * typed method.
     */
    @Override
    protected void writeObjectOption(final ReferencingNode referencingNode, final int id, final ValueListener valueListener) {
        this.writeObjectOption((DestinationDeviceNode) referencingNode, id, valueListener);
    }

    @Override
    protected void writeObjectParameter(final ReferencingNode referencingNode, final int id, final ValueListener valueListener) {
        this.writeObjectParameter((DestinationDeviceNode) referencingNode, id, valueListener);
    }

    @Override
    public void setReferenceState(final ReferencingNode referencingNode, final int id, final ReferenceTarget target) {
        this.setReferenceState((DestinationDeviceNode) referencingNode, id, target);
    }

    @Override
    public void setReferenceValue(final ReferencingNode referencingNode, final int id, final ReferenceTarget target) {
        this.setReferenceValue((DestinationDeviceNode) referencingNode, id, target);
    }

    @Override
    public ReferenceTarget readReference(final ReferencingNode referencingNode, final int id) {
        return this.readReference((DestinationDeviceNode) referencingNode, id);
    }

    @Override
    protected void writeReferenceField(final ReferencingNode referencingNode, final int id, final ReferenceTarget target) {
        this.writeReferenceField((DestinationDeviceNode) referencingNode, id, target);
    }

    /**
     * Core Node forms: callers holding only a Node reference reach the typed dispatch through
     * these.
     */
    @Override
    protected void writeObjectOption(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.writeObjectOption((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    protected void writeObjectParameter(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.writeObjectParameter((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setReferenceState(final com.drarovan.ramona.core.Node node, final int id, final ReferenceTarget target) {
        this.setReferenceState((DestinationDeviceNode) node, id, target);
    }

    @Override
    public void setReferenceValue(final com.drarovan.ramona.core.Node node, final int id, final ReferenceTarget target) {
        this.setReferenceValue((DestinationDeviceNode) node, id, target);
    }

    @Override
    protected void writeReferenceField(final com.drarovan.ramona.core.Node node, final int id, final ReferenceTarget target) {
        this.writeReferenceField((DestinationDeviceNode) node, id, target);
    }

    @Override
    public ReferenceTarget readReference(final com.drarovan.ramona.core.Node node, final int id) {
        return this.readReference((DestinationDeviceNode) node, id);
    }

    @Override
    public void setObjectParameter(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.setObjectParameter((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setObjectState(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.setObjectState((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setStringState(final com.drarovan.ramona.core.Node node, final int id, final String value) {
        this.setStringState((DestinationDeviceNode) node, id, value);
    }

    @Override
    public void setStringValue(final com.drarovan.ramona.core.Node node, final int id, final String value) {
        this.setStringValue((DestinationDeviceNode) node, id, value);
    }

    @Override
    protected void writeStringField(final com.drarovan.ramona.core.Node node, final int id, final String value) {
        this.writeStringField((DestinationDeviceNode) node, id, value);
    }

    /**
     * Example: readStringField(node, 7124) with a DestinationDeviceNode reaches the typed overload
     * and returns its preset identifier.
     */
    @Override
    public String readStringField(final com.drarovan.ramona.core.Node node, final int id) {
        return this.readStringField((DestinationDeviceNode) node, id);
    }

    @Override
    public void setObjectAlternate(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.setObjectAlternate((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setObjectOverlay(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.setObjectOverlay((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setDoubleState(final com.drarovan.ramona.core.Node node, final int id, final double value) {
        this.setDoubleState((DestinationDeviceNode) node, id, value);
    }

    @Override
    public void setDoubleValue(final com.drarovan.ramona.core.Node node, final int id, final double value) {
        this.setDoubleValue((DestinationDeviceNode) node, id, value);
    }

    @Override
    protected void writeDoubleField(final com.drarovan.ramona.core.Node node, final int id, final double value) {
        this.writeDoubleField((DestinationDeviceNode) node, id, value);
    }

    /**
     * Example: readDoubleField(node, 7234) returns the node's default value through the typed
     * overload.
     */
    @Override
    public double readDoubleField(final com.drarovan.ramona.core.Node node, final int id) {
        return this.readDoubleField((DestinationDeviceNode) node, id);
    }

    @Override
    public void setObjectValue(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.setObjectValue((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void writeObjectValue(final com.drarovan.ramona.core.Node node, final int id, final ValueListener valueListener) {
        this.writeObjectValue((DestinationDeviceNode) node, id, valueListener);
    }

    @Override
    public void setBooleanState(final com.drarovan.ramona.core.Node node, final int id, final boolean value) {
        this.setBooleanState((DestinationDeviceNode) node, id, value);
    }

    @Override
    public void setBooleanParameter(final com.drarovan.ramona.core.Node node, final int id, final boolean value) {
        this.setBooleanParameter((DestinationDeviceNode) node, id, value);
    }

    @Override
    protected void writeBoolean(final com.drarovan.ramona.core.Node node, final int id, final boolean value) {
        this.writeBoolean((DestinationDeviceNode) node, id, value);
    }

    /**
     * Example: readBoolean(node, 10554) returns node.isSecondaryFlag() through the typed overload.
     */
    @Override
    public boolean readBoolean(final com.drarovan.ramona.core.Node node, final int id) {
        return this.readBoolean((DestinationDeviceNode) node, id);
    }
}
