/*
 * A two-call contract for switching something between active and inactive.
 */
package unnamed;

/**
 * Something that can be switched active and inactive.
 */
public interface Activatable {
   void activate();

   void deactivate();
}
