/*
 * Marker interface that adds nothing to ValueBase.
 */
package unnamed;

public interface ValueMarker
    extends ValueBase {}
