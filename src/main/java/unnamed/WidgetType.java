/*
 * Subclasses inherit a listed answer of true and an empty category unless they override either
 * method.
 */
package unnamed;

/**
 * Generated base of the meta classes of widgets: whether the type is listed for users to pick, and
 * the category it is listed under.
 */
public abstract class WidgetType extends ElementType {
   protected WidgetType(String name, int id) {
      super(name, id);
   }

   public boolean isListed() {
      return true;
   }

   public String getCategory() {
      return "";
   }
}
