/*
 * Shared base for the arranger-track mixer button widget. Every type accessor (getMetaClass,
 * getMixerButtonsWidgetType, getWidgetType, getMetaInfo and the rest) returns the one
 * ArrangerTrackMixerButtonsWidgetType instance. Every copy hook (copyObject, copyWidget,
 * copyElement, newInstance, clone and the rest) goes through asWidget.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;

public abstract class AbstractArrangerTrackMixerButtons extends MixerButtonsWidget implements MixerButtonsInterface {
   protected AbstractArrangerTrackMixerButtons() {
   }

   /**
    * Final and empty.
    */
   protected final void init() {
   }

   public ArrangerTrackMixerButtons asWidget() {
      // Copies this object with a new DocumentCopier. The inner cast of this means the runtime
      // object must be an ArrangerTrackMixerButtons; any other subclass fails here with
      // ClassCastException.
      return (ArrangerTrackMixerButtons)(new DocumentCopier()).copy((ArrangerTrackMixerButtons)this);
   }

   public ArrangerTrackMixerButtonsWidgetType getType() {
      return ArrangerTrackMixerButtonsWidgetType.instance;
   }

   @Override
   public void dispose() throws InvariantFailedException {
      super.dispose();
   }

   @Override
   public ObjectDataAccess getMetaClass() {
      return this.getType();
   }

   @Override
   public Node copyObject() {
      return this.asWidget();
   }

   @Override
   public MixerButtonsWidgetType getMixerButtonsWidgetType() {
      return this.getType();
   }

   @Override
   public MixerButtonsWidget copyMixerButtonsWidget() {
      return this.asWidget();
   }

   @Override
   public ButtonGroupWidgetType getButtonGroupWidgetType() {
      return this.getType();
   }

   @Override
   public ButtonGroupWidget copyButtonGroupWidget() {
      return this.asWidget();
   }

   @Override
   public ArrangerTrackWidgetType getArrangerTrackWidgetType() {
      return this.getType();
   }

   @Override
   public ArrangerTrackWidget copyArrangerTrackWidget() {
      return this.asWidget();
   }

   @Override
   public PanelWidgetType getPanelWidgetType() {
      return this.getType();
   }

   @Override
   public PanelWidget copyPanelWidget() {
      return this.asWidget();
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return this.getType();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return this.asWidget();
   }

   @Override
   public WidgetType getWidgetType() {
      return this.getType();
   }

   @Override
   public Widget copyWidget() {
      return this.asWidget();
   }

   @Override
   public ElementType getElementType() {
      return this.getType();
   }

   @Override
   public Element copyElement() {
      return this.asWidget();
   }

   @Override
   public DocumentObject newInstance() {
      // Returns a copy of this widget, not a blank instance.
      return this.asWidget();
   }

   @Override
   public Descriptive getMetaInfo() {
      return this.getType();
   }

   @Override
   public Object clone() {
      // Does not call Object.clone, so Cloneable and CloneNotSupportedException play no part; the
      // result is the asWidget copy.
      return this.asWidget();
   }
}
