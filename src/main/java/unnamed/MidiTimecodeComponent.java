/*
 * Describes the MIDI timecode component as one schema object and routes generic property access,
 * by numeric id, onto MidiTimecodeNode. Four descriptors are built lazily by their getters and
 * appended by collectDescriptors: the pulled source, the selected engine destinations, the
 * timecode rate and a set-rate signal. Each typed accessor switches on the descriptor id, handles
 * this component's ids on the node and passes any other id to the superclass. The overrides taking
 * NodeBase or Node cast to MidiTimecodeNode and forward to those typed methods, so a node of
 * another class fails with ClassCastException.
 */
package unnamed;

import java.util.List;

public class MidiTimecodeComponent extends ComponentSchema {

	/**
	 * Sole instance; the private constructor is called only from the static block below.
	 */
	public final static MidiTimecodeComponent INSTANCE4;

	/**
	 * Cached descriptors, one per getter below; each stays null until its getter first runs and is
	 * then reused for every later call.
	 */
	private static ChainParameter sourceToPullParam;

	private static ListDescriptor selectedDestinationsParam;

	private static AccessModeParameter timecodeRateParam;

	private static AbstractSignalMember setTimecodeRateParam;

	static {
		INSTANCE4 = new MidiTimecodeComponent();
		// Cleared only after the instance exists, dropping anything cached while it was built.
		sourceToPullParam = null;
		selectedDestinationsParam = null;
		timecodeRateParam = null;
		setTimecodeRateParam = null;
	}

	private MidiTimecodeComponent() {
		// The string and number go to the superclass constructor, while getName() reports "midi"
		// instead of this string.
		super("midi_timecode_component", 1951);
	}

	@Override
	public void populateDescriptors() {
		// Fills the shared SchemaBase.DESCRIPTORS list, which is also where the four lazy
		// descriptors below get built on first use.
		collectDescriptors(SchemaBase.DESCRIPTORS);
	}

	@Override
	protected void collectDescriptors(final List descriptors)  {
		// Superclass descriptors are appended first, then these four in the order shown, so the
		// list ends with this component's own.
		super.collectDescriptors(descriptors);
		collectDescriptor(sourceToPull(), descriptors);
		collectDescriptor(selectedEngineDestinations(), descriptors);
		collectDescriptor(midiTimecodeRate(), descriptors);
		collectDescriptor(setMidiTimecodeRate(), descriptors);
	}

	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class getNodeClass() {
		// MidiTimecodeNode is the type that every typed accessor below casts to.
		return MidiTimecodeNode.class;
	}

	protected MidiTimecodeNode createDevice() {
		return (new MidiTimecodeNode());
	}

	@Override
	public boolean isAutomatable() {
		return (true);
	}

	public MidiTimecodeNode sharedDevice() {
		return (MidiTimecodeNode.createShared());
	}

	@Override
	public boolean isPolyphonic() {
		return (false);
	}

	@Override
	public String getName() {
		return ("midi");
	}

	public ChainParameter sourceToPull()  {
		// Built on first call. Id 6964 is the one that assignObjectValue and getObjectValue switch
		// on. INSTANCE4 is passed as the owner, so a call made before the static initializer
		// assigns it would record a null owner.
		if (sourceToPullParam == (null))
			sourceToPullParam = (new ChainParameter("source_to_pull", 6964, INSTANCE4, ParamTypes.REFERENCE, ReferenceStrength.STRONG, "source_to_pull", true, 0x101));
		// These assert-wrapped checks, here and in every accessor, are evaluated only when the JVM
		// runs with assertions enabled.
		assert (Assertions.isLicensed(sourceToPullParam != null));
		return (sourceToPullParam);
	}

