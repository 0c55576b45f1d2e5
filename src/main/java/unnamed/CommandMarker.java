/*
 * Marker interface that adds nothing to CommandBase.
 */
package unnamed;

public interface CommandMarker
    extends CommandBase {}
