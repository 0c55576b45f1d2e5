/*
 * Defines the schema for device container nodes as one shared instance, INSTANCE2, created in the
 * static initializer. Its descriptors cover child component, panel, proxy port and shared resource
 * lists, display settings, three enum settings, two panel references, and a set of actions and
 * events; each is built on first request, cached in a static field and tagged with a numeric id.
 * The inherited ComponentSchema and DataObject accessor entry points are overridden to cast the
 * node to DeviceContainer2 and pass it on. The device variants then switch on that id and call the
 * matching DeviceContainer2 field, getter, setter, listener method or action. Ids not handled in a
 * switch go to the ComponentSchema implementation through explicit super calls.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.EnumValue;

import unnamed.Assertions;
import unnamed.ComponentSchema;
import unnamed.FftFallSpeedEnum;
import unnamed.FftFallSpeedValue;
import unnamed.AnalysisFftOrderEnum;
import unnamed.AnalysisFftOrderValue;
import unnamed.FftOrderEnum;
import unnamed.FftOrderValue;
import unnamed.IntegerType;
import unnamed.NumberType;
import unnamed.PanelObject;
import unnamed.PanelRef;
import unnamed.PanelSchema;
import unnamed.ParamRef;
import unnamed.ParamRefNode;
import unnamed.Component;
import unnamed.ContainerNode;
import unnamed.ProxyInPort;
import unnamed.ProxyOutPort;
import unnamed.SharedResource;
import unnamed.SharedResourceNode;
import unnamed.SharedResourceSchema;
import unnamed.ChannelLayout;
import unnamed.ReferenceStrength;
import unnamed.DisplaySettingsSchema;
import unnamed.AccessModeParameter;
import unnamed.ListDescriptor;
import unnamed.ChainParameter;
import unnamed.AbstractSignalMember;
import unnamed.ParameterSpec;
import unnamed.BooleanType;
import unnamed.PerDisplayRelationship;
import unnamed.SignalRelationship;
import unnamed.StringType;
import unnamed.Types;
import unnamed.Int32Type;
import unnamed.ConnectionsEvent;
import unnamed.WakeUpEvent;
import unnamed.ValueListener;
import unnamed.StringValue;

/**
 * Schema for DeviceContainer2 nodes; the protected constructor lets a subclass reuse every
 * descriptor and dispatch method under its own name and id.
 */
public class GenericDeviceModule extends ComponentSchema {
	
	/**
	 * Built by the private constructor in the static block; every descriptor getter passes it as
	 * the owning schema, so it has to be assigned before any getter runs.
	 */
	public static final GenericDeviceModule INSTANCE2;
	/**
	 * Descriptor caches, null until the matching getter builds the object; the static block sets
	 * all of them to null after INSTANCE2 exists.
	 */
	private static ListDescriptor childComponentsAttr;
	private static ListDescriptor panelsAttr;
	private static ListDescriptor proxyInPortsAttr;
	private static ListDescriptor proxyOutPortsAttr;
	private static ChainParameter deviceEditorDisplaySettingsAttr;
	private static ListDescriptor sharedResourcesAttr;
	private static AccessModeParameter fftOrderAttr;
	private static AccessModeParameter analysisFftOrderAttr;
	private static AccessModeParameter analysisFftFallSpeedAttr;
	private static ChainParameter contextMenuPanelAttr;
	private static ChainParameter inspectorPanelAttr;
	private static AbstractSignalMember createAndAddChildComponentAction;
	private static AbstractSignalMember createDefaultControlAtomsAction;
	private static AbstractSignalMember moveSelectedComponentsAction;
	private static AbstractSignalMember connectComponentsAction;
	private static SignalRelationship connectionsChangedEvent;
	private static AbstractSignalMember wakeUpAction;
	private static SignalRelationship doWakeUpEvent;
	private static AbstractSignalMember addNewPanelAction;
	private static AbstractSignalMember deletePanelAction;
	private static AbstractSignalMember duplicatePanelAction;
	private static AbstractSignalMember addProxyAudioPortAction;
	private static AbstractSignalMember addProxyNotePortAction;
	/**
	 * True when assertions are off for this class; each guard tests it first, so with assertions
	 * off the Assertions.isTrue calls are skipped entirely.
	 */
	static final boolean assertionsDisabled;

	/**
	 * Registers under generic_module with id 72, while getName below reports device.
	 */
	private GenericDeviceModule() {
		super("generic_module", 72);	
	}

	/**
	 * A subclass passes its own name and id here and inherits all descriptors and id switches
	 * below.
	 */
	protected GenericDeviceModule(String name, int id) {
		super(name, id);
	}
	
	@Override
	public void populateDescriptors() {
		// Names the inherited INSTANCE as the super schema of this one; the device descriptors
		// themselves are gathered in collectDescriptors.
		setSuperSchema(INSTANCE);
	}
	
	@Override
	protected void collectDescriptors(List descriptors) {
		// Superclass descriptors are added before the device ones.
		super.collectDescriptors(descriptors);
		// Each getter builds its descriptor if it is still null, so collecting also forces every
		// device descriptor into existence.
		addDescriptor(childComponents(), descriptors);
		addDescriptor(panels(), descriptors);
		addDescriptor(proxyInPorts(), descriptors);
		addDescriptor(proxyOutPorts(), descriptors);
		addDescriptor(deviceEditorDisplaySettings(), descriptors);
		addDescriptor(sharedResources(), descriptors);
		addDescriptor(fftOrder(), descriptors);
		addDescriptor(analysisFftOrder(), descriptors);
		addDescriptor(analysisFftFallSpeed(), descriptors);
		addDescriptor(contextMenuPanel(), descriptors);
		addDescriptor(inspectorPanel(), descriptors);
		addDescriptor(createAndAddChildComponent(), descriptors);
		addDescriptor(createDefaultControlAtomsForSelectedComponents(), descriptors);
		addDescriptor(moveSelectedComponentsOnDesktop(), descriptors);
		addDescriptor(connectComponents(), descriptors);
		addDescriptor(connectionsChanged(), descriptors);
		addDescriptor(wakeUp(), descriptors);
		addDescriptor(doWakeUp(), descriptors);
		addDescriptor(addNewPanel(), descriptors);
		addDescriptor(deletePanel(), descriptors);
		addDescriptor(duplicatePanel(), descriptors);
		addDescriptor(addProxyAudioPort(), descriptors);
		addDescriptor(addProxyNotePort(), descriptors);
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}
	