	public ListDescriptor selectedEngineDestinations()  {
		// Id 6965 is the list id used by setListValue, getListValue, getCountValue, the indexed
		// and insert methods, clearValues and both string setters.
		if (selectedDestinationsParam == (null))
			selectedDestinationsParam = (new ListDescriptor("selected_engine_destinations", 6965, INSTANCE4, DestinationTypes.INSTANCE, ReferenceStrength.WEAK, "selected_engine_destination", 0, (null), 0x181));
		assert (Assertions.isLicensed(selectedDestinationsParam != null));
		return (selectedDestinationsParam);
	}

	public AccessModeParameter midiTimecodeRate()  {
		// Id 6994 ties this descriptor to the timecodeRate cases in assignValue, getValue,
		// setValue, storeValue and the listener methods; its default is the entry at index 0 of
		// TimecodeRate.INSTANCE.
		if (timecodeRateParam == (null))
			timecodeRateParam = (new AccessModeParameter("midi_timecode_rate", 6994, INSTANCE4, TimecodeRate.INSTANCE, TimecodeRate.INSTANCE.fromIndex(0), 0x183));
		assert (Assertions.isLicensed(timecodeRateParam != null));
		return (timecodeRateParam);
	}

	public AbstractSignalMember setMidiTimecodeRate()  {
		if (setTimecodeRateParam == (null)) {
			// A signal with no result and one Int32 argument named rate_value; getOtherValue
			// handles its id 6997 by reading that argument from the list.
			setTimecodeRateParam = (new AbstractSignalMember("set_midi_timecode_rate", 6997, INSTANCE4, Types.none(), new ParameterSpec[] {new ParameterSpec("rate_value", Int32Type.getInstance())}, false));
			// Set only inside the creation branch, so the property is attached once and travels
			// with the cached descriptor.
			setTimecodeRateParam.putProperty("not_engine", Boolean.TRUE);
		}
		assert (Assertions.isLicensed(setTimecodeRateParam != null));
		return (setTimecodeRateParam);
	}

