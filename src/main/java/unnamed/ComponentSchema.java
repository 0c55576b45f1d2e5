/*
 * Defines the schema for the "component" node type: a singleton that describes its members and
 * reads or writes them on a Component instance by numeric member id. Each getter builds its
 * descriptor on first use and caches it in a static field, and collectDescriptors registers all
 * six in a fixed order after the base schema's own. The typed accessors switch on the member id
 * and hand any other id to the SchemaBase implementation. The generic Node overrides at the end
 * cast to Component and forward here, so base-schema code reaches the Component-specific cases
 * through them.
 */
package unnamed;

import java.util.List;

/**
 * Member ids used in the switches below match the ids given to the descriptors: 228 in_ports, 229
 * out_ports, 6194 settings, 232 is_automatable, 3651 is_polyphonic, 369 get_document.
 */
public class ComponentSchema extends SchemaBase {
	/**
	 * INSTANCE is the owner passed to every descriptor built below, so descriptors built through a
	 * subclass instance are still owned by INSTANCE.
	 */
	public static final ComponentSchema INSTANCE = new ComponentSchema();
	/**
	 * Descriptor caches are static, so one set is shared by INSTANCE and any subclass instance;
	 * each stays null until its getter first runs.
	 */
	private static ListDescriptor inPorts = null;
	private static ListDescriptor outPorts = null;
	private static ChainParameter settings = null;
	private static AbstractSignalMember isAutomatable = null;
	private static AbstractSignalMember isPolyphonic = null;
	private static AbstractSignalMember documentDescriptor = null;

	/**
	 * The private constructor backs INSTANCE; the protected one lets subclasses pass their own
	 * name and id.
	 */
	private ComponentSchema() {
		super("component", 97);
	}

	protected ComponentSchema(String name, int id) {
		super(name, id);
	}

	@Override
	public void populateDescriptors() {
		// Fills the list shared in SchemaBase.DESCRIPTORS, using the same order as
		// collectDescriptors.
		collectDescriptors(SchemaBase.DESCRIPTORS);
	}

	@Override
	protected void collectDescriptors(List s) {
		// Base descriptors go in first, then the six defined here in a fixed order; calling the
		// getters here also creates any descriptor not yet built.
		super.collectDescriptors(s);
		addDescriptor(this.getInPorts(), s);
		addDescriptor(this.getOutPorts(), s);
		addDescriptor(this.getSettings(), s);
		addDescriptor(this.getIsAutomatable(), s);
		addDescriptor(this.getIsPolyphonic(), s);
		addDescriptor(this.getDocumentDescriptor(), s);
	}

	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class getNodeClass() {
		return Component.class;
	}

	@Override
	public String getName() {
		return "component";
	}

	public ListDescriptor getInPorts() {
		if (inPorts == null) {
			// Both port lists hold PORT values under STRONG references; the arguments match
			// getOutPorts except for the name, id and element name.
			inPorts = new ListDescriptor("in_ports", 228, INSTANCE, ValueTypes.PORT,
					ReferenceStrength.STRONG, "in_port", 0, null, 385);
		}

		// The condition is handed to EnumRegistry.isLicensed inside an assert, so this and every
		// similar check in the file runs only when assertions are enabled.
		assert EnumRegistry.isLicensed(inPorts != null);

		return inPorts;
	}

	public ListDescriptor getOutPorts() {
		if (outPorts == null) {
			outPorts = new ListDescriptor("out_ports", 229, INSTANCE, ValueTypes.PORT,
					ReferenceStrength.STRONG, "out_port", 0, null, 385);
		}

		assert EnumRegistry.isLicensed(outPorts != null);

		return outPorts;
	}

	public ChainParameter getSettings() {
		if (settings == null) {
			// Settings refers to a node described by DeviceReferenceSchema.INSTANCE rather than a
			// plain value, which is why id 6194 is handled by the object and listener accessors
			// below.
			settings = new ChainParameter("settings", 6194, INSTANCE, com.drarovan.flt.document.core.master.device.DeviceReferenceSchema.INSTANCE,
					ReferenceStrength.STRONG, "settings", true, 394);
		}

		assert EnumRegistry.isLicensed(settings != null);

		return settings;
	}

