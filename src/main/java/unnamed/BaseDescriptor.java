/*
 * Holds a descriptor's name and details. Subclasses set them through protected setters until seal
 * is called, after which getId exposes the name.
 */
package unnamed;

/**
 * A descriptor with a name and details (author, category, comment, device type, file extension).
 * It is filled in first and then sealed; once sealed it is no longer changed, and its id is its
 * name.
 */
public abstract class BaseDescriptor {
   private String name;
   private String author;
   private String category;
   private String comment;
   private String deviceType;
   private String fileExtension;
   private boolean sealed;

   protected void setName(final String name) {
      // With assertions enabled, a call after seal trips the check; with them disabled, the
      // assignment still happens.
      assert Assert.check(!this.sealed);
      this.name = name;
   }

   protected void setDetails(final String author, final String category, final String comment,
      final String deviceType, final String fileExtension) {
      assert Assert.check(!this.sealed);
      this.author = author;
      this.category = category;
      this.comment = comment;
      this.deviceType = deviceType;
      this.fileExtension = fileExtension;
   }

   protected void seal() {
      // Sealing is one-way: no code clears the flag.
      this.sealed = true;
   }

   /**
    * The name once sealed, null before.
    */
   public String getId() {
      // For example, after setName("x") getId still answers null until seal() is called; from then
      // on it answers "x".
      return this.sealed ? this.name : null;
   }
}
