/*
 * Keeps the clipboard content and insertion point for a subclass's execute; the label is private
 * and has no getter here.
 */
package unnamed;

/**
 * Generated base of a command that inserts clipboard content at an insertion point.
 */
public abstract class ClipboardInsertion {
   protected final Object clipboard;
   protected final Object insertionPoint;
   private final String label;

   protected ClipboardInsertion(Object clipboard, Object insertionPoint, String label) {
      this.clipboard = clipboard;
      this.insertionPoint = insertionPoint;
      this.label = label;
   }

   public abstract void execute(CommandContext context);
}
