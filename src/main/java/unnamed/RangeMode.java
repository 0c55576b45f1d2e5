/*
 * Offers a single mode, ABSOLUTE, as the only choice.
 */
package unnamed;

/**
 * How a range panel shows its values.
 */
public enum RangeMode {
   ABSOLUTE
}