	protected void assignValue(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ParamValue value)  {
		assert (Assertions.isLicensed(device != null));
		// When assertions are on, every typed accessor rejects id 0.
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				// Writes the node's timecodeRate field directly, while setValue and storeValue go
				// through node methods; a value that is not a TimecodeRateParam throws
				// ClassCastException.
				device.timecodeRate = (TimecodeRateParam) value;
				break;
			default:
				// Unmatched ids go to the superclass storeValue, not assignValue; the Node-typed
				// storeValue override is what reaches this method.
				super.storeValue(device, id, value);
				break;
		} // switch
	}

	public com.drarovan.ramona.core.ParamValue getValue(final MidiTimecodeNode device, final int id)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				// Reads through the node's getter rather than the field that assignValue writes.
				return device.getTimecodeRate();
			default:
				return super.getValue(device, id);
		} // switch
	}

	public void setValue(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ParamValue value)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				device.setTimecodeRate((TimecodeRateParam) value);
				break;
			default:
				super.setValue(device, id, value);
				break;
		} // switch
	}

	/**
	 * Reached from the Node-typed assignValue override; unmatched ids continue to the superclass
	 * assignValue.
	 */
	public void storeValue(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ParamValue value)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				device.storeTimecodeRate((TimecodeRateParam) value);
				break;
			default:
				super.assignValue(device, id, value);
				break;
		} // switch
	}

	/**
	 * Both listener methods handle only the timecode rate id 6994; assign and set differ only in
	 * which node method receives the listener.
	 */
	public void assignFloatValue(final MidiTimecodeNode device, final int id, final ValueListener listener)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				device.assignTimecodeRateValue(listener);
				break;
			default:
				super.assignFloatValue(device, id, listener);
				break;
		} // switch
	}

	public void setFloatValue(final MidiTimecodeNode device, final int id, final ValueListener listener)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6994:
				device.setTimecodeRateValue(listener);
				break;
			default:
				super.setFloatValue(device, id, listener);
				break;
		} // switch
	}

	protected void assignObjectValue(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ModelObject object)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6964:
				// Direct field write for the source reference 6964. Other ids go to the superclass
				// setObjectValue, and both setObjectValue overrides land in this method.
				device.sourceToPull = (SourceToPullParam) object;
				break;
			default:
				super.setObjectValue(device, id, object);
				break;
		} // switch
	}

	public com.drarovan.ramona.core.ModelObject getObjectValue(final MidiTimecodeNode device, final int id)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			// Id 6194 returns the node's shared device; assignObjectValue has no case for it, so a
			// write with this id goes to the superclass.
			case 6194:
				return device.getSharedDevice();
			case 6964:
				return device.getSourceToPull();
			default:
				return super.getObjectValue(device, id);
		} // switch
	}

	protected void setListValue(final MidiTimecodeNode device, final int id, final List values)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6965:
				// The field is assigned the caller's list reference, so it refers to the same list
				// object the caller holds.
				device.selectedDestinations = values;
				break;
			default:
				super.setListValue(device, id, values);
				break;
		} // switch
	}

	public List getListValue(final MidiTimecodeNode device, final int id)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			// Ids 228 and 229 are served here and in the count, index and string methods. They
			// have no case in setListValue, insertObjectAt or clearValues, so writes with them go
			// to the superclass.
			case 228:
				return device.getPrimaryList();
			case 229:
				return device.getSecondaryList();
			case 6965:
				return device.getDestinations();
			default:
				return super.getListValue(device, id);
		} // switch
	}

	public int getCountValue(final MidiTimecodeNode device, final int id)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 228:
				return device.getPrimaryCount();
			case 229:
				return device.getSecondaryCount();
			case 6965:
				return device.getDestinationCount();
			default:
				return super.getCountValue(device, id);
		} // switch
	}

	public com.drarovan.ramona.core.ModelObject getIndexedObject(final MidiTimecodeNode device, final int id, final int index)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		// Only the lower bound is checked here; an index past the end is left to the node's
		// getter.
		assert (Assertions.isLicensed(index >= 0));
		switch (id) {
			case 228:
				return device.getPrimaryAt(index);
			case 229:
				return device.getSecondaryAt(index);
			case 6965:
				return device.getDestinationAt(index);
			default:
				return super.getIndexedObject(device, id, index);
		} // switch
	}

	public int indexOfObject(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ModelObject object)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		assert (Assertions.isLicensed(object != null));
		switch (id) {
			case 228:
				// The object is cast twice. For 228 and 229 it must be both a ParamObject and a
				// ParamRef, and for 6965 both an EngineDestination and a DestinationRef; otherwise
				// ClassCastException.
				return device.indexOfPrimary((ParamRef) (ParamObject) object);
			case 229:
				return device.indexOfSecondary((ParamRef) (ParamObject) object);
			case 6965:
				return device.indexOfDestination((DestinationRef) (EngineDestination) object);
			default:
				return super.indexOfObject(device, id, object);
		} // switch
	}

	protected void insertObjectAt(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ModelObject object, final int index)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		assert (Assertions.isLicensed(object != null));
		assert (Assertions.isLicensed(index >= 0));
		switch (id) {
			case 6965:
				// Plain insert delegates to assignDestination, while insertObjectAtFlagged below
				// uses setDestination.
				device.assignDestination((EngineDestination) object, index);
				break;
			default:
				super.insertObjectAt(device, id, object, index);
				break;
		} // switch
	}

	protected void insertObjectAtFlagged(final MidiTimecodeNode device, final int id, final com.drarovan.ramona.core.ModelObject object, final int index, final boolean replace)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		assert (Assertions.isLicensed(object != null));
		assert (Assertions.isLicensed(index >= 0));
		switch (id) {
			case 6965:
				// The replace flag is ignored for 6965 and only forwarded to the superclass for
				// other ids.
				device.setDestination((EngineDestination) object, index);
				break;
			default:
				super.insertObjectAtFlagged(device, id, object, index, replace);
				break;
		} // switch
	}

	protected void clearValues(final MidiTimecodeNode device, final int id)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			case 6965:
				device.clearDestinations();
				break;
			default:
				super.clearValues(device, id);
				break;
		} // switch
	}

	protected void assignStringValue(final MidiTimecodeNode device, final int id, final StringValue value)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		assert (Assertions.isLicensed(value != null));
		switch (id) {
			case 228:
				device.assignPrimaryString(value);
				break;
			case 229:
				device.assignSecondaryString(value);
				break;
			case 6965:
				device.assignDestinationString(value);
				break;
			default:
				// Unmatched ids go to the superclass setStringValue, while setStringValue below
				// sends its unmatched ids to the superclass assignStringValue.
				super.setStringValue(device, id, value);
				break;
		} // switch
	}

	protected void setStringValue(final MidiTimecodeNode device, final int id, final StringValue value)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		assert (Assertions.isLicensed(value != null));
		switch (id) {
			case 228:
				device.setPrimaryString(value);
				break;
			case 229:
				device.setSecondaryString(value);
				break;
			case 6965:
				device.setDestinationString(value);
				break;
			default:
				super.assignStringValue(device, id, value);
				break;
		} // switch
	}

	public Object getOtherValue(final MidiTimecodeNode device, final int id, final List values)  {
		assert (Assertions.isLicensed(device != null));
		assert (Assertions.isLicensed(id != 0));
		switch (id) {
			// Ids 232, 369 and 3651 are read straight from the node and ignore values.
			case 232:
				return device.getOtherValueA();
			case 369:
				return device.getOtherValueB();
			case 3651:
				return device.getOtherValueC();
			case 6997:
				// Runs the set_midi_timecode_rate signal: with values [25] it calls
				// device.setMidiTimecodeRate(25) and returns null. The first element must be an
				// Integer, and an empty list throws IndexOutOfBoundsException.
				device.setMidiTimecodeRate(((Integer) values.get(0)).intValue());
				return (null);
			default:
				return super.getOtherValue(device, id, values);
		} // switch
	}

	// Overrides taking the generic node types; each casts to MidiTimecodeNode and delegates.

	@Override
	public Object getOtherValue(final NodeBase node, final int id, final List values) {
		return getOtherValue((MidiTimecodeNode) node, id, values);
	}

	@Override
	protected void assignStringValue(final NodeBase node, final int id, final StringValue value) {
		// The generic overloads cross names in pairs: assignStringValue calls the typed
		// setStringValue and the reverse, assignValue calls storeValue and the reverse, and
		// setObjectValue calls assignObjectValue.
		setStringValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	protected void setStringValue(final NodeBase node, final int id, final StringValue value) {
		assignStringValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	protected void clearValues(final NodeBase node, final int id) {
		clearValues((MidiTimecodeNode) node, id);
	}

	@Override
	protected void insertObjectAtFlagged(final NodeBase node, final int id, final com.drarovan.ramona.core.ModelObject object, final int index, final boolean replace) {
		insertObjectAtFlagged((MidiTimecodeNode) node, id, object, index, replace);
	}

	@Override
	protected void insertObjectAt(final NodeBase node, final int id, final com.drarovan.ramona.core.ModelObject object, final int index) {
		insertObjectAt((MidiTimecodeNode) node, id, object, index);
	}

	@Override
	public int indexOfObject(final NodeBase node, final int id, final com.drarovan.ramona.core.ModelObject object) {
		return indexOfObject((MidiTimecodeNode) node, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getIndexedObject(final NodeBase node, final int id, final int index) {
		return getIndexedObject((MidiTimecodeNode) node, id, index);
	}

	@Override
	public int getCountValue(final NodeBase node, final int id) {
		return getCountValue((MidiTimecodeNode) node, id);
	}

	@Override
	public List getListValue(final NodeBase node, final int id) {
		return getListValue((MidiTimecodeNode) node, id);
	}

	@Override
	protected void setListValue(final NodeBase node, final int id, final List values) {
		setListValue((MidiTimecodeNode) node, id, values);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getObjectValue(final NodeBase node, final int id) {
		return getObjectValue((MidiTimecodeNode) node, id);
	}

	@Override
	protected void setObjectValue(final NodeBase node, final int id, final com.drarovan.ramona.core.ModelObject object) {
		assignObjectValue((MidiTimecodeNode) node, id, object);
	}

	@Override
	public Object getOtherValue(final com.drarovan.ramona.core.Node node, final int id, final List values) {
		return getOtherValue((MidiTimecodeNode) node, id, values);
	}

	@Override
	protected void assignStringValue(final com.drarovan.ramona.core.Node node, final int id, final StringValue value) {
		setStringValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	protected void setStringValue(final com.drarovan.ramona.core.Node node, final int id, final StringValue value) {
		assignStringValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	protected void clearNodeValues(final com.drarovan.ramona.core.Node node, final int id) {
		// clearNodeValues, indexedObjectAt, getNodeCountValue, getNodeListValue and
		// getNodeObjectValue map Node-specific names onto the typed clearValues, getIndexedObject,
		// getCountValue, getListValue and getObjectValue.
		clearValues((MidiTimecodeNode) node, id);
	}

	@Override
	protected void insertObjectAtFlagged(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ModelObject object, final int index, final boolean replace) {
		insertObjectAtFlagged((MidiTimecodeNode) node, id, object, index, replace);
	}

	@Override
	protected void insertObjectAt(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ModelObject object, final int index) {
		insertObjectAt((MidiTimecodeNode) node, id, object, index);
	}

	@Override
	public int indexOfObject(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ModelObject object) {
		return indexOfObject((MidiTimecodeNode) node, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject indexedObjectAt(final com.drarovan.ramona.core.Node node, final int id, final int index) {
		return getIndexedObject((MidiTimecodeNode) node, id, index);
	}

	@Override
	public int getNodeCountValue(final com.drarovan.ramona.core.Node node, final int id) {
		return getCountValue((MidiTimecodeNode) node, id);
	}

	@Override
	public List getNodeListValue(final com.drarovan.ramona.core.Node node, final int id) {
		return getListValue((MidiTimecodeNode) node, id);
	}

	@Override
	protected void setListValue(final com.drarovan.ramona.core.Node node, final int id, final List values) {
		setListValue((MidiTimecodeNode) node, id, values);
	}

	@Override
	protected void setObjectValue(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ModelObject object) {
		assignObjectValue((MidiTimecodeNode) node, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getNodeObjectValue(final com.drarovan.ramona.core.Node node, final int id) {
		return getObjectValue((MidiTimecodeNode) node, id);
	}

	@Override
	public void setFloatValue(final com.drarovan.ramona.core.Node node, final int id, final ValueListener listener) {
		setFloatValue((MidiTimecodeNode) node, id, listener);
	}

	@Override
	public void assignFloatValue(final com.drarovan.ramona.core.Node node, final int id, final ValueListener listener) {
		assignFloatValue((MidiTimecodeNode) node, id, listener);
	}

	@Override
	public void assignValue(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ParamValue value) {
		storeValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	public void setValue(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ParamValue value) {
		setValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	protected void storeValue(final com.drarovan.ramona.core.Node node, final int id, final com.drarovan.ramona.core.ParamValue value) {
		assignValue((MidiTimecodeNode) node, id, value);
	}

	@Override
	public com.drarovan.ramona.core.ParamValue getValue(final com.drarovan.ramona.core.Node node, final int id) {
		return getValue((MidiTimecodeNode) node, id);
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance()  {
		// Each call builds a new MidiTimecodeNode through createDevice.
		return (createDevice());
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyObject()  {
		// Returns whatever MidiTimecodeNode.createShared() yields instead of copying an existing
		// node.
		return (sharedDevice());
	}

}
