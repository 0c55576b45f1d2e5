package unnamed;

/**
 * A mapping, as MappingWidgetMarker names it. The slice calls no member of it.
 */
public interface MappingMarker {
}
