/*
 * Each constant carries a fixed label; INSERT's getLabel answers "Insert".
 */
package unnamed;

/**
 * Kinds of command, each with the label its commands show.
 */
public enum CommandKind {
   INSERT("Insert");

   private final String label;

   CommandKind(String label) {
      this.label = label;
   }

   public String getLabel() {
      return this.label;
   }
}
