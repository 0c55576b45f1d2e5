/*
 * Base for items that carry a name and a signal type. The name starts empty and the type starts as
 * AUDIO until a subclass calls setNameAndType. Every copy-style override (copyObject,
 * duplicateAsBaseItem, getItemSource, newInstance, clone) returns duplicate(). Every data-access
 * or descriptor getter returns the shared DefaultValue.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.Node;

public abstract class AbstractNamedTypedItem extends BaseItem implements TypedItem {

    protected String name = "";
    protected SignalType signalType = SignalType.AUDIO;

    protected AbstractNamedTypedItem() {
    }

    /**
     * Final so subclasses store the pair only this way; neither argument is checked before it is
     * assigned.
     */
    protected final void setNameAndType(final String name, final SignalType signalType) {
        this.name       = name;
        this.signalType = signalType;
    }

    public DuplicatedItem duplicate() {
        // Casts this to DuplicatedItem before copying, so a subclass that does not implement
        // DuplicatedItem throws ClassCastException here and in every copy override below.
        return (DuplicatedItem)new DocumentCopier().copy((DuplicatedItem)this);
    }

    public DefaultValue getDefaultValue() {
        return DefaultValue.INSTANCE;
    }

    public String getName() {
        return name;
    }

    public SignalType getSignalType() {
        return signalType;
    }

    @Override
    public ObjectDataAccess getDataAccess() {
        return getDefaultValue();
    }

    @Override
    public Node copyObject() {
        return duplicate();
    }

    @Override
    public ValueInfo getDefaultInfo() {
        return getDefaultValue();
    }

    @Override
    public BaseItem duplicateAsBaseItem() {
        return duplicate();
    }

    @Override
    public ValueHolder getDefaultHolder() {
        return getDefaultValue();
    }

    @Override
    public ItemSource getItemSource() {
        return duplicate();
    }

    @Override
    public DataObject newInstance() {
        return duplicate();
    }

    @Override
    public Descriptive getDescriptive() {
        return getDefaultValue();
    }

    @Override
    public Object clone() {
        return duplicate();
    }

}
