package unnamed;

/**
 * Stand-in for the UI toolkit's image colour sets.
 */
public enum ImageColors {
   ENABLED,
   DISABLED
}
