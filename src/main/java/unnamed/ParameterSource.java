/*
 * Marker interface that adds no members to the Observable type it extends.
 */
package unnamed;

public interface ParameterSource extends Observable {
}
