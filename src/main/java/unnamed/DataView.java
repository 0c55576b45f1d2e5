package unnamed;

/**
 * A view of data, as CompositeDataView names it. The slice calls no member of it.
 */
public interface DataView {
}
