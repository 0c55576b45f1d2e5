package unnamed;

/**
 * An element of the signal routing, as CompositeDataView names it. The slice calls no member of it.
 */
public interface RoutingElement {
}
