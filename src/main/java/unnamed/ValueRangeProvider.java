/*
 * Marker interface extending RangeSource without adding any members.
 */
package unnamed;

public interface ValueRangeProvider extends RangeSource {
}
