package unnamed;

/**
 * How a relationship holds its targets: STRONG owns them as children; SHARED and WEAK only refer
 * to them.
 */
public enum ReferenceStrength {
   STRONG, SHARED, WEAK
}
