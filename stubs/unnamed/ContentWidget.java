package unnamed;

/**
 * Stand-in for the UI toolkit's content widget of a gap view: the group it shows, whether it is
 * compact, and the callback it reports to.
 */
public class ContentWidget extends Widget {
   private Object group;
   private boolean compact;
   private GapViewCallback callback;

   protected ContentWidget() {
   }

   ContentWidget(Object group, boolean compact, GapViewCallback callback) {
      this.group = group;
      this.compact = compact;
      this.callback = callback;
   }

   public Object getGroup() {
      return this.group;
   }

   public boolean isCompact() {
      return this.compact;
   }

   public GapViewCallback getCallback() {
      return this.callback;
   }
}
