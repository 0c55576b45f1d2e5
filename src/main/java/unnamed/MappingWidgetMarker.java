/*
 * Adds no members to MappingMarker; it only tags implementing types.
 */
package unnamed;

public interface MappingWidgetMarker extends MappingMarker { }
