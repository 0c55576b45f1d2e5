/*
 * STRONG is the only strength a relationship can name here.
 */
package unnamed;

/**
 * How a relationship holds its targets: STRONG owns them as children.
 */
public enum ReferenceStrength {
   STRONG
}
