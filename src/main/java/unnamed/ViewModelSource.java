/*
 * Interface to a view model, its index, view and state, plus listener registration; getBaseModel
 * defaults to getModel.
 */
package unnamed;

/**
 * Gives access to a view model.
 */
public interface ViewModelSource extends ModelProvider
{
   ViewModel getModel();
   int getIndex();
   ViewComponent getView();

   com.drarovan.ramona.core.CurveEvent getState();
   void addHandler(ValueListener listener);
   void removeHandler(ValueListener listener);

   @Override
   default BaseModel getBaseModel() {
      return getModel();
   }
}
