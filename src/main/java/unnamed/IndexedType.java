/*
 * Joins TypeInfo and ValueDescriptorType, and yields the meta class it stands for.
 */
package unnamed;

/**
 * A type that stands for the objects of one meta class.
 */
public interface IndexedType extends TypeInfo, ValueDescriptorType {

   ObjectDataAccess getObjectType();
}
