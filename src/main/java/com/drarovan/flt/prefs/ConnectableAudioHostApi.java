/*
 * Describes a host API for connectable audio targets and routes framework calls to a
 * ConnectableAudioTarget by numeric id. A singleton registers lazily built descriptors for a list
 * of connectable clients and for methods that define clients and ports. Each generic override
 * casts its target and calls a typed handler. That handler's switch serves the ids built here and
 * passes any other id to the HostApiBase implementation through super. Descriptors are cached in
 * static fields, so every instance shares them, and their ids must match the switch cases, for
 * example 5818 for connectable_clients.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ParameterStateTarget;
import com.drarovan.ramona.core.ParameterTarget;

import unnamed.ParameterValue;
import unnamed.ListPropertyDescriptor;
import unnamed.ObjectPropertyDescriptor;
import unnamed.MethodDescriptor;
import unnamed.CallbackMethodDescriptor;
import unnamed.ArgumentDescriptor;
import unnamed.StringType;
import unnamed.VoidType;
import unnamed.ReferenceStrength;
import unnamed.ListEntry;
import unnamed.HostApiNodeBase;
import unnamed.ClientsAndPortsUpdate;
import unnamed.PortsUpdateMessage;
import unnamed.ChangeCallbackMessage;

public class ConnectableAudioHostApi extends HostApiBase
{
	/**
	 * Created while the class initializes; every descriptor getter passes this instance as owner,
	 * so descriptors point at the singleton even when a subclass instance builds them.
	 */
	public final static ConnectableAudioHostApi INSTANCE = new ConnectableAudioHostApi();
	/**
	 * Static caches that the getters below fill on first call; null means the descriptor has not
	 * been built yet.
	 */
	private static ObjectPropertyDescriptor audioDevice = null;
	private static ListPropertyDescriptor connectableClients = null;
	private static MethodDescriptor clientsOrPortsChanged = null;
	private static CallbackMethodDescriptor updateClientsAndPorts = null;
	private static MethodDescriptor beginDefineClientsAndPorts = null;
	private static MethodDescriptor addAudioInputPort = null;
	private static MethodDescriptor addAudioOutputPort = null;
	private static MethodDescriptor endDefineClientsAndPorts = null;
	
	private ConnectableAudioHostApi()
	{
		super("connectable_audio_host_api", 1622);
	}
	
	/**
	 * Lets a subclass register under its own key and id while reusing the typed handlers below.
	 */
	protected ConnectableAudioHostApi(String key, int id)
	{
		super(key, id);
	}
	
	@Override
	public void initialize()
	{
		// Fills the base class's shared descriptor list, so the parent's descriptors are added
		// first and this class's seven follow in the order listed in registerProperties.
		this.registerProperties(HostApiBase.propertyDescriptors);
	}
	
	@Override
	protected void registerProperties(List descriptors)
	{
		super.registerProperties(descriptors);
		this.addDescriptor(this.getConnectableClients(), descriptors);
		this.addDescriptor(this.getClientsOrPortsChangedMethod(), descriptors);
		this.addDescriptor(this.getUpdateClientsAndPortsMethod(), descriptors);
		this.addDescriptor(this.getBeginDefineClientsAndPortsMethod(), descriptors);
		this.addDescriptor(this.getAddAudioInputPortMethod(), descriptors);
		this.addDescriptor(this.getAddAudioOutputPortMethod(), descriptors);
		this.addDescriptor(this.getEndDefineClientsAndPortsMethod(), descriptors);
	}
	
	@Override
	public void dispose()
	{
		super.dispose();
	}
	
	@Override
	public Class getTargetClass()
	{
		return ConnectableAudioTarget.class;
	}
	
	@Override
	public ObjectPropertyDescriptor getAudioDevice()
	{
		// Built on the first call and reused afterwards, typed by AudioDeviceKind.TYPE with a
		// strong reference strength.
		if (ConnectableAudioHostApi.audioDevice == null) {
			ConnectableAudioHostApi.audioDevice = new ObjectPropertyDescriptor("audio_device", 5482, ConnectableAudioHostApi.INSTANCE, AudioDeviceKind.TYPE, ReferenceStrength.STRONG, "audio_device", true, 264);
		}
		// Assertions.check sits inside an assert, so it runs only when assertions are enabled and
		// adds no check in normal runs.
		assert Assertions.check(ConnectableAudioHostApi.audioDevice != null);
		return ConnectableAudioHostApi.audioDevice;
	}
	
	public ListPropertyDescriptor getConnectableClients()
	{
		if (ConnectableAudioHostApi.connectableClients == null) {
			ConnectableAudioHostApi.connectableClients = new ListPropertyDescriptor("connectable_clients", 5818, ConnectableAudioHostApi.INSTANCE, ClientPropertyType.TYPE, ReferenceStrength.STRONG, "connectable_client", 0, null, 385);
			// The not_engine property is attached once, when the descriptor is first built, and
			// later calls return the same configured object.
			ConnectableAudioHostApi.connectableClients.setProperty("not_engine", Boolean.valueOf(true));
		}
		assert Assertions.check(ConnectableAudioHostApi.connectableClients != null);
		return ConnectableAudioHostApi.connectableClients;
	}
	
	public MethodDescriptor getClientsOrPortsChangedMethod()
	{
		if (ConnectableAudioHostApi.clientsOrPortsChanged == null) {
			// No arguments and a void result; its id 5815 is the case that calls
			// clientsOrPortsChanged in invokeMethodForTarget.
			ConnectableAudioHostApi.clientsOrPortsChanged = new MethodDescriptor("clients_or_ports_changed", 5815, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[0], true);
		}
		assert Assertions.check(ConnectableAudioHostApi.clientsOrPortsChanged != null);
		return ConnectableAudioHostApi.clientsOrPortsChanged;
	}
	
	public CallbackMethodDescriptor getUpdateClientsAndPortsMethod()
	{
		if (ConnectableAudioHostApi.updateClientsAndPorts == null) {
			// A callback descriptor rather than a plain method, and its id 5797 is also the case
			// that createNativeForTarget, setObjectForTarget and both callback handlers serve.
			ConnectableAudioHostApi.updateClientsAndPorts = new CallbackMethodDescriptor("update_clients_and_ports", 5797, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[0], false);
		}
		assert Assertions.check(ConnectableAudioHostApi.updateClientsAndPorts != null);
		return ConnectableAudioHostApi.updateClientsAndPorts;
	}
	
	public MethodDescriptor getBeginDefineClientsAndPortsMethod()
	{
		if (ConnectableAudioHostApi.beginDefineClientsAndPorts == null) {
			ConnectableAudioHostApi.beginDefineClientsAndPorts = new MethodDescriptor("begin_define_clients_and_ports", 5789, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[0], false);
		}
		assert Assertions.check(ConnectableAudioHostApi.beginDefineClientsAndPorts != null);
		return ConnectableAudioHostApi.beginDefineClientsAndPorts;
	}
	
	public MethodDescriptor getAddAudioInputPortMethod()
	{
		if (ConnectableAudioHostApi.addAudioInputPort == null) {
			// Declares two string arguments, client name first and port name second;
			// invokeMethodForTarget reads them by position 0 and 1 in that order.
			ConnectableAudioHostApi.addAudioInputPort = new MethodDescriptor("add_audio_input_port", 5799, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[] { new ArgumentDescriptor("client_name", StringType.getInstance()), new ArgumentDescriptor("port_name", StringType.getInstance()) }, false);
		}
		assert Assertions.check(ConnectableAudioHostApi.addAudioInputPort != null);
		return ConnectableAudioHostApi.addAudioInputPort;
	}
	
	public MethodDescriptor getAddAudioOutputPortMethod()
	{
		if (ConnectableAudioHostApi.addAudioOutputPort == null) {
			// Same argument order as the input-port method; id 5790 routes to addAudioOutputPort.
			ConnectableAudioHostApi.addAudioOutputPort = new MethodDescriptor("add_audio_output_port", 5790, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[] { new ArgumentDescriptor("client_name", StringType.getInstance()), new ArgumentDescriptor("port_name", StringType.getInstance()) }, false);
		}
		assert Assertions.check(ConnectableAudioHostApi.addAudioOutputPort != null);
		return ConnectableAudioHostApi.addAudioOutputPort;
	}
	
	public MethodDescriptor getEndDefineClientsAndPortsMethod()
	{
		if (ConnectableAudioHostApi.endDefineClientsAndPorts == null) {
			// Takes no argument; id 5791 routes to endDefine on the target.
			ConnectableAudioHostApi.endDefineClientsAndPorts = new MethodDescriptor("end_define_clients_and_ports", 5791, ConnectableAudioHostApi.INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[0], false);
		}
		assert Assertions.check(ConnectableAudioHostApi.endDefineClientsAndPorts != null);
		return ConnectableAudioHostApi.endDefineClientsAndPorts;
	}
	
	/**
	 * For id 5818 the given list object itself becomes the target's client list by direct field
	 * assignment. Any other id goes to the HostApiBase version through super, which avoids looping
	 * back into this class's setListProperty override.
	 */
	protected void setListPropertyForTarget(ConnectableAudioTarget target, int id, List value)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5818: {
				target.connectableClients = value;
				break;
			}
			default: {
				super.setListProperty((ParameterTarget)target, id, value);
				break;
			}
		}
	}
	
	public List getListPropertyForTarget(ConnectableAudioTarget target, int id)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5818: {
				// Reads the client list through getEntries rather than the field that
				// setListPropertyForTarget assigns.
				return target.getEntries();
			}
			default: {
				return super.getListProperty(target, id);
			}
		}
	}
	
	public int getIntPropertyForTarget(ConnectableAudioTarget target, int id)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5818: {
				// For the client list the int property is its length, so a target holding 3
				// clients returns 3.
				return target.size();
			}
			default: {
				return super.getIntProperty(target, id);
			}
		}
	}
	
	public ParameterStateTarget getIndexedForTarget(ConnectableAudioTarget target, int id, int index)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		// Only a lower bound is asserted; an index past the end is left to getChild.
		assert Assertions.check(index >= 0);
		switch (id) {
			case 5818: {
				return target.getChild(index);
			}
			default: {
				return super.getIndexed(target, id, index);
			}
		}
	}
	
	public int indexOfForTarget(ConnectableAudioTarget target, int id, ParameterStateTarget child)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(child != null);
		switch (id) {
			case 5818: {
				// The child must be a HostApiNode, or the cast throws ClassCastException before
				// indexOf is reached.
				return target.indexOf((HostApiNodeBase)(HostApiNode)child);
			}
			default: {
				return super.indexOf(target, id, child);
			}
		}
	}
	
	protected void setIndexedForTarget(ConnectableAudioTarget target, int id, ParameterStateTarget value, int index)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(value != null);
		assert Assertions.check(index >= 0);
		switch (id) {
			case 5818: {
				// Replaces the client at the given position, with the value cast to HostApiNode.
				target.setChild((HostApiNode)value, index);
				break;
			}
			default: {
				super.setIndexed(target, id, value, index);
				break;
			}
		}
	}
	
	protected void setIndexedFlagForTarget(ConnectableAudioTarget target, int id, ParameterStateTarget value, int index, boolean flag)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(value != null);
		assert Assertions.check(index >= 0);
		switch (id) {
			case 5818: {
				// The flag is passed through unchanged to setChildWithFlag.
				target.setChildWithFlag((HostApiNode)value, index, flag);
				break;
			}
			default: {
				super.setIndexedFlag(target, id, value, index, flag);
				break;
			}
		}
	}
	
	protected void clearPropertyForTarget(ConnectableAudioTarget target, int id)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5818: {
				// Clearing id 5818 empties the target's client list.
				target.clear();
				break;
			}
			default: {
				super.clearProperty(target, id);
				break;
			}
		}
	}
	
	protected void addEntryForTarget(ConnectableAudioTarget target, int id, ListEntry object)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(object != null);
		switch (id) {
			case 5818: {
				// Appends the entry to the client list; removal below uses the same object
				// identity the target's remove applies.
				target.add(object);
				break;
			}
			default: {
				super.addEntry(target, id, object);
				break;
			}
		}
	}
	
	protected void removeEntryForTarget(ConnectableAudioTarget target, int id, ListEntry object)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(object != null);
		switch (id) {
			case 5818: {
				target.remove(object);
				break;
			}
			default: {
				super.removeEntry((ParameterTarget)target, id, object);
				break;
			}
		}
	}
	
	/**
	 * Arguments are read by position, and string arguments are taken through toString, so
	 * non-string values are converted rather than rejected. For example, id 5799 with ["mixer",
	 * "in_1"] calls addAudioInputPort("mixer", "in_1") and returns null. Ids without arguments
	 * never touch the list. Ids 5676, 7428 and 7430 cast their arguments to HostApiCallback or
	 * ClientDescriptor. This switch doesn't check the order of begin, add and end calls.
	 */
	public Object invokeMethodForTarget(ConnectableAudioTarget target, int id, List arguments)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5676: {
				target.addCallback(arguments.get(0).toString(), (HostApiCallback)arguments.get(1));
				return null;
			}
			case 5789: {
				target.beginDefine();
				return null;
			}
			case 5790: {
				target.addAudioOutputPort(arguments.get(0).toString(), arguments.get(1).toString());
				return null;
			}
			case 5791: {
				target.endDefine();
				return null;
			}
			case 5799: {
				target.addAudioInputPort(arguments.get(0).toString(), arguments.get(1).toString());
				return null;
			}
			case 5815: {
				target.clientsOrPortsChanged();
				return null;
			}
			case 7428: {
				target.updateClient((ClientDescriptor)arguments.get(0));
				return null;
			}
			case 7430: {
				target.removeClient((ClientDescriptor)arguments.get(0));
				return null;
			}
			default: {
				return super.invokeHostMethod(target, id, arguments);
			}
		}
	}
	
	/**
	 * Builds a new helper bound to the target for each of three ids. Any other id yields null,
	 * with no fallback to the base class.
	 */
	protected Object createNativeForTarget(ConnectableAudioTarget target, int id, Object[] arguments)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5797: {
				return new ClientsAndPortsUpdate(target);
			}
			case 5915: {
				return new PortsUpdateMessage(target);
			}
			case 6149: {
				return new ChangeCallbackMessage(target);
			}
			default: {
				return null;
			}
		}
	}
	
	/**
	 * For id 5797 the value must be a ClientsAndPortsUpdate, which the target stores through
	 * setUpdate; the non-null assert applies to every id.
	 */
	protected void setObjectForTarget(ConnectableAudioTarget target, int id, Object value)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		assert Assertions.check(value != null);
		switch (id) {
			case 5797: {
				target.setUpdate((ClientsAndPortsUpdate)value);
				break;
			}
			default: {
				super.setHostObject(target, id, value);
				break;
			}
		}
	}
	
	/**
	 * Ids 5649, 5915, 6149 and 5797 go to the target's dispatch methods; any other id goes to the
	 * base forwardHostCallback.
	 */
	protected void dispatchCallbackForTarget(ConnectableAudioTarget target, int id, ParameterValue value)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5649: {
				target.dispatchAudioDevice(value);
				break;
			}
			case 5915: {
				target.dispatchPorts(value);
				break;
			}
			case 6149: {
				target.dispatchChange(value);
				break;
			}
			case 5797: {
				target.dispatchUpdate(value);
				break;
			}
			default: {
				super.forwardHostCallback(target, id, value);
				break;
			}
		}
	}
	
	/**
	 * Same ids as the handler above but calls the target's forward methods; any other id goes to
	 * the base dispatchHostCallback.
	 */
	protected void forwardCallbackForTarget(ConnectableAudioTarget target, int id, ParameterValue value)
	{
		assert Assertions.check(target != null);
		assert Assertions.check(id != 0);
		switch (id) {
			case 5649: {
				target.forwardAudioDevice(value);
				break;
			}
			case 5915: {
				target.forwardPorts(value);
				break;
			}
			case 6149: {
				target.forwardChange(value);
				break;
			}
			case 5797: {
				target.forwardUpdate(value);
				break;
			}
			default: {
				super.dispatchHostCallback(target, id, value);
				break;
			}
		}
	}
	
	// The generic overrides narrow the target and hand off to the typed variants above.
	@Override
	protected void dispatchHostCallback(final HostApiTarget target, final int id, final ParameterValue value)
	{
		// Dispatch requests reach the forward-named handler, and forwardHostCallback below reaches
		// the dispatch-named one. Each handler's default then calls the opposite base method, so
		// an unknown id sent here ends in HostApiBase.dispatchHostCallback.
		this.forwardCallbackForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected void forwardHostCallback(final HostApiTarget target, final int id, final ParameterValue value)
	{
		this.dispatchCallbackForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected void setHostObject(final HostApiTarget target, final int id, final Object value)
	{
		// Passing a target that isn't a ConnectableAudioTarget raises ClassCastException at this
		// cast, as in every override here.
		this.setObjectForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected Object createHostNative(final HostApiTarget target, final int id, final Object[] arguments)
	{
		return this.createNativeForTarget((ConnectableAudioTarget)target, id, arguments);
	}
	
	@Override
	public Object invokeHostMethod(final HostApiTarget target, final int id, final List arguments)
	{
		// Host-level and parameter-level invocations share one switch in invokeMethodForTarget.
		return this.invokeMethodForTarget((ConnectableAudioTarget)target, id, arguments);
	}
	
	@Override
	protected void dispatchCallback(final ParameterTarget target, final int id, final ParameterValue value)
	{
		// The parameter-level pair crosses the same way as the host-level pair: dispatchCallback
		// ends in forwardCallbackForTarget.
		this.forwardCallbackForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected void forwardCallback(final ParameterTarget target, final int id, final ParameterValue value)
	{
		this.dispatchCallbackForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected void setObject(final ParameterTarget target, final int id, final Object value)
	{
		this.setObjectForTarget((ConnectableAudioTarget)target, id, value);
	}
	
	@Override
	protected Object createNative(final ParameterTarget target, final int id, final Object[] arguments)
	{
		// For unknown ids the result is null, since createNativeForTarget has no base-class
		// fallback.
		return this.createNativeForTarget((ConnectableAudioTarget)target, id, arguments);
	}
	
	@Override
	public Object invokeMethod(final ParameterTarget target, final int id, final List arguments)
	{
		return this.invokeMethodForTarget((ConnectableAudioTarget)target, id, arguments);
	}
	
	@Override
	protected void addEntry(final ParameterTarget target, final int id, final ListEntry object)
	{
		this.addEntryForTarget((ConnectableAudioTarget)target, id, object);
	}
	
	@Override
	protected void removeEntry(final ParameterTarget target, final int id, final ListEntry object)
	{
		this.removeEntryForTarget((ConnectableAudioTarget)target, id, object);
	}
	
	@Override
	protected void clearProperty(final ParameterTarget target, final int id)
	{
		this.clearPropertyForTarget((ConnectableAudioTarget)target, id);
	}
	
	@Override
	protected void setIndexedFlag(final ParameterTarget target, final int id, final ParameterStateTarget value, final int index, final boolean flag)
	{
		this.setIndexedFlagForTarget((ConnectableAudioTarget)target, id, value, index, flag);
	}
	
	@Override
	protected void setIndexed(final ParameterTarget target, final int id, final ParameterStateTarget value, final int index)
	{
		this.setIndexedForTarget((ConnectableAudioTarget)target, id, value, index);
	}
	
	@Override
	public int indexOf(final ParameterTarget target, final int id, final ParameterStateTarget child)
	{
		// Returns whatever the target's indexOf yields for client-list lookups.
		return this.indexOfForTarget((ConnectableAudioTarget)target, id, child);
	}
	
	@Override
	public ParameterStateTarget getIndexed(final ParameterTarget target, final int id, final int index)
	{
		return this.getIndexedForTarget((ConnectableAudioTarget)target, id, index);
	}
	
	@Override
	public int getIntProperty(final ParameterTarget target, final int id)
	{
		return this.getIntPropertyForTarget((ConnectableAudioTarget)target, id);
	}
	
	@Override
	public List getListProperty(final ParameterTarget target, final int id)
	{
		return this.getListPropertyForTarget((ConnectableAudioTarget)target, id);
	}
	
	@Override
	protected void setListProperty(final ParameterTarget target, final int id, final List value)
	{
		// Unknown ids continue to HostApiBase through the super call in setListPropertyForTarget.
		this.setListPropertyForTarget((ConnectableAudioTarget)target, id, value);
	}
}
