package unnamed;

/**
 * An inspector, as InspectorMarker names it. The slice calls no member of it.
 */
public interface InspectorBase {
}
