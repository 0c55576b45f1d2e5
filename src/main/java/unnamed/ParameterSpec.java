/*
 * An immutable name and type pair; only the type is readable, since the name is stored but has no
 * accessor here.
 */
package unnamed;

/**
 * One parameter of a signal: its name and type.
 */
public class ParameterSpec {

   private final String name;
   private final ValueDescriptorType type;

   public ParameterSpec(final String name, final ValueDescriptorType type) {
      this.name = name;
      this.type = type;
   }

   public ValueDescriptorType getType() {
      return type;
   }
}
