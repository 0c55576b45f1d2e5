/*
 * Reads os.name once when the class loads and lowercases it with the root locale; each check is a
 * prefix test, and a missing property makes every check false.
 */
package unnamed;

import java.util.Locale;

/**
 * The operating system this runs on, from the os.name system property.
 */
public final class Platform {
   private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

   private Platform() {
   }

   public static boolean isLinux() {
      return OS_NAME.startsWith("linux");
   }

   public static boolean isMac() {
      return OS_NAME.startsWith("mac");
   }
}
