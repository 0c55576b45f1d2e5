/*
 * Declares a channel-level parameter target. It exposes its Channel and Track, its name and active
 * state, and typed data, numeric and boolean values. It can also test itself against a
 * ChannelFilter.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DataValue;
import com.drarovan.ramona.core.NumericValue;
import com.drarovan.ramona.core.ParameterTarget;

import unnamed.Channel;
import unnamed.Track;

public interface ChannelRef extends ParameterTarget
{
    Channel getChannel();
    
    DataValue getByteSink();
    
    NumericValue getValue();
    
    String getChannelName();
    
    boolean isChannelActive();
    
    BooleanValue getChannelParameter();
    
    Track getChannelRef();
    
    boolean matches(ChannelFilter filter);
}
