/*
 * A single shared instance reads the package-private fields of UndoKey; a null key makes both
 * getters throw NullPointerException.
 */
package unnamed;

/**
 * Gives the category and label of undo keys.
 */
public final class UndoKeyNames {

   public static final UndoKeyNames instance = new UndoKeyNames();

   private UndoKeyNames() {
   }

   public String getCategory(final UndoKey key) {
      return key.category;
   }

   public String getLabel(final UndoKey key) {
      return key.label;
   }
}
