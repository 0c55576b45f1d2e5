/*
 * Declares what a device exposes: reference objects for its state, its parameters as a list and by
 * index, flag and source objects, a descriptor, and add/remove pairs for plain, change and enabled
 * listeners.
 */
package unnamed;

import java.util.List;

public interface Device extends DeviceNode
{
  com.drarovan.ramona.core.BooleanRef getRef();

  int getIndex();

  void addListener(ParameterValue listener);

  void removeListener(ParameterValue listener);

  com.drarovan.ramona.core.TargetRef getRefTarget();

  String getName();

  String getId();

  /**
   * Callers of this interface get a DeviceContext directly, with no cast needed.
   */
  public DeviceContext getContext();

  com.drarovan.ramona.core.ValueRef getUnitRef();


  com.drarovan.ramona.core.StringRef getSlotRef();

  List getParameters();

  com.drarovan.ramona.core.TargetRef getParamRef();

  com.drarovan.ramona.core.ObjectRef getChainRef();

  void addDeviceListener(DeviceListener listener);

  com.drarovan.ramona.core.TargetRef getPresetRef();

  DeviceParameter getParameter(int index);

  com.drarovan.ramona.core.ObjectRef getSourceRef();

  void addParameter(DeviceParameter param);

  com.drarovan.ramona.core.BooleanRef getEnabledRef();

  boolean isPresent();

  com.drarovan.ramona.core.BooleanRef createReference();

  com.drarovan.ramona.core.ModelRef getModel();

  boolean isBypassed();

  com.drarovan.ramona.core.BooleanRef getBypassRef();

  void addChangeListener(ParameterValue listener);

  void removeChangeListener(ParameterValue listener);

  DeviceBank getBank();

  ActiveFlag getActiveFlag();

  EnabledFlag getEnabledFlag();

  EnabledSource getEnabledSource();

  com.drarovan.ramona.core.ValueRef getMuteRef();

  com.drarovan.ramona.core.BooleanRef getNameRef();

  com.drarovan.ramona.core.ModelRef getNodeModel();

  void reset();

  com.drarovan.ramona.core.Descriptor getDescriptor();

  void addEnabledListener(ParameterValue enabledListener);

  void removeEnabledListener(ParameterValue enabledListener);
}
