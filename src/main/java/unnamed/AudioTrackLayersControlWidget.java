/*
 * Singleton class descriptor for a widget whose instances are LayersControlWidgetObject; the
 * widget, view and persistent factory methods all build items through createItem. It adds no items
 * of its own beyond the inherited ones, is marked not visible, and is filed under the
 * detail-editor category.
 */
package unnamed;

import java.util.List;

public class AudioTrackLayersControlWidget extends WidgetClass
{

    public static final AudioTrackLayersControlWidget INSTANCE = new AudioTrackLayersControlWidget();

    private AudioTrackLayersControlWidget()
    {
        super("audio_track_layers_control_widget", 2796);
    }

    @Override
    public void loadDefaults()
    {
        setBaseClass(WidgetClass.BASE);
    }

    @Override
    protected void addItems(List items)
    {
        super.addItems(items);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return LayersControlWidgetObject.class;
    }

    /**
     * Single construction point, so all three factory overrides return the same concrete type.
     */
    protected LayersControlWidgetObject createItem()
    {
        return new LayersControlWidgetObject();
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "core/detail_editor";
    }

    @Override
    protected WidgetObject newWidget()
    {
        return createItem();
    }

    @Override
    protected ViewObject newViewObject()
    {
        return createItem();
    }

    @Override
    protected com.drarovan.ramona.core.PersistentObject newObject()
    {
        return createItem();
    }
}
