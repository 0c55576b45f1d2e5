/*
 * Node type that also exposes an ObjectDataAccess descriptor and its ItemInfo.
 */
package unnamed;

public interface ExtendedItem extends com.drarovan.ramona.core.Node
{
    @Override
    ObjectDataAccess getDescriptor();
    ItemInfo getInfo();
}