	@Override
	public Class getNodeClass() {
		// Every override below casts its node argument to this class.
		return DeviceContainer2.class;
	}
	
	@Override
	public String getName() {
		return "device";
	}
	
	// Attribute and action descriptors are created lazily on first access.
	public ListDescriptor childComponents() {
		// Id 173 is the key the list, count, index, insert, clear and listener switches use for
		// child components; the reference strength is STRONG, as for panels and proxy ports.
		if (childComponentsAttr == null) {
			childComponentsAttr = new ListDescriptor("child_components", 173, INSTANCE2, ComponentSchema.INSTANCE, ReferenceStrength.STRONG, "child_component", 0, null, 392);
		}
		// Sanity check after construction: with assertions on, a still-null field throws
		// AssertionError; otherwise the cached descriptor is returned. Every getter below repeats
		// this pattern.
		if(!assertionsDisabled && !Assertions.isTrue(childComponentsAttr != null))
			throw new AssertionError();
		else
		return childComponentsAttr;
	}
	
	public ListDescriptor panels() {
		if (panelsAttr == null) {
			// Id 6213 keys the panels case in the list switches; elements are cast to PanelObject
			// on insert.
			panelsAttr = new ListDescriptor("panels", 6213, INSTANCE2, PanelSchema.INSTANCE, ReferenceStrength.STRONG, "panel", 0, null, 392);
			// Properties are set only on the first build, because later calls return the cached
			// object without touching it.
			panelsAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(panelsAttr != null))
			throw new AssertionError();
		else
		return panelsAttr;
	}
	
	public ListDescriptor proxyInPorts() {
		if (proxyInPortsAttr == null) {
			// Id 177; inserted values are cast to ProxyInPortNode, and indexOf casts them further
			// to ProxyInPort.
			proxyInPortsAttr = new ListDescriptor("proxy_in_ports", 177, INSTANCE2, ProxyInPortSchema.INSTANCE, ReferenceStrength.STRONG, "proxy_in_port", 0, null, 392);
		}
		if(!assertionsDisabled && !Assertions.isTrue(proxyInPortsAttr != null))
			throw new AssertionError();
		else
		return proxyInPortsAttr;
	}
	
	public ListDescriptor proxyOutPorts() {
		if (proxyOutPortsAttr == null) {
			// Id 178; inserted values are cast to ProxyOutPortNode, and indexOf casts them further
			// to ProxyOutPort.
			proxyOutPortsAttr = new ListDescriptor("proxy_out_ports", 178, INSTANCE2, ProxyOutPortSchema.INSTANCE, ReferenceStrength.STRONG, "proxy_out_port", 0, null, 392);
		}
		if(!assertionsDisabled && !Assertions.isTrue(proxyOutPortsAttr != null))
			throw new AssertionError();
		else
		return proxyOutPortsAttr;
	}
	
	public ChainParameter deviceEditorDisplaySettings() {
		if (deviceEditorDisplaySettingsAttr == null) {
			// Built as a PerDisplayRelationship and stored in a ChainParameter field. Id 181
			// returns the whole settings object in getDeviceObjectValue, one entry by name in
			// getDeviceObjectByName, and the backing map in getDeviceObjectMap.
			deviceEditorDisplaySettingsAttr = new PerDisplayRelationship("device_editor_display_settings", 181, INSTANCE2, DisplaySettingsSchema.INSTANCE, "device_editor_display_settings", 257);
			deviceEditorDisplaySettingsAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(deviceEditorDisplaySettingsAttr != null))
			throw new AssertionError();
		else
		return deviceEditorDisplaySettingsAttr;
	}
	
