/*
 * Receives a change object for a member it was bound to.
 */
package unnamed;

/**
 * Hears the new value of one member of one object, after it is stored.
 */
public interface ValueListener {

   void eventOccurred(Object change);
}
