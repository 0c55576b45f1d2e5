/*
 * Holds a chosen option and an int state. setValue stores the option and then calls its type's
 * applyState.
 */
package unnamed;

import com.drarovan.ramona.core.EnumOption;

/**
 * A setting of an EnumSettingType: its chosen option, and the state that option applied to it.
 */
public class EnumSetting {
   private final EnumSettingType type;
   private EnumOption value;
   private int state;

   public EnumSetting(final EnumSettingType type) {
      this.type = type;
   }

   public EnumOption getValue() {
      return this.value;
   }

   /**
    * Chooses the option, then lets the type apply it.
    */
   public void setValue(final EnumOption value) {
      this.value = value;
      // The option is stored first, so applyState reads the new option when it looks at the
      // setting.
      this.type.applyState(this);
   }

   public void setState(final int state) {
      this.state = state;
   }
}
