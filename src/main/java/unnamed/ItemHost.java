/*
 * Each callback receives the item together with the index it occupies in the list.
 */
package unnamed;

/**
 * Hears the items added to and removed from a model list, with their index.
 */
public interface ItemHost {
   void onItemAdded(ModelItem item, int index);

   void onItemRemoved(ModelItem item, int index);
}
