/*
 * Singleton class descriptor for VST3 preset file results, adding a device id string field to the
 * inherited file-result fields. Field reads and writes arrive through the object and node
 * overrides, are cast to Vst3PresetFileResult and dispatched by numeric field id in getField and
 * setField; ids they do not handle go to the superclass.
 */
package unnamed;

import java.util.List;

public class Vst3PluginPresetFileResult extends FileResultClass
{

    public static final Vst3PluginPresetFileResult INSTANCE = new Vst3PluginPresetFileResult();
    /**
     * Shared by all uses; built on the first getDeviceIdParam call and reused afterward.
     */
    private static BoundedStringType deviceIdParam = null;

    private Vst3PluginPresetFileResult()
    {
        super("vst3_plugin_preset_file_result", 1841);
    }

    @Override
    public void loadDefaults()
    {
        setBaseClass(FileResultClass.BASE);
    }

    @Override
    protected void addItems(List items)
    {
        super.addItems(items);
        // The device id field is appended after the inherited ones.
        addField(getDeviceIdParam(), items);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return Vst3PresetFileResult.class;
    }

    protected Vst3PresetFileResult createItem()
    {
        return new Vst3PresetFileResult();
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    public BoundedStringType getDeviceIdParam()
    {
        // Its field id, 6541, is the one setField and getField map to deviceId.
        if (deviceIdParam == null)
            deviceIdParam = new BoundedStringType("vst_device_id", 6541, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        assert(FloatLibrary.checkVersion(deviceIdParam != null));
        return deviceIdParam;
    }

    protected void setField(Vst3PresetFileResult item, int fid, String value)
    {
        assert(FloatLibrary.checkVersion(item != null));
        // Callers must pass a non-null item and a nonzero field id.
        assert(FloatLibrary.checkVersion(fid != 0));
        switch (fid)
        {
        // Three ids write location, title and deviceId directly; any other id is passed to the
        // superclass setter.
        case 5013: 
            item.location = value;
            break;

        case 5014: 
            item.title = value;
            break;

        case 6541: 
            item.deviceId = value;
            break;

        default:
            // Calls the parent's implementation rather than this class's override, so the dispatch
            // does not loop back into setField.
            super.setObjectField(item, fid, value);
            break;
        }
    }

    public String getField(Vst3PresetFileResult item, int fid)
    {
        assert(FloatLibrary.checkVersion(item != null));
        assert(FloatLibrary.checkVersion(fid != 0));
        switch (fid)
        {
        case 5013: 
            return item.getLocation();

        case 5014: 
            return item.getTitle();

        case 6541: 
            return item.getDeviceId();
        }
        return super.getObjectField(item, fid);
    }

    @Override
    public String getObjectField(DataObject object, int fid)
    {
        return getField((Vst3PresetFileResult) object, fid);
    }

    @Override
    protected void setObjectField(DataObject object, int fid, String value)
    {
        setField((Vst3PresetFileResult) object, fid, value);
    }

    @Override
    protected void setNodeField(com.drarovan.ramona.core.Node node, int fid, String value)
    {
        setField((Vst3PresetFileResult) node, fid, value);
    }

    @Override
    public String getNodeField(com.drarovan.ramona.core.Node node, int fid)
    {
        return getField((Vst3PresetFileResult) node, fid);
    }

    @Override
    protected com.drarovan.ramona.core.PersistentObject newObject()
    {
        return createItem();
    }
}
