/*
 * Lists the three connection states of an audio device as parameter values, each with its own
 * number and key. All constants share one id and one preference path, and each can be given an
 * owner once.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParameterEnum;

import unnamed.ParameterOwner;

public enum  AudioIoConnectionState implements ParameterEnum
{
	NOT_CONNECTED(0, "not_connected"), CONNECTED_TO_PHYSICAL_PORT(1, "connected_to_physical_port"), CONNECTED_TO_VIRTUAL_PORT(2, "connected_to_virtual_port");
	private final int value;
	private final String key;
	private ParameterOwner owner;
	
	AudioIoConnectionState(int value, String key)
	{
		assert key != null;
		assert ! key.isEmpty();
		
		this.value = value;
		this.key = key;
	}
	
	@Override
	public int getValue()
	{
		return this.value;
	}
	
	@Override
	public String getKey()
	{
		return this.key;
	}
	
	@Override
	public int getId()
	{
		return 1732;
	}
	
	@Override
	public String getPath()
	{
		return "float_preferences.audio_io_device_connection_state";
	}
	
	@Override
	public ParameterOwner getOwner()
	{
		return this.owner;
	}
	
	/**
	 * The owner lives on the enum constant, so every user of that constant sees it; the asserts
	 * reject null or a second owner only when assertions are enabled.
	 */
	public void setOwner(ParameterOwner owner)
	{
		assert owner != null;
		assert this.owner == null;
		this.owner = owner;
	}
}