	public AbstractSignalMember getIsAutomatable() {
		if (isAutomatable == null) {
			// Flags and the document getter take no parameters (an empty ParameterSpec array) and
			// are read through getOtherValue, not through a setter.
			isAutomatable = new AbstractSignalMember("is_automatable", 232, INSTANCE,
					BooleanType.instance(), new ParameterSpec[0], false);
			// The "not_engine" property is set only once, when the descriptor is first created;
			// later calls return the cached descriptor as is.
			isAutomatable.setProperty("not_engine", Boolean.TRUE);
		}

		assert EnumRegistry.isLicensed(isAutomatable != null);

		return isAutomatable;
	}

	public AbstractSignalMember getIsPolyphonic() {
		if (isPolyphonic == null) {
			isPolyphonic = new AbstractSignalMember("is_polyphonic", 3651, INSTANCE,
					BooleanType.instance(), new ParameterSpec[0], false);
			isPolyphonic.setProperty("not_engine", Boolean.TRUE);
		}

		assert EnumRegistry.isLicensed(isPolyphonic != null);

		return isPolyphonic;
	}

	public AbstractSignalMember getDocumentDescriptor() {
		if (documentDescriptor == null) {
			documentDescriptor = new AbstractSignalMember("get_document", 369, INSTANCE,
					DocumentTypes.INSTANCE.getObjectType(), new ParameterSpec[0], false);
			// As with the two flag descriptors, get_document is marked "not_engine" right after
			// construction.
			documentDescriptor.setProperty("not_engine", Boolean.TRUE);
		}

		assert EnumRegistry.isLicensed(documentDescriptor != null);

		return documentDescriptor;
	}