	public ListDescriptor sharedResources() {
		if (sharedResourcesAttr == null) {
			// The only list descriptor with WEAK reference strength and with 385 rather than 392
			// as the last argument; it is also the only list flagged dont_send_to_slave.
			sharedResourcesAttr = new ListDescriptor("shared_resources", 182, INSTANCE2, SharedResourceSchema.INSTANCE, ReferenceStrength.WEAK, "shared_resource", 0, null, 385);
			sharedResourcesAttr.setProperty("not_engine", Boolean.TRUE);
			sharedResourcesAttr.setProperty("dont_send_to_slave", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(sharedResourcesAttr != null))
			throw new AssertionError();
		else
		return sharedResourcesAttr;
	}
	
	public AccessModeParameter fftOrder() {
		if (fftOrderAttr == null) {
			// Defaults to the enum's item at index 0; id 6566 keys the fftOrder cases in the enum
			// value and enum listener switches.
			fftOrderAttr = new AccessModeParameter("fft_order", 6566, INSTANCE2, FftOrderEnum.INSTANCE, FftOrderEnum.INSTANCE.itemAt(0), 410);
			fftOrderAttr.setProperty("enum_attribute_item", Boolean.TRUE);
			fftOrderAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(fftOrderAttr != null))
			throw new AssertionError();
		else
		return fftOrderAttr;
	}
	
	public AccessModeParameter analysisFftOrder() {
		if (analysisFftOrderAttr == null) {
			// Defaults to the item at index 11, so AnalysisFftOrderEnum must hold at least 12
			// items for this default to exist; id 11047 keys its cases below.
			analysisFftOrderAttr = new AccessModeParameter("analysis_fft_order", 11047, INSTANCE2, AnalysisFftOrderEnum.INSTANCE, AnalysisFftOrderEnum.INSTANCE.itemAt(11), 410);
			analysisFftOrderAttr.setProperty("enum_attribute_item", Boolean.TRUE);
			analysisFftOrderAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(analysisFftOrderAttr != null))
			throw new AssertionError();
		else
		return analysisFftOrderAttr;
	}
	
	public AccessModeParameter analysisFftFallSpeed() {
		if (analysisFftFallSpeedAttr == null) {
			// Defaults to the item at index 1; id 11110 keys the fall speed cases below.
			analysisFftFallSpeedAttr = new AccessModeParameter("analysis_fft_fall_speed", 11110, INSTANCE2, FftFallSpeedEnum.INSTANCE, FftFallSpeedEnum.INSTANCE.itemAt(1), 410);
			analysisFftFallSpeedAttr.setProperty("enum_attribute_item", Boolean.TRUE);
			analysisFftFallSpeedAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(analysisFftFallSpeedAttr != null))
			throw new AssertionError();
		else
		return analysisFftFallSpeedAttr;
	}
	
	public ChainParameter contextMenuPanel() {
		if (contextMenuPanelAttr == null) {
			// Single panel reference with id 6834, held WEAK while the panels list is STRONG; the
			// object, setter, assign and listener switches all key on 6834.
			contextMenuPanelAttr = new ChainParameter("context_menu_panel", 6834, INSTANCE2, PanelSchema.INSTANCE, ReferenceStrength.WEAK, "context_menu_panel", true, 394);
			contextMenuPanelAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(contextMenuPanelAttr != null))
			throw new AssertionError();
		else
		return contextMenuPanelAttr;
	}
	
	public ChainParameter inspectorPanel() {
		if (inspectorPanelAttr == null) {
			// Same shape as contextMenuPanel, keyed by id 9820.
			inspectorPanelAttr = new ChainParameter("inspector_panel", 9820, INSTANCE2, PanelSchema.INSTANCE, ReferenceStrength.WEAK, "inspector_panel", true, 394);
			inspectorPanelAttr.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(inspectorPanelAttr != null))
			throw new AssertionError();
		else
		return inspectorPanelAttr;
	}
	
	public AbstractSignalMember createAndAddChildComponent() {
		if (createAndAddChildComponentAction == null) {
			// Id 183; invokeDeviceAction reads the arguments by position in this order: class
			// name, resource file name, x, y.
			createAndAddChildComponentAction = new AbstractSignalMember("create_and_add_child_component", 183, INSTANCE2, Types.voidType(), 
				new ParameterSpec[] {
					new ParameterSpec("class_name", StringType.instance()), new ParameterSpec("resource_file_name", StringType.instance()), new ParameterSpec("x", NumberType.instance()), new ParameterSpec("y", NumberType.instance())
				}, false);
			createAndAddChildComponentAction.setProperty("not_engine", Boolean.TRUE);
		}
	if(!assertionsDisabled && !Assertions.isTrue(createAndAddChildComponentAction != null))
		throw new AssertionError();
	else
	return createAndAddChildComponentAction;
	}
	
	public AbstractSignalMember createDefaultControlAtomsForSelectedComponents() {
		if (createDefaultControlAtomsAction == null) {
			// No parameters; id 1989 in invokeDeviceAction ignores the argument list.
			createDefaultControlAtomsAction = new AbstractSignalMember("create_default_control_atoms_for_selected_components", 1989, INSTANCE2, Types.voidType(), new ParameterSpec[0], false);
			createDefaultControlAtomsAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(createDefaultControlAtomsAction != null))
			throw new AssertionError();
		else
		return createDefaultControlAtomsAction;
	}
	
	public AbstractSignalMember moveSelectedComponentsOnDesktop() {
		if (moveSelectedComponentsAction == null) {
			// Id 185; invokeDeviceAction reads delta_x and delta_y as Long objects at positions 0
			// and 1.
			moveSelectedComponentsAction = new AbstractSignalMember("move_selected_components_on_desktop", 185, INSTANCE2, Types.voidType(), 
				new ParameterSpec[] {
					new ParameterSpec("delta_x", NumberType.instance()), new ParameterSpec("delta_y", NumberType.instance())
				}, false);
			moveSelectedComponentsAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(moveSelectedComponentsAction != null))
			throw new AssertionError();
		else
		return moveSelectedComponentsAction;
	}
	
	public AbstractSignalMember connectComponents() {
		if (connectComponentsAction == null) {
			// Id 187; invokeDeviceAction casts the component arguments to ContainerNode and
			// unboxes the port indices from Integer.
			connectComponentsAction = new AbstractSignalMember("connect_components", 187, INSTANCE2, Types.voidType(), 
				new ParameterSpec[] {
					new ParameterSpec("from_component", ComponentSchema.INSTANCE.referenceType()), new ParameterSpec("from_port_index", Int32Type.instance()), new ParameterSpec("to_component", ComponentSchema.INSTANCE.referenceType()), new ParameterSpec("to_port_index", Int32Type.instance())
				}, false);
			connectComponentsAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(connectComponentsAction != null))
			throw new AssertionError();
		else
		return connectComponentsAction;
	}
	
	public SignalRelationship connectionsChanged() {
		if (connectionsChangedEvent == null) {
			// An event, not an action: id 188 is handled by newDeviceEvent, setDeviceEventValue
			// and both event listener switches, never by invokeDeviceAction.
			connectionsChangedEvent = new SignalRelationship("connections_changed", 188, INSTANCE2, Types.voidType(), new ParameterSpec[0], false);
			connectionsChangedEvent.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(connectionsChangedEvent != null))
			throw new AssertionError();
		else
		return connectionsChangedEvent;
	}
	
	public AbstractSignalMember wakeUp() {
		if (wakeUpAction == null) {
			// Action id 1816 calls device.wakeUp() with no arguments.
			wakeUpAction = new AbstractSignalMember("wake_up", 1816, INSTANCE2, Types.voidType(), new ParameterSpec[0], false);
			wakeUpAction.setProperty("not_engine", Boolean.TRUE);
			// The only descriptor here flagged per_engine.
			wakeUpAction.setProperty("per_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(wakeUpAction != null))
			throw new AssertionError();
		else
		return wakeUpAction;
	}
	
	public SignalRelationship doWakeUp() {
		if (doWakeUpEvent == null) {
			// Event id 1817; like the child component and proxy port lists it carries no
			// not_engine flag, and it has no case in the event listener switches.
			doWakeUpEvent = new SignalRelationship("do_wake_up", 1817, INSTANCE2, Types.voidType(), new ParameterSpec[0], false);
			doWakeUpEvent.setProperty("dont_send_to_slave", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(doWakeUpEvent != null))
			throw new AssertionError();
		else
		return doWakeUpEvent;
	}
	
	public AbstractSignalMember addNewPanel() {
		if (addNewPanelAction == null) {
			// Id 6268; the single argument is turned into the name with toString, so any non-null
			// object is accepted.
			addNewPanelAction = new AbstractSignalMember("add_new_panel", 6268, INSTANCE2, Types.voidType(), new ParameterSpec[] {
			new ParameterSpec("panel_name", StringType.instance())}, false);
			addNewPanelAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(addNewPanelAction != null))
			throw new AssertionError();
		else
		return addNewPanelAction;
	}
	
	public AbstractSignalMember deletePanel() {
		if (deletePanelAction == null) {
			// Id 6269; invokeDeviceAction casts the argument to PanelObject.
			deletePanelAction = new AbstractSignalMember("delete_panel", 6269, INSTANCE2, Types.voidType(), new ParameterSpec[] {
			new ParameterSpec("panel", PanelSchema.INSTANCE.referenceType())}, false);
			deletePanelAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(deletePanelAction != null))
			throw new AssertionError();
		else
		return deletePanelAction;
	}
	
	public AbstractSignalMember duplicatePanel() {
		if (duplicatePanelAction == null) {
			// Id 6696, with the same single PanelObject argument as deletePanel.
			duplicatePanelAction = new AbstractSignalMember("duplicate_panel", 6696, INSTANCE2, Types.voidType(), new ParameterSpec[] {
			new ParameterSpec("panel", PanelSchema.INSTANCE.referenceType())}, false);
			duplicatePanelAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(duplicatePanelAction != null))
			throw new AssertionError();
		else
		return duplicatePanelAction;
	}
	
	public AbstractSignalMember addProxyAudioPort() {
		if (addProxyAudioPortAction == null) {
			// Id 7117; invokeDeviceAction unboxes argument 0 as a Boolean and casts argument 1 to
			// ChannelLayout.
			addProxyAudioPortAction = new AbstractSignalMember("add_proxy_audio_port", 7117, INSTANCE2, Types.voidType(),  new ParameterSpec[] { new ParameterSpec("is_inport", BooleanType.instance()), new ParameterSpec("channel_count", IntegerType.INSTANCE.valueType())}, false);
			addProxyAudioPortAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(addProxyAudioPortAction != null))
			throw new AssertionError();
		else
		return addProxyAudioPortAction;
	}
	
	public AbstractSignalMember addProxyNotePort() {
		if (addProxyNotePortAction == null) {
			// Id 7118; only the Boolean direction argument.
			addProxyNotePortAction = new AbstractSignalMember("add_proxy_note_port", 7118, INSTANCE2, Types.voidType(), new ParameterSpec[] {
			new ParameterSpec("is_inport", BooleanType.instance())}, false);
			addProxyNotePortAction.setProperty("not_engine", Boolean.TRUE);
		}
		if(!assertionsDisabled && !Assertions.isTrue(addProxyNotePortAction != null))
			throw new AssertionError();
		else
		return addProxyNotePortAction;
	}
	
	/**
	 * Direct field write for the three enum settings, skipping the device setters used by
	 * setDeviceRefValueFrom and the assign methods used by assignDeviceRefValue. A null ref passes
	 * the cast and stores null; a value of another enum type throws ClassCastException. Example:
	 * id 11047 with an AnalysisFftOrderValue sets device.analysisFftOrder, while id 173 goes to
	 * super.setRefValue.
	 */
	protected void setDeviceRefValue(DeviceContainer2 device, int id, EnumValue ref) {
		// With assertions on, a null device or id 0 throws AssertionError; with them off, a null
		// device fails only in a branch that dereferences it.
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				device.fftOrder = (FftOrderValue)ref;
				break;
			case 11047:
				device.analysisFftOrder = (AnalysisFftOrderValue)ref;
				break;
			case 11110:
				device.analysisFftFallSpeed = (FftFallSpeedValue)ref;
				break;
			default:
				// Calls super explicitly because setRefValue is overridden below to come back
				// here; an unqualified call would recurse without end. Every default branch in
				// this class follows the same rule.
				super.setRefValue(device, id, ref);
		}	
	}
	
	/**
	 * Reads through the device getters for 6566, 11047 and 11110; any other id, such as a list id,
	 * is answered by ComponentSchema.
	 */
	public EnumValue getDeviceRefValue(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				return device.getFftOrder();
			case 11047:
				return device.getAnalysisFftOrder();
			case 11110:
				return device.getAnalysisFftFallSpeed();
			default:
				return super.getRefValue(device, id);
		}
	}
	
	/**
	 * Write path through the device setters, with the same ids and casts as setDeviceRefValue.
	 */
	public void setDeviceRefValueFrom(DeviceContainer2 device, int id, EnumValue ref) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				device.setFftOrder((FftOrderValue)ref);
				break;
			case 11047:
				device.setAnalysisFftOrder((AnalysisFftOrderValue)ref);
				break;
			case 11110:
				device.setAnalysisFftFallSpeed((FftFallSpeedValue)ref);
				break;
			default:
				super.setRefValueFrom(device, id, ref);
		}	
	}
	
