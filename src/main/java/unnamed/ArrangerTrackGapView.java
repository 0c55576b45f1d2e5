/*
 * Gap view for a track group in the arranger. create constructs it, runs init, calls
 * finishCreation and then asserts isValid. init sets up the view and the gap view before
 * installing content from GapContentFactory, with a GapViewCallback that holds this view and the
 * context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

public class ArrangerTrackGapView extends AbstractArrangerTrackGapView implements GapViewInterface {

   public static ArrangerTrackGapView create(TrackGroup group, ArrangerContext context) {
      ArrangerTrackGapView view = new ArrangerTrackGapView();
      view.init(group, context);
      view.finishCreation();
      assert Assert.check(view.isValid());
      return view;
   }

   protected ArrangerTrackGapView() {
   }

   protected final void init(TrackGroup group, ArrangerContext context) {
      super.initView(group);
      this.initGapView();
      // Done last, after initView and initGapView, so the callback refers to a view that is
      // already set up.
      this.setContent((ContentWidget)GapContentFactory.create(group, false, new GapViewCallback(this, context), context));
   }
}
