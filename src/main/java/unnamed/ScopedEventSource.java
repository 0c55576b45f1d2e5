/*
 * Marker interface extending EventSource without adding any members.
 */
package unnamed;

public interface ScopedEventSource extends EventSource
{

}
