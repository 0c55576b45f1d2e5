/*
 * Because ids come from ordinal, reordering constants once they are added would change their ids
 * and the states they set.
 */
package unnamed;

import com.drarovan.ramona.core.EnumOption;

/**
 * The options of the sends access mode. The slice names none of them, so it has no constants.
 * An option's id is its position, and applying it sets the setting's state to that id.
 */
public enum SendsAccess implements EnumOption {
   ;

   @Override
   public int getId() {
      return this.ordinal();
   }

   @Override
   public void applyTo(final EnumSetting setting) {
      setting.setState(this.getId());
   }
}
