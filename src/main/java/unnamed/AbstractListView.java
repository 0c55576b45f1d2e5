/*
 * Holds the settings a list view needs as plain fields set through accessors: navigator,
 * selectability, label provider, list style and controller. It also holds one selection model,
 * created with the view and never replaced. Only configure acts on these settings: it passes the
 * configuration to the controller when one is set and otherwise does nothing.
 */
package unnamed;

/**
 * Generated base of list views: the navigator it follows, whether its items can be selected, the
 * label provider and list style its items are shown with, its selection model and its controller.
 */
public abstract class AbstractListView extends Widget {
   /**
    * The field is final, so getSelectionModel returns the same instance for the whole life of the
    * view.
    */
   private final SelectionModel selectionModel = new SelectionModel();
   private Navigator navigator;
   private boolean selectable;
   private LabelProvider labelProvider;
   private ListStyle listStyle;
   private ControllerHandle controller;

   protected void initView() {
      this.selectable = false;
   }

   public void setNavigator(Navigator navigator) {
      this.navigator = navigator;
   }

   public boolean isSelectable() {
      return this.selectable;
   }

   public void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   public LabelProvider getLabelProvider() {
      return this.labelProvider;
   }

   public void setLabelProvider(LabelProvider labelProvider) {
      this.labelProvider = labelProvider;
   }

   public ListStyle getListStyle() {
      return this.listStyle;
   }

   public void setListStyle(ListStyle listStyle) {
      this.listStyle = listStyle;
   }

   public SelectionModel getSelectionModel() {
      return this.selectionModel;
   }

   /**
    * The selection model follows the given selection from now on.
   */
   protected void bindSelection(SelectionModel model, SelectionModel selection) {
      model.bindTo(selection);
   }

   public ControllerHandle getController() {
      return this.controller;
   }

   public void setController(ControllerHandle controller) {
      this.controller = controller;
   }

   /**
    * Applies the view configuration to the installed controller.
    */
   protected void configure(ViewConfig config) {
      // Without a controller the configuration is dropped rather than kept, and setController does
      // not replay it later.
      if (this.controller != null) {
         this.controller.configure(config);
      }
   }
}
