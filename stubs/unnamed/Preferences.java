package unnamed;

/**
 * Stand-in for the application's preferences: the grid settings.
 */
public class Preferences {
   private final GridSettings gridSettings = new GridSettings();

   public GridSettings getGridSettings() {
      return this.gridSettings;
   }
}
