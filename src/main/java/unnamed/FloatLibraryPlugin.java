/*
 * Declares a subtype of LibraryPlugin that adds no members of its own.
 */
package unnamed;

public interface FloatLibraryPlugin extends LibraryPlugin {
}
