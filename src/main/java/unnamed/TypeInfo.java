/*
 * Exposes only the default meta class of the set.
 */
package unnamed;

/**
 * A set of object types with a default one.
 */
public interface TypeInfo {

   ObjectDataAccess getDefault();
}
