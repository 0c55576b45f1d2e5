/*
 * Extends TypeDescriptor with access to the element's meta class.
 */
package unnamed;

/**
 * An element with an object type.
 */
public interface TypedElement extends TypeDescriptor {

   ObjectDataAccess getType();
}
