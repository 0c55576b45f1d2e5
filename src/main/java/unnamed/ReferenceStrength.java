package unnamed;

/**
 * How a relationship holds its targets: STRONG owns them as children, WEAK only refers to them.
 */
public enum ReferenceStrength {
   STRONG, WEAK
}
