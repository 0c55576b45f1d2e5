/*
 * Top folder of the plug-in preset browser, in a user or a system variant chosen by the create
 * flag; the flag sets the folder label, the user setting and the filter condition. Children are
 * expected to be preset sources: lookups and iteration ask each child in turn, and factory entries
 * are placed into vendor subfolders instead of being added directly.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

public class PluginPresetRoot extends LibraryFolder implements PresetSource, LibraryLocation
{

    public static PluginPresetRoot create(boolean mine)
    {
        PluginPresetRoot root = new PluginPresetRoot();
        root.initialize(mine);
        root.finishCreation();
        assert(FloatLibrary.checkVersion(root.isValid()));
        return root;
    }

    protected PluginPresetRoot()
    {
    }

    protected final void initialize(boolean mine)
    {
        // The label comes from the flag; the same flag is stored as the user setting read by the
        // other methods.
        super.initFolder(mine ? "My Plug-in Presets" : "System Plug-in Presets");
        setUser(mine);
    }

    @Override
    public File getDirectory()
    {
        return null;
    }

    @Override
    public String getIconPath()
    {
        return "browser/library_content.svg";
    }

    /**
     * Builds a new root with the opposite flag on every call rather than returning an existing
     * one.
     */
    public PluginPresetRoot getOtherRoot()
    {
        return PluginPresetRoot.create(!user);
    }

    @Override
    public BrowserFilter createFilter(BrowserContext root)
    {
        // User roots filter on the user-preset field being true, system roots on the system-preset
        // field being true.
        return BrowserFilter.FACTORY.create(user ? UserPresetField.getInstance().createCondition(FilterOperator.EQUALS, true) : SystemPresetField.getInstance().createCondition(FilterOperator.EQUALS, true));
    }

    public PresetItem findPreset(PresetTarget target)
    {
        // Non-plug-in targets, and targets whose user flag differs from this root's, yield null
        // without searching the children.
        if (!(target instanceof PluginTarget))
            return null;

        PluginTarget plugin = (PluginTarget)target;

        if (plugin.isUser() != user)
            return null;

        // Returns the first child match in child order; later children are not consulted once one
        // is found.
        for (int i = 0; i < getChildCount(); i++)
        {
            BrowserItem item = getChild(i);
            assert(Conditions.check(item instanceof PresetSource));
            if (item instanceof PresetSource)
            {
                PresetEntry preset = ((PresetSource)item).findEntry(target);
                if (preset != null)
                    return (PresetItem)preset;
            }
        }

        return null;
    }

    @Override
    public void forEachPreset(Consumer act)
    {
        for (BrowserItem item : (List<BrowserItem>) getChildren())
            ((PresetSource)item).forEachPreset(act);
    }

    @Override
    public void insertChild(BrowserItem child, int index)
    {
        assert(Conditions.check(child instanceof PresetSource));
        super.insertChild(child, index);
    }

    @Override
    public BrowserItem addChild(BrowserItem child, boolean autoAssign)
    {
        assert(Conditions.check(child instanceof PresetSource));
        // A factory entry goes into the vendor folder that mergeChild returns for its vendor name,
        // with an empty vendor name becoming Any Vendor. Other children are added directly.
        if (child instanceof FactoryEntry)
        {
            FactoryEntry factoryEntry = (FactoryEntry)child;
            String vendor = factoryEntry.getPluginInfo().getVendor();

            if (vendor.isEmpty()) {
                vendor = "Any Vendor";
            }

            VendorFolder container = (VendorFolder)super.mergeChild((BrowserItem) VendorFolder.create(vendor));
            return container.addItem(child, autoAssign);
        }
        else
            return super.addChild(child, autoAssign);
    }

    @Override
    public LibraryNode getOtherNode()
    {
        return getOtherRoot();
    }

    @Override
    public BrowserItem getOtherItem()
    {
        return getOtherRoot();
    }

    @Override
    public PresetEntry findEntry(PresetTarget target)
    {
        return findPreset(target);
    }
}
