/*
 * Marker interface combining the routing-element and data-view contracts, adding no members.
 */
package unnamed;

public interface CompositeDataView extends RoutingElement, DataView
{
}
