/*
 * Declares no members; it only marks its implementers as InspectorBase types.
 */
package unnamed;

public interface InspectorMarker extends InspectorBase
{
}
