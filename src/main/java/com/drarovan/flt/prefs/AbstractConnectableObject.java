/*
 * Adapts a connectable object to the parameter framework by answering each holder query from one
 * of two handles. The state target, the target and clone all come from getHandle, while the
 * registry and store views come from getObjectHandle.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParameterStateTarget;
import com.drarovan.ramona.core.ParameterTarget;

import unnamed.ParameterStoreView;
import unnamed.ParameterRegistryView;
import unnamed.ParameterHolder;

public abstract class AbstractConnectableObject extends ParameterStateTarget implements ParameterHolder
{
	protected AbstractConnectableObject()
	{
	}
	
	public abstract ConnectableHandle getHandle();
	
	/**
	 * The base version always throws, so getRegistryView and getStoreView fail unless a subclass
	 * overrides this method.
	 */
	public ObjectHandle getObjectHandle()
	{
		throw new IllegalStateException();
	}
	
	@Override
	public ParameterStateTarget getStateTarget()
	{
		return this.getHandle();
	}
	
	@Override
	public ParameterRegistryView getRegistryView()
	{
		return this.getObjectHandle();
	}
	
	@Override
	public ParameterTarget getTarget()
	{
		return this.getHandle();
	}
	
	@Override
	public ParameterStoreView getStoreView()
	{
		return this.getObjectHandle();
	}
	
	@Override
	public Object clone()
	{
		return this.getHandle();
	}
}
