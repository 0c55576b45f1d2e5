package unnamed;

/**
 * Stand-in for the running application: its preferences.
 */
public final class Application {
   private static final Application INSTANCE = new Application();
   private final Preferences preferences = new Preferences();

   private Application() {
   }

   public static Application getInstance() {
      return INSTANCE;
   }

   public Preferences getPreferences() {
      return this.preferences;
   }
}
