package unnamed;

/**
 * Stand-in for the UI model of a track that shows a value range: its panel manager, the model of the
 * value it edits and its default fraction.
 */
public class TrackModel {
   private final PanelManager panelManager;
   private final TargetModel targetModel;
   private final double defaultFraction;

   public TrackModel(PanelManager panelManager, TargetModel targetModel, double defaultFraction) {
      this.panelManager = panelManager;
      this.targetModel = targetModel;
      this.defaultFraction = defaultFraction;
   }

   public PanelManager getPanelManager() {
      return this.panelManager;
   }

   public TargetModel getTargetModel() {
      return this.targetModel;
   }

   public double getDefaultFraction() {
      return this.defaultFraction;
   }
}
