package unnamed;

/**
 * A plug-in of a library, as FloatLibraryPlugin names it. The slice calls no member of it.
 */
public interface LibraryPlugin {
}