	// Typed accessors: each dispatches on the member id and hands unknown ids to the base schema.
	protected void setObjectValue(Component n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		// setObjectValue writes the settings field directly and is what setObjectValueFromBaseNode
		// forwards to, unlike setObjectValueFromNode, which goes through the Component setter.
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				// A null val passes the cast and clears the field; a value that is not a
				// DeviceReference throws ClassCastException.
				n.settings = (com.drarovan.flt.document.core.master.device.DeviceReference) val;
				break;
			}
			default: {
				super.setObjectValueFromBaseNode(n, signalId, val);
				break;
			}
		}

	}

	public com.drarovan.ramona.core.ModelObject getObjectValue(Component n, int signalId) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				// Reads through getSettings rather than the field, so whatever that getter does on
				// an empty field applies here.
				return n.getSettings();
			}
			default: {
				return super.getObjectValueFromBase(n, signalId);
			}
		}

	}

	public void setObjectValueFromNode(Component n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				// The value is cast first to DeviceReference and then to SettingsValue, so a
				// non-null val has to be both types or a ClassCastException is thrown.
				n.setSettings((SettingsValue) (com.drarovan.flt.document.core.master.device.DeviceReference) val);
				break;
			}
			default: {
				super.setObjectValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	public void assignObjectValue(Component n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				// assign differs from set only in which Component method it calls; the dispatch
				// and fallback are the same.
				n.assignSettings((com.drarovan.flt.document.core.master.device.DeviceReference) val);
				break;
			}
			default: {
				super.assignObjectValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	protected void setFloatValue(Component n, int signalId, ValueListener val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				// On the settings id the ValueListener goes to the Component's settings listener.
				n.setSettingsListener(val);
				break;
			}
			default: {
				super.setFloatValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	protected void assignFloatValue(Component n, int signalId, ValueListener val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 6194: {
				n.assignSettingsListener(val);
				break;
			}
			default: {
				super.assignFloatValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	protected void setListValue(Component n, int signalId, List val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 228: {
				// The caller's list object itself is stored in the field, with no copy and no
				// per-element insert.
				n.inPorts = val;
				break;
			}
			case 229: {
				n.outPorts = val;
				break;
			}
			default: {
				super.setListValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	public List getListValue(Component n, int signalId) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 228: {
				// Returns whatever getInPorts returns; id 229 does the same for out ports.
				return n.getInPorts();
			}
			case 229: {
				return n.getOutPorts();
			}
			default: {
				return super.getListValueFromBase(n, signalId);
			}
		}

	}

	public int getCountValue(Component n, int signalId) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 228: {
				// Count queries exist only for the two list members; every other id goes to the
				// base schema.
				return n.getInPortCount();
			}
			case 229: {
				return n.getOutPortCount();
			}
			default: {
				return super.getCountValueFromBase(n, signalId);
			}
		}

	}

	public com.drarovan.ramona.core.ModelObject getIndexedObject(Component n, int signalId, int index) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		// Only a negative index is checked here, and only with assertions on; the upper bound is
		// left to getInPort and getOutPort.
		assert EnumRegistry.isLicensed(index >= 0);

		switch (signalId) {
			case 228: {
				return n.getInPort(index);
			}
			case 229: {
				return n.getOutPort(index);
			}
			default: {
				return super.getIndexedObjectFromBase(n, signalId, index);
			}
		}

	}

	public int indexOfObject(Component n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		assert EnumRegistry.isLicensed(val != null);

		switch (signalId) {
			case 228: {
				// The element is cast to ParamRef and then to ListElement before lookup, so a
				// value that is not both throws ClassCastException.
				return n.indexOfInPort((ListElement) (ParamRef) val);
			}
			case 229: {
				return n.indexOfOutPort((ListElement) (ParamRef) val);
			}
			default: {
				return super.indexOfObjectFromBase(n, signalId, val);
			}
		}

	}

	protected void insertObjectAt(Component n, int signalId, com.drarovan.ramona.core.ModelObject o, int index) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		assert EnumRegistry.isLicensed(o != null);
		assert EnumRegistry.isLicensed(index >= 0);

		switch (signalId) {
			case 228: {
				// The insert position is passed through unchanged, so index 0 puts the port in
				// front of the existing ones.
				n.insertInPort((ParamRef) o, index);
				break;
			}
			case 229: {
				n.insertOutPort((ParamRef) o, index);
				break;
			}
			default: {
				super.insertObjectAtFromBase(n, signalId, o, index);
				break;
			}
		}

	}

	protected void insertObjectAtFlagged(Component n, int signalId, com.drarovan.ramona.core.ModelObject o, int index, boolean wasAdded) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		assert EnumRegistry.isLicensed(o != null);
		assert EnumRegistry.isLicensed(index >= 0);

		switch (signalId) {
			case 228: {
				// wasAdded is passed to the Component method unchanged and is not read here.
				n.insertInPortFlagged((ParamRef) o, index, wasAdded);
				break;
			}
			case 229: {
				n.insertOutPortFlagged((ParamRef) o, index, wasAdded);
				break;
			}
			default: {
				super.insertObjectAtFlaggedFromBase(n, signalId, o, index, wasAdded);
				break;
			}
		}

	}

	protected void clearValues(Component n, int signalId) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 228: {
				// Clearing the port lists goes through Component methods, not through setListValue
				// with an empty list.
				n.clearInPorts();
				break;
			}
			case 229: {
				n.clearOutPorts();
				break;
			}
			default: {
				super.clearValuesFromBase(n, signalId);
				break;
			}
		}

	}

	protected void setStringValue(Component n, int signalId, StringValue2 val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		// String values are routed on the list ids 228 and 229, so a StringValue2 sets the port
		// list as a whole.
		assert EnumRegistry.isLicensed(val != null);

		switch (signalId) {
			case 228: {
				n.setInPortsValue(val);
				break;
			}
			case 229: {
				n.setOutPortsValue(val);
				break;
			}
			default: {
				super.setStringValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	protected void assignStringValue(Component n, int signalId, StringValue2 val) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);
		assert EnumRegistry.isLicensed(val != null);

		switch (signalId) {
			case 228: {
				n.assignInPortsValue(val);
				break;
			}
			case 229: {
				n.assignOutPortsValue(val);
				break;
			}
			default: {
				super.assignStringValueFromBase(n, signalId, val);
				break;
			}
		}

	}

	public Object getOtherValue(Component n, int signalId, List msgs) {
		assert EnumRegistry.isLicensed(n != null);
		assert EnumRegistry.isLicensed(signalId != 0);

		switch (signalId) {
			case 232: {
				// Only the three signal-style members are answered here; msgs is used only when
				// the id falls through to the base schema.
				return  n.isAutomatable();
			}
			case 369: {
				return  n.getDocument();
			}
			case 3651: {
				return  n.isPolyphonic();
			}
			default: {
				return super.getOtherValueFromBase(n, signalId, msgs);
			}
		}

	}

	// Generic node entry points forward to the typed overloads above.
	@Override
	public Object getOtherValueFromBase(com.drarovan.ramona.core.Node n, int signalId, List msgs) {
		// Each generic entry point casts its Node to Component, so any other node type reaching
		// these overrides throws ClassCastException.
		return getOtherValue((Component) n, signalId, msgs);
	}

	@Override
	protected void assignStringValueFromBase(com.drarovan.ramona.core.Node n, int signalId, StringValue2 val) {
		assignStringValue((Component) n, signalId, val);
	}

	@Override
	protected void setStringValueFromBase(com.drarovan.ramona.core.Node n, int signalId, StringValue2 val) {
		setStringValue((Component) n, signalId, val);
	}

	@Override
	protected void clearValuesFromBase(com.drarovan.ramona.core.Node n, int signalId) {
		clearValues((Component) n, signalId);
	}

	@Override
	protected void insertObjectAtFlaggedFromBase(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject o, int index, boolean wasAdded) {
		insertObjectAtFlagged((Component) n, signalId, o, index, wasAdded);
	}

	@Override
	protected void insertObjectAtFromBase(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject o, int index) {
		insertObjectAt((Component) n, signalId, o, index);
	}

	@Override
	public int indexOfObjectFromBase(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		return indexOfObject((Component) n, signalId, val);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getIndexedObjectFromBase(com.drarovan.ramona.core.Node n, int signalId, int index) {
		return getIndexedObject((Component) n, signalId, index);
	}

	@Override
	public int getCountValueFromBase(com.drarovan.ramona.core.Node n, int signalId) {
		return getCountValue((Component) n, signalId);
	}

	@Override
	public List getListValueFromBase(com.drarovan.ramona.core.Node n, int signalId) {
		return getListValue((Component) n, signalId);
	}

	@Override
	protected void setListValueFromBase(com.drarovan.ramona.core.Node n, int signalId, List val) {
		setListValue((Component) n, signalId, val);
	}

	@Override
	protected void assignFloatValueFromBase(com.drarovan.ramona.core.Node n, int signalId, ValueListener val) {
		assignFloatValue((Component) n, signalId, val);
	}

	@Override
	protected void setFloatValueFromBase(com.drarovan.ramona.core.Node n, int signalId, ValueListener val) {
		setFloatValue((Component) n, signalId, val);
	}

	@Override
	public void assignObjectValueFromBase(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		assignObjectValue((Component) n, signalId, val);
	}

	@Override
	public void setObjectValueFromBase(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		// Generic setObjectValueFromBase leads to the setter path (setObjectValueFromNode), while
		// setObjectValueFromBaseNode below leads to the direct field write (setObjectValue).
		setObjectValueFromNode((Component) n, signalId, val);
	}

	@Override
	protected void setObjectValueFromBaseNode(com.drarovan.ramona.core.Node n, int signalId, com.drarovan.ramona.core.ModelObject val) {
		// Completes the pairing: the base-node path ends in setObjectValue, which assigns the
		// settings field without calling a setter.
		setObjectValue((Component) n, signalId, val);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getObjectValueFromBase(com.drarovan.ramona.core.Node n, int signalId) {
		return getObjectValue((Component) n, signalId);
	}
}
