/*
 * Implementers take a caught exception and decide how to report it.
 */
package unnamed;

/**
 * Receives reports of errors.
 */
public interface Reportable {

   void reportException(Exception exception);
}
