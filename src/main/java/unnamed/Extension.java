package unnamed;

/**
 * An extension, as ExtensionPoint names it. The slice calls no member of it.
 */
public interface Extension {
}
