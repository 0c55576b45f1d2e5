/*
 * Lists properties and values as raw lists, looks a value up by integer key, makes a view, and
 * returns its schema.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValueBase;

import java.util.List;

/**
 * An object whose members can be listed and looked at one by one.
 */
public interface Inspectable {

   List listProperties();

   List listValues();

   ObservableValueBase getValueById(int key);

   ObjectView createView();

   TypeInfo getSchemaRef();
}
