/*
 * Describes modulator grid nodes to the surrounding node framework through one shared instance.
 * Its member descriptors are created on first use by their getters and appended to the parameter
 * list after GridDevice's own: two device lists, a per-display relationship, a preview-session
 * parameter and three insert-preview signals. Reads, writes, listener registration and function
 * calls arrive as a node plus an integer member id. Each switch handles the ids this class owns
 * and forwards every other id to the GridDevice implementation, so these ids must match those
 * passed to the descriptor constructors.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.Node;
import unnamed.EnumRegistry;
import unnamed.DisplaySettings;
import unnamed.ReferenceStrength;
import unnamed.ListDescriptor;
import unnamed.ChainParameter;
import unnamed.AbstractSignalMember;
import unnamed.ParameterSpec;
import unnamed.ObjectType;
import unnamed.PerDisplayRelationship;
import unnamed.Types;
import unnamed.Int32Type;
import unnamed.ParamListener;

public class ModulatorGrid extends GridDevice<ModulatorGridNode>
{
  /**
   * Each descriptor below names this instance as its owner, so a getter called before this
   * assignment completes would pass null as the owner.
   */
  public static final ModulatorGrid INSTANCE = new ModulatorGrid();

 
  /**
   * Being private, this constructor leaves INSTANCE as the only instance; the superclass receives
   * the type name and its numeric id.
   */
  private ModulatorGrid()
  {
    super("modulator_grid", 1886);
  }

  @Override
  public void initParameters()
  {
    // Starts from GridDevice's shared parameter list, and the override below appends this class's
    // own members to it.
    addParameters(GridDevice.PARAMETERS);
  }

  @Override
  protected void addParameters(List paramList)
  {
    // Superclass members go first and the four members below follow in a fixed order; calling each
    // getter here also forces its descriptor to be built.
    super.addParameters(paramList);
    
    addParameters(getPreviewSession(), paramList);
    addParameters(getBeginInsertPreviewSession(), paramList);
    addParameters(getCancelInsertPreviewSession(), paramList);
    addParameters(getCommitInsertPreviewSession(), paramList);
  }
 
  @Override
  public void initialize()
  {
    super.initialize();
  }

  
  @Override
  public Class getNodeClass()
  {
    return ModulatorGridNode.class;
  }

  @Override
  protected ModulatorGridNode createNode()
  {
    return new ModulatorGridNode();
  }

  @Override
  public boolean isTopLevel()
  {
    return true;
  }

  @Override
  public ModulatorGridNode getDefaultNode()
  {
    return ModulatorGridNode.getDefaultInstance();
  }

  @Override
  public boolean isExpandable()
  {
    return false;
  }

  @Override
  public String getTypeName()
  {
    return "device";
  }
  
  

 

  // The descriptors are reset after INSTANCE has been created and are built lazily by their getters.
  static
  {
	  auxiliaryDevices = null;
  }
  
  private static ListDescriptor auxiliaryDevices;
 
  @Override
  public ListDescriptor getAuxiliaryDevices()
  {
    // Built once and cached in the static field, so later calls return the same object. This list
    // holds AuxiliaryDevice entries by strong reference, while the playback list below uses shared
    // references.
    if (auxiliaryDevices == null)
      auxiliaryDevices = new ListDescriptor("auxiliary_devices", 6428, INSTANCE, AuxiliaryDevice.TYPE, ReferenceStrength.STRONG, "auxiliary_device", 0, null, 409);
    assert EnumRegistry.isLicensed(auxiliaryDevices != null);
    return auxiliaryDevices;
  }

  static
  {
	  playbackAuxiliaryDevices = null;
  }
  
  private static ListDescriptor playbackAuxiliaryDevices;
  
  @Override
  public ListDescriptor getPlaybackAuxiliaryDevices()
  {
    // Uses the same lazy pattern; id 6633 has no case in the accessor switches here, so id-based
    // access to it goes to the superclass.
    if (playbackAuxiliaryDevices == null)
      playbackAuxiliaryDevices = new ListDescriptor("playback_auxiliary_devices", 6633, INSTANCE, AuxiliaryDevice.TYPE, ReferenceStrength.SHARED, "playback_auxiliary_device", 0, null, 389);
   
    assert EnumRegistry.isLicensed(playbackAuxiliaryDevices != null);
    return playbackAuxiliaryDevices;
  }

  static
  {
	displaySettings = null;
  }
  
  private static ChainParameter displaySettings;
  
  @Override
  public ChainParameter getDisplaySettings()
  {
    if (displaySettings == null)
    {
      // This member is a PerDisplayRelationship held in a ChainParameter field; its id 6728 is the
      // one getReference answers with getDisplaySettings.
      displaySettings = new PerDisplayRelationship("display_settings", 6728, INSTANCE, DisplaySettings.INSTANCE, "display_settings", 265);
      // Set only inside the creation branch, so the attribute is applied once per descriptor.
      displaySettings.setAttribute("not_engine", Boolean.TRUE);
    }
    
    assert EnumRegistry.isLicensed(displaySettings != null);
    return displaySettings;
  }

  static
  {
	previewSession = null;
  }
  
  private static ChainParameter previewSession;
  public ChainParameter getPreviewSession()
  {
    // Id 6627 is the one the accessor switches below map to the node's preview session.
    if (previewSession == null)
    	previewSession = new ChainParameter("preview_session", 6627, INSTANCE, PreviewSession.INSTANCE, ReferenceStrength.STRONG, "preview_session", true, 421);
		
    assert EnumRegistry.isLicensed(previewSession != null);
    return previewSession;
  }

  
  static
  {
	beginInsertPreviewSession = null;
  }
  
  private static AbstractSignalMember beginInsertPreviewSession;
  
  public AbstractSignalMember getBeginInsertPreviewSession()
  {
    if (beginInsertPreviewSession == null)
    {
    	// Parameter order here is the order invokeFunction reads arguments for id 6630: two Int32
    	// grid coordinates, then two untyped objects, with an InsertSession reference as the
    	// result type.
    	beginInsertPreviewSession = new AbstractSignalMember("begin_insert_preview_session", 6630, INSTANCE, InsertSession.INSTANCE.referenceType(), new ParameterSpec[] {new ParameterSpec("grid_x", Int32Type.get()), new ParameterSpec("grid_y", Int32Type.get()), new ParameterSpec("context_insert_session", ObjectType.get()), new ParameterSpec("browsing_session", ObjectType.get())}, false);
      beginInsertPreviewSession.setAttribute("not_engine", Boolean.TRUE);
    }
    
    assert EnumRegistry.isLicensed(beginInsertPreviewSession != null);
    return beginInsertPreviewSession;
  }

  
  static
  {
	  cancelInsertPreviewSession = null;
  }
  
  private static AbstractSignalMember cancelInsertPreviewSession;
  
  public AbstractSignalMember getCancelInsertPreviewSession()
  {
    if (cancelInsertPreviewSession == null)
    {
    	// Takes no parameters and returns void, which is why invokeFunction returns null for 6631.
    	cancelInsertPreviewSession = new AbstractSignalMember("cancel_insert_preview_session", 6631, INSTANCE, Types.voidType(), new ParameterSpec[0], false);
      cancelInsertPreviewSession.setAttribute("not_engine", Boolean.TRUE);
    }
    assert EnumRegistry.isLicensed(cancelInsertPreviewSession != null);
    return cancelInsertPreviewSession;
  }

  static
  {
	  commitInsertPreviewSession = null;
  }
  
  private static AbstractSignalMember commitInsertPreviewSession;
  
  public AbstractSignalMember getCommitInsertPreviewSession()
  {
    if (commitInsertPreviewSession == null)
    {
    	// Has the same shape as the cancel signal, under id 6632.
    	commitInsertPreviewSession = new AbstractSignalMember("commit_insert_preview_session", 6632, INSTANCE, Types.voidType(), new ParameterSpec[0], false);
      commitInsertPreviewSession.setAttribute("not_engine", Boolean.TRUE);
    }
    assert EnumRegistry.isLicensed(commitInsertPreviewSession != null);
    return commitInsertPreviewSession;
  }

  // The accessors below dispatch on the member id; ids not handled here go to the superclass.
  @Override
  protected void setReference(ModulatorGridNode paramModulatorGridNode, int paramInt, Node value)
  {
    // These checks run only when Java assertions are enabled; otherwise neither the null check nor
    // the zero-id check happens.
    assert EnumRegistry.isLicensed(paramModulatorGridNode != null);
    assert EnumRegistry.isLicensed(paramInt != 0);
    switch (paramInt) 
    {
    case 6627:
    	// Writes the field directly with a cast, unlike setValue, which goes through
    	// setPreviewSession; a value that is not a PreviewSessionNode throws ClassCastException.
    	paramModulatorGridNode.previewSession = (PreviewSessionNode)value;
      break;
    default:
      super.setReference(paramModulatorGridNode, paramInt, value);
      
      break;
    }
  }

  @Override
  public Node getReference(ModulatorGridNode paramModulatorGridNode, int paramInt)
  {
    assert (EnumRegistry.isLicensed(paramModulatorGridNode != null));
    assert (EnumRegistry.isLicensed(paramInt != 0));
    switch (paramInt) 
    {
    case 6627:
    	return paramModulatorGridNode.getPreviewSession();
    // Id 6194 has no descriptor built in this class, yet reads of it are answered here rather than
    // by the superclass.
    case 6194:
    	return paramModulatorGridNode.getReference6194();
    case 6728:
    	return paramModulatorGridNode.getDisplaySettings();
    default:
      return super.getReference(paramModulatorGridNode, paramInt);
    }
  }

  @Override
  public void setValue(ModulatorGridNode paramModulatorGridNode, int paramInt, Node value)
  {
    assert EnumRegistry.isLicensed(paramModulatorGridNode != null);
    assert EnumRegistry.isLicensed(paramInt != 0);
    switch (paramInt) 
    {
    // Uses the same id as setReference but routes through the node's setter instead of a direct
    // field write.
    case 6627:
    	paramModulatorGridNode.setPreviewSession((PreviewSessionNode)value);
      break;
    default:
      super.setValue(paramModulatorGridNode, paramInt, value);
    }
  }

  @Override
  protected void setNumeric(ModulatorGridNode paramModulatorGridNode, int paramInt, ParamListener listener)
  {
    assert EnumRegistry.isLicensed(paramModulatorGridNode != null);
    assert EnumRegistry.isLicensed(paramInt != 0);
    switch (paramInt) 
    {
    // Listener registration covers only 6194 and 6627; any other id, including 6728, is handled by
    // the superclass.
    case 6194:
    	paramModulatorGridNode.setNumericReference6194Listener(listener);
      break;
    case 6627:
    	paramModulatorGridNode.setNumericPreviewSessionListener(listener);
      break;
    default:
      super.setNumeric(paramModulatorGridNode, paramInt, listener);
    }
  }

  @Override
  protected void setStructured(ModulatorGridNode paramModulatorGridNode, int paramInt, ParamListener listener)
  {
    assert EnumRegistry.isLicensed(paramModulatorGridNode != null);
    assert EnumRegistry.isLicensed(paramInt != 0);
    switch (paramInt) 
    {
    // Mirrors setNumeric with the same two ids, registering the listener on the node's structured
    // side instead.
    case 6194:
    	paramModulatorGridNode.setStructuredReference6194Listener(listener);
      break;
    case 6627:
    	paramModulatorGridNode.setStructuredPreviewSessionListener(listener);
      break;
    default:
      super.setStructured(paramModulatorGridNode, paramInt, listener);
    }
  }

  @Override
  public Object invokeFunction(ModulatorGridNode paramModulatorGridNode, int paramInt, List argumentList)
  {
    assert EnumRegistry.isLicensed(paramModulatorGridNode != null);
    assert EnumRegistry.isLicensed(paramInt != 0);
    switch (paramInt) {
    // Ids 3651, 369, 232 and 6734 ignore the argument list and return whatever the matching node
    // method returns.
    case 3651:
    	return paramModulatorGridNode.invokeFunction3651();
    case 369:
    	return paramModulatorGridNode.invokeFunction369();
    case 232:
    	return paramModulatorGridNode.invokeFunction232();
    case 6734:
    	return paramModulatorGridNode.invokeFunction6734();
    case 6630:
    	// Arguments are read by position, so a list shorter than four throws
    	// IndexOutOfBoundsException and a non-Integer in slot 0 or 1 throws ClassCastException.
    	// For example, the list (3, 5, ctx, browser) becomes beginInsertPreviewSession(3, 5, ctx,
    	// browser).
    	return paramModulatorGridNode.beginInsertPreviewSession(((Integer)argumentList.get(0)).intValue(), ((Integer)argumentList.get(1)).intValue(), argumentList.get(2), argumentList.get(3));
    // Void signals have no result, so null is returned after the node call.
    case 6631:
      paramModulatorGridNode.cancelInsertPreviewSession();
      return null;
    case 6632:
      paramModulatorGridNode.commitInsertPreviewSession();
      return null;
    }
    // Reached only when no case returned, so every unhandled id goes to GridDevice.
    return super.invokeFunction(paramModulatorGridNode, paramInt, argumentList);
  }
}
