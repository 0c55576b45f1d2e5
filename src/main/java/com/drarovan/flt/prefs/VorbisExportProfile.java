/*
 * Lists the four Vorbis export profiles, from low to max, as parameter values. Every constant
 * reports the same id and preference path and differs only in its number and key.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParameterEnum;

import unnamed.ParameterOwner;

public enum  VorbisExportProfile implements ParameterEnum
{
	LOW(0, "low"), MEDIUM(1, "medium"), HIGH(2, "high"), MAX(3, "max");
	private final int value;
	private final String key;
	private ParameterOwner owner;
	
	VorbisExportProfile(int value, String key)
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
		return 4007;
	}
	
	@Override
	public String getPath()
	{
		return "float_preferences.export_vorbis_profile";
	}
	
	@Override
	public ParameterOwner getOwner()
	{
		return this.owner;
	}
	
	/**
	 * Set once per constant: the asserts reject null or a second owner, but only when assertions
	 * are enabled.
	 */
	public void setOwner(ParameterOwner owner)
	{
		assert owner != null;
		assert this.owner == null;
		this.owner = owner;
	}
}
