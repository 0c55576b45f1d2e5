package unnamed;

/**
 * A source of a value range, as ValueRangeProvider names it. The slice calls no member of it.
 */
public interface RangeSource {
}
