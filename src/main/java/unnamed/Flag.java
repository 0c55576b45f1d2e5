/*
 * Holds one boolean, fixed when the flag is constructed.
 */
package unnamed;

/**
 * A flag set to a value when it is made.
 */
public class Flag {
   private final boolean value;

   public Flag(final boolean value) {
      this.value = value;
   }
}
