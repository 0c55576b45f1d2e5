/*
 * Implementers decide for any object whether it passes the filter.
 */
package unnamed;

/**
 * Accepts or rejects objects.
 */
public interface TypeFilter {

   boolean accepts(Object o);
}
