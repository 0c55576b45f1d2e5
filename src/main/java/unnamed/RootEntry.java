package unnamed;

/**
 * An entry of the document root, as ListenerRegistry.addEntry takes it. The slice calls no member
 * of it.
 */
public interface RootEntry {
}
