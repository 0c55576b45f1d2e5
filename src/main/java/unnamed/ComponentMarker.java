package unnamed;

/**
 * A component, as SamplerResourceMarker names it. The slice calls no member of it.
 */
public interface ComponentMarker {
}
