/*
 * Checks conditions inside assert statements. A failure is logged at SEVERE with an AssertionError
 * attached, and the call answers false so the enclosing assert throws when assertions are enabled;
 * with assertions disabled none of these calls run.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The assertion reporter: every call sits inside {@code assert} and passes the precondition to check.
 * A failed check is reported and answers false, so that the {@code assert} around it throws.
 */
public final class Assert {
   private static final Logger LOG = Logger.getLogger( Assert.class.getName() );

   private Assert() {
   }

   public static boolean check( boolean condition ) {
      // Short-circuit or: report runs only when the condition is false.
      return condition || report( "Assertion failed" );
   }

   public static boolean checkWithMessage( boolean condition, Supplier<String> message ) {
      // The supplier is called only on failure, so building the message costs nothing when the
      // check passes.
      return condition || report( message.get() );
   }

   public static boolean isTrue( boolean condition ) {
      return check( condition );
   }

   public static boolean isTrue( boolean condition, Supplier<String> message ) {
      return checkWithMessage( condition, message );
   }

   public static boolean expect( boolean condition ) {
      return check( condition );
   }

   /** Reports a failed assertion; answers false. */
   public static boolean report( String message ) {
      // The AssertionError only carries a stack trace into the log; report itself never throws it.
      LOG.log( Level.SEVERE, message, new AssertionError( message ) );
      return false;
   }
}
