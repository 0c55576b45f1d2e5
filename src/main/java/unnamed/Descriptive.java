/*
 * A single-method contract for meta information that exposes a name.
 */
package unnamed;

/**
 * Anything that carries a name in the model's meta information: meta classes and members.
 */
public interface Descriptive {

   String getName();
}
