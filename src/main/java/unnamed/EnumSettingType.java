/*
 * Subclasses supply the options and applyState. getMode looks an option up by id.
 */
package unnamed;

import com.drarovan.ramona.core.EnumOption;

/**
 * The type of an enum setting: a name and id, the options it offers and the hook that applies a
 * setting's chosen option.
 */
public abstract class EnumSettingType {
   private final String name;
   private final int id;

   protected EnumSettingType(final String name, final int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public int getId() {
      return this.id;
   }

   public abstract EnumOption[] getOptions();

   protected abstract void applyState(EnumSetting setting);

   /**
    * The option with the given id, or null if this type has none with it.
    */
   public EnumOption getMode(final int id) {
      // A linear search in getOptions order: the first option with a matching id wins. For
      // AutoSuspendModeOption the id is the ordinal, so id 0 gives the first constant.
      for (final EnumOption option : this.getOptions()) {
         if (option.getId() == id) {
            return option;
         }
      }
      // Answers null for an unknown id, and always answers null when getOptions is empty.
      return null;
   }
}