	/**
	 * Third write path, through the device assign methods; the ids and casts match the other two.
	 */
	public void assignDeviceRefValue(DeviceContainer2 device, int id, EnumValue ref) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				device.assignFftOrder((FftOrderValue)ref);
				break;
			case 11047:
				device.assignAnalysisFftOrder((AnalysisFftOrderValue)ref);
				break;
			case 11110:
				device.assignAnalysisFftFallSpeed((FftFallSpeedValue)ref);
				break;
			default:
				super.assignRefValue(device, id, ref);
		}
	}
	
	/**
	 * Registers listener on one of the three enum attributes. setDeviceFloatValue removes it again, so
	 * both switches must list the same ids.
	 */
	public void setDeviceFloatValueFrom(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				device.addFftOrderListener(listener);
				break;
			case 11047:
				device.addAnalysisFftOrderListener(listener);
				break;
			case 11110:
				device.addAnalysisFftFallSpeedListener(listener);
				break;
			default:
				super.setFloatValueFrom(device, id, listener);
		}
	}
	
	/**
	 * Removal counterpart of setDeviceFloatValueFrom despite its name; the DataObject override
	 * setFloatValue lands here.
	 */
	public void setDeviceFloatValue(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6566:
				device.removeFftOrderListener(listener);
				break;
			case 11047:
				device.removeAnalysisFftOrderListener(listener);
				break;
			case 11110:
				device.removeAnalysisFftFallSpeedListener(listener);
				break;
			default:
				super.setFloatValue(device, id, listener);
		}
	}
	
	/**
	 * Direct field writes for the two panel references; id 6194 has no case here and goes to the
	 * superclass, unlike in setDeviceObjectValueFromNode.
	 */
	protected void setDeviceObjectValueFromBase(DeviceContainer2 device, int id, DocumentObject value) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6834:
				device.contextMenuPanel = (PanelObject)value;
				break;
			case 9820:
				device.inspectorPanel = (PanelObject)value;
				break;
			default:
				super.setComponentObjectValueFromBase(device, id, value);
		}
	}
	
	/**
	 * Object-valued reads: 181 gives the display settings, 6194 the device reference, and 6834 and
	 * 9820 the panel references.
	 */
	public DocumentObject getDeviceObjectValue(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 181:
				return device.getDeviceEditorDisplaySettings();
			case 6194:
				return device.getDeviceReference();
			case 6834:
				return device.getContextMenuPanel();
			case 9820:
				return device.getInspectorPanel();
			default:
				return super.getComponentObjectValue(device, id);
		}
	}
	
	/**
	 * For 6834 and 9820 the value is cast to PanelObject and then to PanelRef, so it must be both;
	 * null passes every cast and is handed to the setter.
	 */
	public void setDeviceObjectValueFromNode(DeviceContainer2 device, int id, DocumentObject value) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6194:
				device.setDeviceReference((DeviceReference)value);
				break;
			case 6834:
				device.setContextMenuPanel((PanelRef)(PanelObject)value);
				break;
			case 9820:
				device.setInspectorPanel((PanelRef)(PanelObject)value);
				break;
			default:
				super.setComponentObjectValueFromNode(device, id, value);
		}
	}
	
	/**
	 * Assign path covers only the two panel references; 6194 goes to the superclass.
	 */
	public void assignDeviceObjectValue(DeviceContainer2 device, int id, DocumentObject value) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6834:
				device.assignContextMenuPanel((PanelObject)value);
				break;
			case 9820:
				device.assignInspectorPanel((PanelObject)value);
				break;
			default:
				super.assignComponentObjectValue(device, id, value);
		}
	}
	
	/**
	 * Adds listener for the device reference or a panel reference. assignDeviceFloatValue is the
	 * removal counterpart, so the two switches must stay in step.
	 */
	protected void setDeviceObjectFloatValue(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6194:
				device.addDeviceReferenceListener(listener);
				break;
			case 6834:
				device.addContextMenuPanelListener(listener);
				break;
			case 9820:
				device.addInspectorPanelListener(listener);
				break;
			default:
				super.setComponentObjectFloatValue(device, id, listener);
		}
	}
	
	/**
	 * Removal counterpart of setDeviceObjectFloatValue, covering the same three ids: 6194, 6834
	 * and 9820.
	 */
	protected void assignDeviceFloatValue(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 6194:
				device.removeDeviceReferenceListener(listener);
				break;
			case 6834:
				device.removeContextMenuPanelListener(listener);
				break;
			case 9820:
				device.removeInspectorPanelListener(listener);
				break;
			default:
				super.assignComponentFloatValue(device, id, listener);
		}
	}
	
	/**
	 * Stores the caller's list object itself in the device field, so later changes to that list
	 * show through the device. Ids 228 and 229 have no case here and go to the superclass.
	 */
	protected void setDeviceListValue(DeviceContainer2 device, int id, List lis) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.childComponents = lis;
				break;
			case 177:
				device.proxyInPorts = lis;
				break;
			case 178:
				device.proxyOutPorts = lis;
				break;
			case 182:
				device.sharedResources = lis;
				break;
			case 6213:
				device.panels = lis;
				break;
			default:
				super.setComponentListValue(device, id, lis);
		}
	}
	
	/**
	 * Also answers the primary (228) and secondary (229) param ref lists, which the set, insert
	 * and clear switches do not cover.
	 */
	public List getDeviceListValue(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				return device.getChildComponents();
			case 177:
				return device.getProxyInPorts();
			case 178:
				return device.getProxyOutPorts();
			case 182:
				return device.getSharedResources();
			case 228:
				return device.getPrimaryParamRefs();
			case 229:
				return device.getSecondaryParamRefs();
			case 6213:
				return device.getPanels();
			default:
				return super.getComponentListValue(device, id);
		}
	}
	
	/**
	 * Covers the same seven ids as getDeviceListValue; counts for any other id come from
	 * ComponentSchema.
	 */
	public int getDeviceCountValue(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				return device.getChildComponentCount();
			case 177:
				return device.getProxyInPortCount();
			case 178:
				return device.getProxyOutPortCount();
			case 182:
				return device.getSharedResourceCount();
			case 228:
				return device.getPrimaryParamRefCount();
			case 229:
				return device.getSecondaryParamRefCount();
			case 6213:
				return device.getPanelCount();
			default:
				return super.getComponentCountValue(device, id);
		}
	}
	
	/**
	 * With assertions on, i must be non-negative; the upper bound is left to the device getters.
	 */
	public DocumentObject getDeviceIndexedObject(DeviceContainer2 device, int id, int i) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(i >= 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				return device.getChildComponent(i);
			case 177:
				return device.getProxyInPort(i);
			case 178:
				return device.getProxyOutPort(i);
			case 182:
				return device.getSharedResource(i);
			case 228:
				return device.getPrimaryParamRef(i);
			case 229:
				return device.getSecondaryParamRef(i);
			case 6213:
				return device.getPanel(i);
			default:
				return super.getComponentIndexedObject(device, id, i);
		}
	}
	
	/**
	 * Each value goes through two casts, first to the node class and then to the type the device
	 * method takes, so a value of another kind throws ClassCastException. The result is whatever
	 * the device's indexOf method returns.
	 */
	public int indexOfDeviceObject(DeviceContainer2 device, int id, DocumentObject value) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(value != null))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				return device.indexOfChildComponent((Component)(ContainerNode)value);
			case 177:
				return device.indexOfProxyInPort((ProxyInPort)(ProxyInPortNode)value);
			case 178:
				return device.indexOfProxyOutPort((ProxyOutPort)(ProxyOutPortNode)value);
			case 182:
				return device.indexOfSharedResource((SharedResource)(SharedResourceNode)value);
			case 228:
				return device.indexOfPrimaryParamRef((ParamRef)(ParamRefNode)value);
			case 229:
				return device.indexOfSecondaryParamRef((ParamRef)(ParamRefNode)value);
			case 6213:
				return device.indexOfPanel((PanelRef)(PanelObject)value);
			default:
				return super.indexOfComponentObject(device, id, value);
		}
	}
	
	/**
	 * Inserts at position i into one of the five writable lists: 173, 177, 178, 182 or 6213.
	 */
	protected void insertDeviceObjectAt(DeviceContainer2 device, int id, DocumentObject value, int i) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(value != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(i >= 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.insertChildComponent((ContainerNode)value, i);
				break;
			case 177:
				device.insertProxyInPort((ProxyInPortNode)value, i);
				break;
			case 178:
				device.insertProxyOutPort((ProxyOutPortNode)value, i);
				break;
			case 182:
				device.insertSharedResource((SharedResourceNode)value, i);
				break;
			case 6213:
				device.insertPanel((PanelObject)value, i);
				break;
			default:
				super.insertComponentObjectAt(device, id, value, i);
		}
	}
	
	/**
	 * Same ids and casts as insertDeviceObjectAt, with flag passed on to the device.
	 */
	protected void insertDeviceObjectAtFlagged(DeviceContainer2 device, int id, DocumentObject value, int i, boolean flag) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(value != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(i >= 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.insertChildComponentFlagged((ContainerNode)value, i, flag);
				break;
			case 177:
				device.insertProxyInPortFlagged((ProxyInPortNode)value, i, flag);
				break;
			case 178:
				device.insertProxyOutPortFlagged((ProxyOutPortNode)value, i, flag);
				break;
			case 182:
				// Shared resources ignore the flag.
				device.insertSharedResourceDirect((SharedResourceNode)value, i);
				break;
			case 6213:
				device.insertPanelFlagged((PanelObject)value, i, flag);
				break;
			default:
				super.insertComponentObjectAtFlagged(device, id, value, i, flag);
		}
	}
	
	/**
	 * Clears one of the five writable lists; 228 and 229 fall to the superclass.
	 */
	protected void clearDeviceValues(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.clearChildComponents();
				break;
			case 177:
				device.clearProxyInPorts();
				break;
			case 178:
				device.clearProxyOutPorts();
				break;
			case 182:
				device.clearSharedResources();
				break;
			case 6213:
				device.clearPanels();
				break;
			default:
				super.clearComponentValues(device, id);
		}
	}
	
	/**
	 * Adds sv as a listener on one of seven lists; setDeviceStringValue removes it again, so the
	 * two switches must list the same ids.
	 */
	protected void assignDeviceStringValue(DeviceContainer2 device, int id, StringValue sv) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sv != null))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.addChildComponentsListener(sv);
				break;
			case 177:
				device.addProxyInPortsListener(sv);
				break;
			case 178:
				device.addProxyOutPortsListener(sv);
				break;
			case 182:
				device.addSharedResourcesListener(sv);
				break;
			case 228:
				device.addPrimaryParamRefsListener(sv);
				break;
			case 229:
				device.addSecondaryParamRefsListener(sv);
				break;
			case 6213:
				device.addPanelsListener(sv);
				break;
			default:
				super.assignComponentStringValue(device, id, sv);
		}
	}
	
	/**
	 * Removal counterpart of assignDeviceStringValue; with assertions on, a null sv throws
	 * AssertionError.
	 */
	protected void setDeviceStringValue(DeviceContainer2 device, int id, StringValue sv) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sv != null))
			throw new AssertionError();
		else
		switch(id) {
			case 173:
				device.removeChildComponentsListener(sv);
				break;
			case 177:
				device.removeProxyInPortsListener(sv);
				break;
			case 178:
				device.removeProxyOutPortsListener(sv);
				break;
			case 182:
				device.removeSharedResourcesListener(sv);
				break;
			case 228:
				device.removePrimaryParamRefsListener(sv);
				break;
			case 229:
				device.removeSecondaryParamRefsListener(sv);
				break;
			case 6213:
				device.removePanelsListener(sv);
				break;
			default:
				super.setComponentStringValue(device, id, sv);
		}
	}
	
	/**
	 * Only id 181 supports lookup by name; with assertions on, the name must be non-null and
	 * non-empty.
	 */
	protected DocumentObject getDeviceObjectByName(DeviceContainer2 device, int id, String s) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(s != null && !s.isEmpty()))
			throw new AssertionError();
		else
		switch(id) {
			case 181:
				return device.getDeviceEditorDisplaySettingsFor(s);
			default:
				return super.getObjectByName(device, id, s);
		}
	}
	
	/**
	 * Returns the device's own deviceEditorDisplaySettings field, so any change made through the
	 * returned map is a change to the device.
	 */
	protected Map getDeviceObjectMap(DeviceContainer2 device, int id) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 181:
				return device.deviceEditorDisplaySettings;
			default:
				return super.getObjectMap(device, id);
		}
	}
	
	/**
	 * Reads arguments from lis by position, in the order of each action's ParameterSpec array. A
	 * missing position throws IndexOutOfBoundsException, a null element throws
	 * NullPointerException on toString or unboxing, and a wrong type throws ClassCastException.
	 * Example: id 185 with [5L, -3L] calls moveSelectedComponentsOnDesktop(5, -3).
	 */
	public Object invokeDeviceAction(DeviceContainer2 device, int id, List lis) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 183:
				// Positions 2 and 3 must hold Long objects; an Integer or Double there throws
				// ClassCastException.
				device.createAndAddChildComponent(lis.get(0).toString(), lis.get(1).toString(), ((Long)lis.get(2)).longValue(), ((Long)lis.get(3)).longValue());
				break;
			case 185:
				device.moveSelectedComponentsOnDesktop(((Long)lis.get(0)).longValue(), ((Long)lis.get(1)).longValue());
				break;
			case 187:
				device.connectComponents((ContainerNode)lis.get(0), ((Integer) lis.get(1)).intValue(), (ContainerNode)lis.get(2), ((Integer) lis.get(3)).intValue());
				break;
			// Ids 232, 369 and 3651 return the device's result directly; the void actions break
			// and reach the final return null.
			case 232:
				return device.invokeAction232();
			case 369:
				return device.invokeAction369();
			case 1816:
				device.wakeUp();
				break;
			case 1989:
				device.createDefaultControlAtomsForSelectedComponents();
				break;
			case 3651:
				return device.invokeAction3651();
			case 6268:
				device.addNewPanel(lis.get(0).toString());
				break;
			case 6269:
				device.deletePanel((PanelObject)lis.get(0));
				break;
			case 6696:
				device.duplicatePanel((PanelObject)lis.get(0));
				break;
			case 7117:
				device.addProxyAudioPort(((Boolean) lis.get(0)).booleanValue(), (ChannelLayout)lis.get(1));
				break;
			case 7118:
				device.addProxyNotePort(((Boolean) lis.get(0)).booleanValue());
				break;
			default:
				return super.invokeComponentAction(device, id, lis);
		}
		// Reached only by the void actions.
		return null;
	}
	
	/**
	 * Builds the event object for ids 188 and 1817, wrapping the device; obj is not read. Any
	 * other id yields null, and unlike the other switches this one does not defer to the
	 * superclass.
	 */
	protected Object newDeviceEvent(DeviceContainer2 device, int id, Object[] obj) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 188:
				return new ConnectionsEvent(device);
			case 1817:
				return new WakeUpEvent(device);
			default:
				return null;
		}
	}
	
	/**
	 * Hands an event object to the device handler; it must be of the type newDeviceEvent builds
	 * for that id, or the cast throws ClassCastException.
	 */
	protected void setDeviceEventValue(DeviceContainer2 device, int id, Object obj) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(obj != null))
			throw new AssertionError();
		else
		switch(id) {
			case 188:
				device.onConnectionsChanged((ConnectionsEvent)obj);
				break;
			case 1817:
				device.onDoWakeUp((WakeUpEvent)obj);
				break;
			default:
				super.setEventValue(device, id, obj);
		}
	}
	
	/**
	 * Only connections_changed (188) has a listener case; every other id goes to the superclass
	 * handler with the device as a DataObject.
	 */
	protected void setDeviceEventListener(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 188:
				device.addConnectionsChangedListener(listener);
				break;
			default:
				super.setEventListener((DataObject)device, id, listener);
		}
	}
	
	/**
	 * Removal counterpart of setDeviceEventListener for id 188.
	 */
	protected void assignDeviceEventListener(DeviceContainer2 device, int id, ValueListener listener) {
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(id != 0))
			throw new AssertionError();
		else
		switch(id) {
			case 188:
				device.removeConnectionsChangedListener(listener);
				break;
			default:
				super.assignEventListener((DataObject)device, id, listener);
		}
	}
	
	// Overrides of the ContainerNode accessors, forwarding to the DeviceContainer2 variants.
	@Override
	public Object invokeComponentAction(ContainerNode node, int id, List lis) {
		// Any ContainerNode that is not a DeviceContainer2 throws ClassCastException here, and the
		// same holds for every override in both groups.
		return invokeDeviceAction((DeviceContainer2)node, id, lis);
	}
	
	@Override
	protected void setComponentStringValue(ContainerNode node, int id, StringValue sv) {
		// This method and setStringValue call the same device method, as do the other pairs; for a
		// device, the component-level and DataObject-level entry points behave identically.
		setDeviceStringValue((DeviceContainer2)node, id, sv);
	}
	
	@Override
	protected void assignComponentStringValue(ContainerNode node, int id, StringValue sv) {
		assignDeviceStringValue((DeviceContainer2)node, id, sv);
	}
	
	@Override
	protected void clearComponentValues(ContainerNode node, int id) {
		clearDeviceValues((DeviceContainer2)node, id);
	}
	
	@Override
	protected void insertComponentObjectAtFlagged(ContainerNode node, int id, DocumentObject value, int i, boolean flag) {
		insertDeviceObjectAtFlagged((DeviceContainer2)node, id, value, i, flag);
	}
	
	@Override
	protected void insertComponentObjectAt(ContainerNode node, int id, DocumentObject value, int i) {
		insertDeviceObjectAt((DeviceContainer2)node, id, value, i);
	}
	
	@Override
	public int indexOfComponentObject(ContainerNode node, int id, DocumentObject value) {
		return indexOfDeviceObject((DeviceContainer2)node, id, value);
	}
	
	@Override
	public DocumentObject getComponentIndexedObject(ContainerNode node, int id, int i) {
		return getDeviceIndexedObject((DeviceContainer2)node, id, i);
	}
	
	@Override
	public int getComponentCountValue(ContainerNode node, int id) {
		return getDeviceCountValue((DeviceContainer2)node, id);
	}
	
	@Override
	public List getComponentListValue(ContainerNode node, int id) {
		return getDeviceListValue((DeviceContainer2)node, id);
	}
	
	@Override
	protected void setComponentListValue(ContainerNode node, int id, List lis) {
		setDeviceListValue((DeviceContainer2)node, id, lis);
	}
	
	@Override
	protected void assignComponentFloatValue(ContainerNode node, int id, ValueListener listener) {
		assignDeviceFloatValue((DeviceContainer2)node, id, listener);
	}
	
	@Override
	protected void setComponentObjectFloatValue(ContainerNode node, int id, ValueListener listener) {
		setDeviceObjectFloatValue((DeviceContainer2)node, id, listener);
	}
	
	@Override
	public void assignComponentObjectValue(ContainerNode node, int id, DocumentObject value) {
		assignDeviceObjectValue((DeviceContainer2)node, id, value);
	}
	
	@Override
	public void setComponentObjectValueFromNode(ContainerNode node, int id, DocumentObject value) {
		setDeviceObjectValueFromNode((DeviceContainer2)node, id, value);
	}
	
	@Override
	public DocumentObject getComponentObjectValue(ContainerNode node, int id) {
		return getDeviceObjectValue((DeviceContainer2)node, id);
	}
	
	@Override
	protected void setComponentObjectValueFromBase(ContainerNode node, int id, DocumentObject value) {
		setDeviceObjectValueFromBase((DeviceContainer2)node, id, value);
	}
	
	// Overrides of the DataObject accessors, forwarding to the DeviceContainer2 variants.
	@Override
	protected void assignEventListener(DataObject node, int id, ValueListener listener) {
		assignDeviceEventListener((DeviceContainer2)node, id, listener);
	}
	
	@Override
	protected void setEventListener(DataObject node, int id, ValueListener listener) {
		setDeviceEventListener((DeviceContainer2)node, id, listener);
	}
	
	@Override
	protected void setEventValue(DataObject node, int id, Object obj) {
		setDeviceEventValue((DeviceContainer2)node, id, obj);
	}
	
	@Override
	protected Object newEvent(DataObject node, int id, Object[] obj) {
		return newDeviceEvent((DeviceContainer2)node, id, obj);
	}
	
	@Override
	public Object invokeAction(DataObject node, int id, List lis) {
		// Same target as invokeComponentAction, so actions give the same result through either
		// entry point.
		return invokeDeviceAction((DeviceContainer2)node, id, lis);
	}
	
	@Override
	protected Map getObjectMap(DataObject node, int id) {
		return getDeviceObjectMap((DeviceContainer2)node, id);
	}
	
	@Override
	protected DocumentObject getObjectByName(DataObject node, int id, String s) {
		return getDeviceObjectByName((DeviceContainer2)node, id, s);
	}
	
	@Override
	protected void setStringValue(DataObject node, int id, StringValue sv) {
		// Ids this switch does not handle reach super.setComponentStringValue, because
		// setDeviceStringValue defers there rather than to super.setStringValue.
		setDeviceStringValue((DeviceContainer2)node, id, sv);
	}
	
	@Override
	protected void assignStringValue(DataObject node, int id, StringValue sv) {
		assignDeviceStringValue((DeviceContainer2)node, id, sv);
	}
	
	@Override
	protected void clearValues(DataObject node, int id) {
		clearDeviceValues((DeviceContainer2)node, id);
	}
	
	@Override
	protected void insertObjectAtFlagged(DataObject node, int id, DocumentObject value, int i, boolean flag) {
		insertDeviceObjectAtFlagged((DeviceContainer2)node, id, value, i, flag);
	}
	
	@Override
	protected void insertObjectAt(DataObject node, int id, DocumentObject value, int i) {
		insertDeviceObjectAt((DeviceContainer2)node, id, value, i);
	}
	
	@Override
	public int indexOfObject(DataObject node, int id, DocumentObject value) {
		return indexOfDeviceObject((DeviceContainer2)node, id, value);
	}
	
	@Override
	public DocumentObject getIndexedObject(DataObject node, int id, int i) {
		return getDeviceIndexedObject((DeviceContainer2)node, id, i);
	}
	
	@Override
	public int getCountValue(DataObject node, int id) {
		return getDeviceCountValue((DeviceContainer2)node, id);
	}
	
	@Override
	public List getListValue(DataObject node, int id) {
		return getDeviceListValue((DeviceContainer2)node, id);
	}
	
	@Override
	protected void setListValue(DataObject node, int id, List lis) {
		setDeviceListValue((DeviceContainer2)node, id, lis);
	}
	
	@Override
	protected void assignFloatValue(DataObject node, int id, ValueListener listener) {
		assignDeviceFloatValue((DeviceContainer2)node, id, listener);
	}
	
	@Override
	protected void setObjectFloatValue(DataObject node, int id, ValueListener listener) {
		setDeviceObjectFloatValue((DeviceContainer2)node, id, listener);
	}
	
	@Override
	public void assignObjectValue(DataObject node, int id, DocumentObject value) {
		assignDeviceObjectValue((DeviceContainer2)node, id, value);
	}
	
	@Override
	public void setObjectValueFromNode(DataObject node, int id, DocumentObject value) {
		setDeviceObjectValueFromNode((DeviceContainer2)node, id, value);
	}
	
	@Override
	protected void setObjectValueFromBase(DataObject node, int id, DocumentObject value) {
		setDeviceObjectValueFromBase((DeviceContainer2)node, id, value);
	}
	
	@Override
	public DocumentObject getObjectValue(DataObject node, int id) {
		return getDeviceObjectValue((DeviceContainer2)node, id);
	}
	
	@Override
	public void setFloatValue(DataObject node, int id, ValueListener listener) {
		// Removes the listener; setFloatValueFrom below is the one that adds it.
		setDeviceFloatValue((DeviceContainer2)node, id, listener);
	}
	
	@Override
	public void setFloatValueFrom(DataObject node, int id, ValueListener listener) {
		setDeviceFloatValueFrom((DeviceContainer2)node, id, listener);
	}
	
	@Override
	public void assignRefValue(DataObject node, int id, EnumValue ref) {
		assignDeviceRefValue((DeviceContainer2)node, id, ref);
	}
	
	@Override
	public void setRefValueFrom(DataObject node, int id, EnumValue ref) {
		setDeviceRefValueFrom((DeviceContainer2)node, id, ref);
	}
	
	@Override
	protected void setRefValue(DataObject node, int id, EnumValue ref) {
		// Routes to the direct field write path, not the device setters.
		setDeviceRefValue((DeviceContainer2)node, id, ref);
	}
	
	@Override
	public EnumValue getRefValue(DataObject node, int id) {
		return getDeviceRefValue((DeviceContainer2)node, id);
	}
	
	static
	{
		// Computed first, so the guards see the right value even during construction of INSTANCE2.
		assertionsDisabled = !GenericDeviceModule.class.desiredAssertionStatus();
		// Assigned before any getter can pass it as owner.
		INSTANCE2 = new GenericDeviceModule();
		// Resetting the caches after construction means any descriptor built while the constructor
		// ran is discarded and rebuilt on first access.
		createAndAddChildComponentAction = null;
		createDefaultControlAtomsAction = null;
		moveSelectedComponentsAction = null;
		connectComponentsAction = null;
		connectionsChangedEvent = null;
		wakeUpAction = null;
		doWakeUpEvent = null;
		addNewPanelAction = null;
		deletePanelAction = null;
		duplicatePanelAction = null;
		addProxyAudioPortAction = null;
		addProxyNotePortAction = null;
		childComponentsAttr = null;
		panelsAttr = null;
		proxyInPortsAttr = null;
		proxyOutPortsAttr = null;
		deviceEditorDisplaySettingsAttr = null;
		sharedResourcesAttr = null;
		fftOrderAttr = null;
		analysisFftOrderAttr = null;
		analysisFftFallSpeedAttr = null;
		contextMenuPanelAttr = null;
		inspectorPanelAttr = null;
	}
}
