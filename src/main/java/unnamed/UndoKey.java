/*
 * An immutable pair whose package-private fields are read through UndoKeyNames.
 */
package unnamed;

/**
 * Names an undoable operation: the category path it changes and the label shown for it.
 */
public final class UndoKey {

   final String category;
   final String label;

   public UndoKey(final String category, final String label) {
      this.category = category;
      this.label = label;
   }
}
