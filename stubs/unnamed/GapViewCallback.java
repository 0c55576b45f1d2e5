package unnamed;

/**
 * Stand-in for the callback a gap view's content reports to: the view and its arranger context.
 */
public class GapViewCallback {
   private final ArrangerTrackGapView view;
   private final ArrangerContext context;

   public GapViewCallback(ArrangerTrackGapView view, ArrangerContext context) {
      this.view = view;
      this.context = context;
   }

   public ArrangerTrackGapView getView() {
      return this.view;
   }

   public ArrangerContext getContext() {
      return this.context;
   }
}
