/*
 * Lets a filter ask its owner which meta class it targets.
 */
package unnamed;

/**
 * The owner of a type filter, which names the type it accepts.
 */
public interface TypeFilterOwner {

   ObjectDataAccess getTargetType();
}
