/*
 * Singleton type for arranger-track mixer button widgets. setUp registers the standard
 * mixer-button properties. newPanelWidget and newObject both return a new
 * ArrangerTrackMixerButtons. isListed returns false. Its category is "core/track".
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class ArrangerTrackMixerButtonsWidgetType extends MixerButtonsWidgetType {
   /**
    * The sole instance, built at class load; the constructor is private.
    */
   public static final ArrangerTrackMixerButtonsWidgetType instance = new ArrangerTrackMixerButtonsWidgetType();

   private ArrangerTrackMixerButtonsWidgetType() {
      super("arranger_track_mixer_buttons_widget", 3073);
   }

   @Override
   public void setUp() {
      this.registerProperties(MixerButtonsWidgetType.MIXER_BUTTONS_PROPERTIES);
   }

   @Override
   protected void registerProperties(List properties) {
      // Delegates unchanged to the parent type.
      super.registerProperties(properties);
   }

   @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

   @Override
   public Class getObjectClass() {
      return ArrangerTrackMixerButtons.class;
   }

   protected ArrangerTrackMixerButtons createWidget() {
      return new ArrangerTrackMixerButtons();
   }

   @Override
   public boolean isListed() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/track";
   }

   @Override
   protected PanelWidget newPanelWidget() {
      return this.createWidget();
   }

   @Override
   protected DocumentObject newObject() {
      return this.createWidget();
   }
}
