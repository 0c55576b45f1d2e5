/*
 * The meta class base for elements; it passes name and id to ObjectDataAccess.
 */
package unnamed;

/**
 * Generated base of the meta classes of UI elements.
 */
public abstract class ElementType extends ObjectDataAccess {
   protected ElementType(String name, int id) {
      super(name, id);
   }
}
