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
      this.sealed = true;
   }

   public boolean isSealed() {
      return this.sealed;
   }

   /**
    * The name once sealed, null before.
    */
   public String getId() {
      return this.sealed ? this.name : null;
   }

   public String getName() {
      return this.name;
   }

   public String getAuthor() {
      return this.author;
   }

   public String getCategory() {
      return this.category;
   }

   public String getComment() {
      return this.comment;
   }

   public String getDeviceType() {
      return this.deviceType;
   }

   public String getFileExtension() {
      return this.fileExtension;
   }
}
