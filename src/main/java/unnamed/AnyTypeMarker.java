/*
 * A singleton: the private constructor keeps INSTANCE the only object, and Element answers it as
 * its value descriptor type.
 */
package unnamed;

/**
 * The expression type that every type is compatible with.
 */
public final class AnyTypeMarker implements ValueDescriptorType {

   private static final AnyTypeMarker INSTANCE = new AnyTypeMarker();

   private AnyTypeMarker() {
   }

   public static AnyTypeMarker getInstance() {
      return INSTANCE;
   }
}
