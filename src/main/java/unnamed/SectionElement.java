/*
 * Lets callers check a section's read-only state before changing it.
 */
package unnamed;

/**
 * A section of a timeline; it says whether it is read-only.
 */
public interface SectionElement {
   boolean isReadOnly();
}
