/*
 * Gives DeviceContract default implementations: every type or kind accessor returns defaultKind,
 * which is DeviceKind.DEFAULT, and every copy method, clone included, delegates to copyAsSelf.
 * copyAsSelf copies this object with a fresh DocumentCopier and returns the copy as a
 * MasterObject, which serves every copy method's return type. A subclass changes all accessors at
 * once by overriding defaultKind.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.Replicable;

public abstract class DeviceBase
    extends BaseObject
    implements DeviceContract
{
    protected DeviceBase()
    {
    }

    /**
     * Empty and final, so subclasses cannot change it.
     */
    protected final void prepare()
    {
    }

    public MasterObject copyAsSelf()
    {
        // Both casts throw ClassCastException when the object or its copy is not a MasterObject.
        return ( MasterObject ) ( ( new DocumentCopier() ).copyWith( ( MasterObject ) this ) );
    }

    public DeviceKind defaultKind()
    {
        return DeviceKind.DEFAULT;
    }

    @Override
    public MetaClass getMetaClass()
    {
        return defaultKind();
    }

    @Override
    public Replicable copyObject()
    {
        return copyAsSelf();
    }

    @Override
    public TypeKey getTypeKey()
    {
        return defaultKind();
    }

    @Override
    public BaseObject copyBase()
    {
        return copyAsSelf();
    }

    @Override
    public Category getCategory()
    {
        return defaultKind();
    }

    @Override
    public SignalProducer copySignalProducer()
    {
        return copyAsSelf();
    }

    @Override
    public Classifier getClassifier()
    {
        return defaultKind();
    }

    @Override
    public AudioSource copyAudioSource()
    {
        return copyAsSelf();
    }

    @Override
    public TypeTag getTypeTag()
    {
        return defaultKind();
    }

    @Override
    public Routable copyRoutable()
    {
        return copyAsSelf();
    }

    @Override
    public NodeKind getNodeKind()
    {
        return defaultKind();
    }

    @Override
    public OutputSlot copyOutputSlot()
    {

        return copyAsSelf();
    }

    @Override
    public Duplicable copyDuplicable()
    {
        return copyAsSelf();
    }

    @Override
    public MetaInfo getMetaInfo()
    {
        return defaultKind();
    }

    @Override
    public Object clone()
    {
        return copyAsSelf();
    }

}
