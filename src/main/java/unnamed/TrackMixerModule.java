/*
 * Describes the track mixer module type to the data-access base: a singleton type whose one node
 * is TrackMixerNode.getInstance. It adds a crossfade_mode descriptor (value id 5206) after the
 * inherited track module ones. Typed accessors switch on value ids: assign and get cover volume,
 * pan, mute and solo (420 to 423) plus crossfade mode. Get, set and the listener methods also
 * cover the device reference (6194), and update covers crossfade mode only; every other id goes to
 * the superclass. Overloads taking Node, ModuleNode or TrackModuleNode cast to TrackMixerNode and
 * forward to the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;
import java.util.List;

public class TrackMixerModule extends TrackModuleType
{

    @Override
    public void initDescriptors()
    {
        // Starts from the inherited track module descriptors; the addDescriptors override below
        // appends crossfade mode after the superclass's entries.
        addDescriptors(TrackModuleType.DESCRIPTORS);
    }

    @Override
    protected void addDescriptors(List list)
    {
        super.addDescriptors(list);
        addDescriptor(getCrossfadeModeDescriptor(), list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getNodeClass()
    {
        return TrackMixerNode.class;
    }

    protected TrackMixerNode createNode()
    {
        // Builds a fresh node, unlike getSingletonNode, which hands out the shared
        // TrackMixerNode.getInstance node.
        return new TrackMixerNode();
    }

    @Override
    public boolean isSingleton()
    {
        // Paired with getSingletonNode below, which supplies the one node.
        return true;
    }

    public TrackMixerNode getMixerNode()
    {
        return TrackMixerNode.getInstance();
    }

    @Override
    public boolean isFrozen()
    {
        return false;
    }

    @Override
    public String getCategoryName()
    {
        return "track";
    }

    public ChainParameter getCrossfadeModeDescriptor()
    {
        // Built once and cached statically; 5206 is the id the crossfade-mode cases below match.
        if(crossfadeModeDescriptor == null)
            crossfadeModeDescriptor = new ChainParameter("crossfade_mode", 5206, INSTANCE, MixerTypes.CROSSFADE_MODE, ReferenceStrength.STRONG, "crossfade_mode", true, 394);
        // Checked only when assertions are enabled; otherwise the cached descriptor is returned
        // directly.
        if(!$assertionsDisabled && !Licensing.licensed(crossfadeModeDescriptor != null))
            throw new AssertionError();
        else
            return crossfadeModeDescriptor;
    }

    /**
     * Stores fields directly after casting, so a value of the wrong class for its id throws
     * ClassCastException; the device reference id 6194 is not handled here and falls to the
     * superclass.
     */
    protected void assignChildValue(TrackMixerNode obj, int valueId, DataObject value)
    {
        // With assertions on, a null node or zero id fails with AssertionError; every typed
        // accessor below repeats these guards.
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 420: 
            obj.volume = (VolumeValue)value;
            return;

        case 421: 
            obj.pan = (PanValue)value;
            return;

        case 422: 
            obj.mute = (MuteValue)value;
            return;

        case 423: 
            obj.solo = (SoloValue)value;
            return;

        case 5206: 
            obj.crossfadeMode = (CrossfadeModeValue)value;
            return;
        }
        super.assignChildValue(obj, valueId, value);
    }

    /**
     * Covers one id more than assignChildValue: 6194 is read through getDeviceReference.
     */
    public DataObject getChildValue(TrackMixerNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 420: 
            return obj.getVolume();

        case 421: 
            return obj.getPan();

        case 422: 
            return obj.getMute();

        case 423: 
            return obj.getSolo();

        case 5206: 
            return obj.getCrossfadeMode();

        case 6194: 
            return obj.getDeviceReference();
        }
        return super.getChildValue(obj, valueId);
    }

    /**
     * Only crossfade mode and the device reference are set through node setters here; volume, pan,
     * mute, solo and other ids go to the superclass.
     */
    public void setChildValue(TrackMixerNode obj, int valueId, DataObject childNode)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 5206: 
            // The inner cast checks the value is a CrossfadeModeValue, the outer one matches the
            // ChoiceValue type setCrossfadeMode takes.
            obj.setCrossfadeMode((ChoiceValue)(CrossfadeModeValue)childNode);
            return;

        case 6194: 
            obj.setDeviceReference((ObjectValue)(com.drarovan.flt.document.core.master.device.DeviceReference)childNode);
            return;
        }
        // The cast to TrackModuleNode selects the superclass's TrackModuleNode overload, and as a
        // super call it runs that implementation rather than the overrides in this class.
        super.setChildValue((TrackModuleNode)obj, valueId, childNode);
    }

    /**
     * Only crossfade mode is updated here, via updateCrossfadeMode; the device reference and all
     * other ids go to the superclass.
     */
    public void updateChildValue(TrackMixerNode obj, int valueId, DataObject childNode)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 5206: 
            obj.updateCrossfadeMode((CrossfadeModeValue)childNode);
            return;
        }
        super.updateChildValue((TrackModuleNode)obj, valueId, childNode);
    }

    /**
     * Listeners can be attached here for crossfade mode and the device reference; other ids,
     * volume to solo included, are passed up.
     */
    protected void addObjectValueListener(TrackMixerNode obj, int valueId, ValueListener listener)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 5206: 
            obj.addCrossfadeModeListener(listener);
            return;

        case 6194: 
            obj.addDeviceReferenceListener(listener);
            return;
        }
        super.addObjectValueListener((TrackModuleNode)obj, valueId, listener);
    }

    /**
     * Mirrors addObjectValueListener for the same two ids.
     */
    protected void removeObjectValueListener(TrackMixerNode obj, int valueId, ValueListener listener)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 5206: 
            obj.removeCrossfadeModeListener(listener);
            return;

        case 6194: 
            obj.removeDeviceReferenceListener(listener);
            return;
        }
        super.removeObjectValueListener((TrackModuleNode)obj, valueId, listener);
    }

    // Overrides taking a base node type forward to the typed overloads above.
    @Override
    public DataObject getChildValue(ModuleNode obj, int valueId)
    {
        // Each forwarding override casts to TrackMixerNode first, so a node of another class
        // throws ClassCastException before any guard.
        return getChildValue((TrackMixerNode)obj, valueId);
    }

    @Override
    protected void assignChildValue(ModuleNode obj, int valueId, DataObject value)
    {
        assignChildValue((TrackMixerNode)obj, valueId, value);
    }

    @Override
    protected void removeObjectValueListener(TrackModuleNode obj, int valueId, ValueListener listener)
    {
        removeObjectValueListener((TrackMixerNode)obj, valueId, listener);
    }

    @Override
    protected void addObjectValueListener(TrackModuleNode obj, int valueId, ValueListener listener)
    {
        addObjectValueListener((TrackMixerNode)obj, valueId, listener);
    }

    @Override
    public void updateChildValue(TrackModuleNode obj, int valueId, DataObject childNode)
    {
        updateChildValue((TrackMixerNode)obj, valueId, childNode);
    }

    @Override
    public void setChildValue(TrackModuleNode obj, int valueId, DataObject childNode)
    {
        setChildValue((TrackMixerNode)obj, valueId, childNode);
    }

    @Override
    public DataObject getChildValue(TrackModuleNode obj, int valueId)
    {
        return getChildValue((TrackMixerNode)obj, valueId);
    }

    @Override
    protected void assignChildValue(TrackModuleNode obj, int valueId, DataObject value)
    {
        assignChildValue((TrackMixerNode)obj, valueId, value);
    }

    @Override
    public DataObject getSingletonNode()
    {
        // Returns the shared instance from TrackMixerNode.getInstance, not a node from createNode.
        return getMixerNode();
    }

    @Override
    protected void removeObjectValueListener(Node obj, int valueId, ValueListener listener)
    {
        removeObjectValueListener((TrackMixerNode)obj, valueId, listener);
    }

    @Override
    protected void addObjectValueListener(Node obj, int valueId, ValueListener listener)
    {
        addObjectValueListener((TrackMixerNode)obj, valueId, listener);
    }

    @Override
    public void updateChildValue(Node obj, int valueId, DataObject childNode)
    {
        updateChildValue((TrackMixerNode)obj, valueId, childNode);
    }

    @Override
    public void setChildValue(Node obj, int valueId, DataObject childNode)
    {
        setChildValue((TrackMixerNode)obj, valueId, childNode);
    }

    @Override
    protected void assignChildValue(Node obj, int valueId, DataObject value)
    {
        assignChildValue((TrackMixerNode)obj, valueId, value);
    }

    @Override
    public DataObject getChildValue(Node obj, int valueId)
    {
        return getChildValue((TrackMixerNode)obj, valueId);
    }

    @Override
    protected DataObject instantiate()
    {
        // Factory hook of the base class; yields a new node each call even though the type reports
        // itself a singleton.
        return createNode();
    }

    private TrackMixerModule()
    {
        // Registers the name track_mixer_module with the superclass; private, so only INSTANCE is
        // built this way.
        super("track_mixer_module", 171);
    }

    protected TrackMixerModule(String name, int typeId)
    {
        // Lets subclasses register their own name and type id.
        super(name, typeId);
    }

    /**
     * True when assertions are off; tested first in every guard so Licensing is then never called.
     */
    static final boolean $assertionsDisabled = !TrackMixerModule.class.desiredAssertionStatus();
    public static final TrackMixerModule INSTANCE = new TrackMixerModule();
    /**
     * Static cache filled by getCrossfadeModeDescriptor, null until its first call.
     */
    private static ChainParameter crossfadeModeDescriptor = null;

}
