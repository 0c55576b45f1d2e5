/*
 * Marker interface extending MarkerSupport without adding any members.
 */
package unnamed;

public interface MarkerAware extends MarkerSupport {

}
