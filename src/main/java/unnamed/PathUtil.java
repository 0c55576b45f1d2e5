/*
 * head and tail split at the first slash only, so head("a/b/c") is "a" and tail is "b/c"; repeated
 * tail calls walk a path one step at a time.
 */
package unnamed;

/**
 * Splits slash-separated paths into their first step and the rest.
 */
public final class PathUtil {

   private PathUtil() {
   }

   /** The path up to its first '/', or the whole path. */
   public static String head(final String path) {
      final int slash = path.indexOf('/');
      return slash < 0 ? path : path.substring(0, slash);
   }

   /** The path after its first '/', or "" when there is none. */
   public static String tail(final String path) {
      final int slash = path.indexOf('/');
      return slash < 0 ? "" : path.substring(slash + 1);
   }
}
