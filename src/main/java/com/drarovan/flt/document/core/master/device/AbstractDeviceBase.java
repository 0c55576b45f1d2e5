/*
 * Gives a device object one kind and one converted form for every view it can be asked for. Each
 * kind accessor and getDescriptive return getDefaultKind(), which is DeviceKind.INSTANCE. Each
 * to... conversion, and clone, return toCoreObject(). toCoreObject passes this object to the core
 * DocumentCopier's copy method and casts the result to DeviceObject.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceElementKind;
import unnamed.ChainElement;
import unnamed.DeviceInterface;
import unnamed.ChainElementKind;
import unnamed.ObjectDataAccess;
import unnamed.DocumentObjectKind;
import unnamed.DeviceElement;
import unnamed.Descriptive;
import unnamed.ModelObjectKind;
import unnamed.ModelObject;
import unnamed.DocumentObject;

public abstract class AbstractDeviceBase extends DeviceBase implements DeviceInterface {
	
	protected AbstractDeviceBase() { }
	/**
	 * Does nothing, and because it is final, subclasses cannot give it behaviour.
	 */
	protected final void initialize() { }
	/**
	 * Casts this to DeviceObject before copying, so the concrete object must be a DeviceObject or
	 * the call throws ClassCastException.
	 */
	public DeviceObject toCoreObject() {
		return ((DeviceObject) new com.drarovan.ramona.core.DocumentCopier().copy( (DeviceObject)this ));
	}
	/**
	 * Every kind accessor below goes through this method, so a subclass that overrides it changes
	 * all of them at once.
	 */
	public DeviceKind getDefaultKind() { return DeviceKind.INSTANCE; }
	@Override
	public ObjectDataAccess getDataAccess() { return getDefaultKind(); }
	@Override
	public com.drarovan.ramona.core.Node toNode() { return toCoreObject(); }
	@Override
	public SchemaKind getSchemaKind() { return getDefaultKind(); }
	@Override
	public DeviceBase toDeviceBase() { return toCoreObject(); }
	@Override
	public ProcessingKind getProcessingKind() { return getDefaultKind(); }
	@Override
	public DeviceState toDeviceState() { return toCoreObject(); }
	@Override
	public DeviceElementKind getDeviceElementKind() { return getDefaultKind(); }
	@Override
	public DeviceElement toDeviceElement() { return toCoreObject(); }
	@Override
	public ChainElementKind getChainElementKind() { return getDefaultKind(); }
	@Override
	public ChainElement toChainElement() { return toCoreObject(); }
	@Override
	public DocumentObjectKind getDocumentObjectKind() { return getDefaultKind(); }
	@Override
	public DocumentObject toDocumentObject() { return toCoreObject(); }
	@Override
	public ModelObjectKind getModelObjectKind() { return getDefaultKind(); }
	@Override
	public ModelObject toModelObject() { return toCoreObject(); }
	@Override
	public com.drarovan.ramona.core.ObjectBase toObjectBase() { return toCoreObject(); }
	@Override
	public Descriptive getDescriptive() { return getDefaultKind(); }
	/**
	 * Returns the toCoreObject result and does not call super.clone, so Object.clone is never
	 * reached from here.
	 */
	@Override
	public Object clone() { return toCoreObject(); }
}
