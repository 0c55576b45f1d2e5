/*
 * Declares a marker interface that adds no members to ValueSpec.
 */
package unnamed;

public interface ValueHandle extends ValueSpec {
}
