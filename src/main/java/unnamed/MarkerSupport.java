package unnamed;

/**
 * Support for markers, as MarkerAware names it. The slice calls no member of it.
 */
public interface MarkerSupport {
}
