/*
 * Stores the track group passed to initView and a content widget. initGapView empties the content,
 * which the accessors then set and read; no drawing or layout happens in this class.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * Generated base of the view of the gap below an arranger track group: the group and the content
 * widget it shows.
 */
public abstract class AbstractArrangerTrackGapView extends Widget {
   private TrackGroup group;
   private ContentWidget content;

   protected void initView(TrackGroup group) {
      this.group = group;
   }

   protected void initGapView() {
      this.content = null;
   }

   public ContentWidget getContent() {
      return this.content;
   }

   public void setContent(ContentWidget content) {
      this.content = content;
   }
}
