package unnamed;

/**
 * An item of a model list, as DelegatingWrapper hands it on. The slice calls no member of it.
 */
public interface ModelItem {
}
