/*
 * Describes the note-expression-regions node type to the generic data-access base. It lazily
 * builds three static descriptors: a strongly held list of regions, a shared note child and an
 * expression string. It appends them after the inherited descriptors and creates
 * NoteExpressionRegionsNode instances. Every typed accessor switches on the value id those
 * descriptors carry (3777 regions, 3768 note, 3769 expression) and hands any other id to the
 * superclass. Overrides taking the base Node type cast and forward to the typed overloads, so a
 * node of another class throws ClassCastException. INSTANCE, built through the private
 * constructor, is the only instance.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;
import java.util.List;

public class NoteExpressionRegionsType extends ObjectDataAccess
{

    @Override
    public void initDescriptors()
    {
        // Passes the schema's descriptor list to addDescriptors below, so this type's three
        // entries are added after whatever the superclass adds.
        addDescriptors(getDomain().getSchema().getDescriptors());
    }

    @Override
    protected void addDescriptors(List list)
    {
        super.addDescriptors(list);
        addDescriptor(getRegionsDescriptor(), list);
        addDescriptor(getNoteDescriptor(), list);
        addDescriptor(getExpressionDescriptor(), list);
        // Marks the type itself not_engine, the same flag set on the regions and note descriptors
        // but not on the expression one.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        // Only the superclass is reset; the cached static descriptors are private to this class
        // and stay built.
        super.reset();
    }

    @Override
    public Class getNodeClass()
    {
        // Must name the class createNode builds, NoteExpressionRegionsNode.
        return NoteExpressionRegionsNode.class;
    }

    protected NoteExpressionRegionsNode createNode()
    {
        // Returns a fresh node on each call; instantiate below relies on it.
        return new NoteExpressionRegionsNode();
    }

    @Override
    public boolean isFrozen()
    {
        return false;
    }

    @Override
    public String getCategoryName()
    {
        return "timeline";
    }

    public ListDescriptor getRegionsDescriptor()
    {
        // Built on the first call and cached in a static field, so every later call and every
        // caller gets the same descriptor.
        if(regionsDescriptor == null)
        {
            // 3777 is the id the list accessors below switch on; the node's regions field holds
            // the list.
            regionsDescriptor = new ListDescriptor("regions", 3777, INSTANCE, RegionTypes.REGION, ReferenceStrength.STRONG, "region", 0, null, 392);
            regionsDescriptor.setAttribute("not_engine", Boolean.TRUE);
        }
        // The guard only runs with assertions enabled; otherwise the cached descriptor is returned
        // straight away.
        if(!$assertionsDisabled && !Licensing.licensed(regionsDescriptor != null))
            throw new AssertionError();
        else
            return regionsDescriptor;
    }

    public ChainParameter getNoteDescriptor()
    {
        if(noteDescriptor == null)
        {
            // 3768 is the id the child accessors match; unlike the STRONG regions list this
            // reference is SHARED.
            noteDescriptor = new ChainParameter("note", 3768, INSTANCE, NoteTypes.NOTE, ReferenceStrength.SHARED, "note", false, 264);
            noteDescriptor.setAttribute("not_engine", Boolean.TRUE);
        }
        if(!$assertionsDisabled && !Licensing.licensed(noteDescriptor != null))
            throw new AssertionError();
        else
            return noteDescriptor;
    }

    public BoundedStringType getExpressionDescriptor()
    {
        // 3769 is the id the string and listener accessors match; this descriptor is left without
        // the not_engine attribute.
        if(expressionDescriptor == null)
            expressionDescriptor = new BoundedStringType("expression", 3769, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        if(!$assertionsDisabled && !Licensing.licensed(expressionDescriptor != null))
            throw new AssertionError();
        else
            return expressionDescriptor;
    }

    /**
     * Writes the expression field directly, bypassing setExpression and updateExpression used by
     * the setter and updater below; any other id, note and regions included, goes to the
     * superclass.
     */
    protected void assignStringValue(NoteExpressionRegionsNode obj, int valueId, String value)
    {
        // With assertions enabled a null node or a zero value id fails here with AssertionError
        // before any dispatch; each accessor below repeats these guards.
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            obj.expression = value;
            return;
        }
        super.assignStringValue(obj, valueId, value);
    }

    /**
     * Reads through getExpression rather than the field assignStringValue writes.
     */
    public String getStringValue(NoteExpressionRegionsNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            return obj.getExpression();
        }
        return super.getStringValue(obj, valueId);
    }

    /**
     * Routes to the node's setExpression; updateStringValue below differs only in calling
     * updateExpression, so the node decides how a set and an update differ.
     */
    public void setStringValue(NoteExpressionRegionsNode obj, int valueId, String value)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            obj.setExpression(value);
            return;
        }
        super.setStringValue(obj, valueId, value);
    }

    public void updateStringValue(NoteExpressionRegionsNode obj, int valueId, String value)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            obj.updateExpression(value);
            return;
        }
        super.updateStringValue(obj, valueId, value);
    }

    /**
     * Only expression changes can be listened to here; listeners for the note or regions ids go to
     * the superclass.
     */
    public void addValueListener(NoteExpressionRegionsNode obj, int valueId, ValueListener listener)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            obj.addExpressionListener(listener);
            return;
        }
        super.addValueListener(obj, valueId, listener);
    }

    /**
     * Mirrors addValueListener: removal for id 3769 goes to removeExpressionListener, anything
     * else to the superclass.
     */
    public void removeValueListener(NoteExpressionRegionsNode obj, int valueId, ValueListener listener)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3769: 
            obj.removeExpressionListener(listener);
            return;
        }
        super.removeValueListener(obj, valueId, listener);
    }

    /**
     * Casts to NoteEvent before storing, so a child of another class throws ClassCastException; a
     * null value is stored as null.
     */
    protected void assignChildValue(NoteExpressionRegionsNode obj, int valueId, DataObject value)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3768: 
            obj.note = (NoteEvent)value;
            return;
        }
        super.assignChildValue(obj, valueId, value);
    }

    /**
     * Returns the note via getNote; ids for the regions list and the expression fall to the
     * superclass.
     */
    public DataObject getChildValue(NoteExpressionRegionsNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3768: 
            return obj.getNote();
        }
        return super.getChildValue(obj, valueId);
    }

    /**
     * Stores the given list reference in the regions field as is; no copy is made in this method.
     */
    protected void assignListValue(NoteExpressionRegionsNode obj, int valueId, List list)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            obj.regions = list;
            return;
        }
        super.assignListValue(obj, valueId, list);
    }

    /**
     * Reads the regions through getRegions, the counterpart of the field assignListValue sets.
     */
    public List getListValue(NoteExpressionRegionsNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            return obj.getRegions();
        }
        return super.getListValue(obj, valueId);
    }

    /**
     * Size comes from getRegionCount, not from the list getListValue returns.
     */
    public int getListSize(NoteExpressionRegionsNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            return obj.getRegionCount();
        }
        return super.getListSize(obj, valueId);
    }

    /**
     * Only a negative index is rejected here, and only with assertions on; the upper bound is left
     * to getRegion.
     */
    public DataObject getListItem(NoteExpressionRegionsNode obj, int valueId, int index)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(index >= 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            return obj.getRegion(index);
        }
        return super.getListItem(obj, valueId, index);
    }

    public int indexOfListItem(NoteExpressionRegionsNode obj, int valueId, DataObject childNode)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(childNode != null))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            // The inner cast to NoteRegion throws for any other child, then the value is passed as
            // the AutomationItem type indexOfRegion takes.
            return obj.indexOfRegion((com.drarovan.flt.document.core.iface.clipboard.automation.AutomationItem)(NoteRegion)childNode);
        }
        return super.indexOfListItem(obj, valueId, childNode);
    }

    /**
     * Inserts a region at index via insertRegion; the five-argument overload below passes final_
     * through as well.
     */
    protected void insertListItem(NoteExpressionRegionsNode obj, int valueId, DataObject childNode, int index)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(childNode != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(index >= 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            obj.insertRegion((NoteRegion)childNode, index);
            return;
        }
        super.insertListItem(obj, valueId, childNode, index);
    }

    protected void insertListItem(NoteExpressionRegionsNode obj, int valueId, DataObject childNode, int index, boolean final_)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(childNode != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(index >= 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            // final_ is forwarded untouched; its meaning lies in the node's insertRegion.
            obj.insertRegion((NoteRegion)childNode, index, final_);
            return;
        }
        super.insertListItem(obj, valueId, childNode, index, final_);
    }

    /**
     * Empties the regions through clearRegions; other list ids are cleared by the superclass.
     */
    protected void clearList(NoteExpressionRegionsNode obj, int valueId)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            obj.clearRegions();
            return;
        }
        super.clearList(obj, valueId);
    }

    /**
     * The observer must be non-null under assertions; for 3777 it is registered on the node's
     * regions via addRegionsObserver.
     */
    protected void addListObserver(NoteExpressionRegionsNode obj, int valueId, StringValue2 childNode)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(childNode != null))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            obj.addRegionsObserver(childNode);
            return;
        }
        super.addListObserver(obj, valueId, childNode);
    }

    /**
     * Removes an observer added by addListObserver with the same id.
     */
    protected void removeListObserver(NoteExpressionRegionsNode obj, int valueId, StringValue2 childNode)
    {
        if(!$assertionsDisabled && !Licensing.licensed(obj != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(valueId != 0))
            throw new AssertionError();
        if(!$assertionsDisabled && !Licensing.licensed(childNode != null))
            throw new AssertionError();
        switch(valueId)
        {
        case 3777: 
            obj.removeRegionsObserver(childNode);
            return;
        }
        super.removeListObserver(obj, valueId, childNode);
    }

    // Overrides taking the base node type forward to the typed overloads above.
    @Override
    protected void removeListObserver(Node obj, int valueId, StringValue2 childNode)
    {
        // Each forwarding override casts first, so the cast fails before any guard in the typed
        // overload runs.
        removeListObserver((NoteExpressionRegionsNode)obj, valueId, childNode);
    }

    @Override
    protected void addListObserver(Node obj, int valueId, StringValue2 childNode)
    {
        addListObserver((NoteExpressionRegionsNode)obj, valueId, childNode);
    }

    @Override
    protected void clearList(Node obj, int valueId)
    {
        clearList((NoteExpressionRegionsNode)obj, valueId);
    }

    @Override
    protected void insertListItem(Node obj, int valueId, DataObject childNode, int index, boolean final_)
    {
        insertListItem((NoteExpressionRegionsNode)obj, valueId, childNode, index, final_);
    }

    @Override
    protected void insertListItem(Node obj, int valueId, DataObject childNode, int index)
    {
        insertListItem((NoteExpressionRegionsNode)obj, valueId, childNode, index);
    }

    @Override
    public int indexOfListItem(Node obj, int valueId, DataObject childNode)
    {
        return indexOfListItem((NoteExpressionRegionsNode)obj, valueId, childNode);
    }

    @Override
    public DataObject getListItem(Node obj, int valueId, int index)
    {
        return getListItem((NoteExpressionRegionsNode)obj, valueId, index);
    }

    @Override
    public int getListSize(Node obj, int valueId)
    {
        return getListSize((NoteExpressionRegionsNode)obj, valueId);
    }

    @Override
    public List getListValue(Node obj, int valueId)
    {
        return getListValue((NoteExpressionRegionsNode)obj, valueId);
    }

    @Override
    protected void assignListValue(Node obj, int valueId, List value)
    {
        assignListValue((NoteExpressionRegionsNode)obj, valueId, value);
    }

    @Override
    protected void assignChildValue(Node obj, int valueId, DataObject value)
    {
        assignChildValue((NoteExpressionRegionsNode)obj, valueId, value);
    }

    @Override
    public DataObject getChildValue(Node obj, int valueId)
    {
        return getChildValue((NoteExpressionRegionsNode)obj, valueId);
    }

    @Override
    public void removeValueListener(Node obj, int valueId, ValueListener listener)
    {
        removeValueListener((NoteExpressionRegionsNode)obj, valueId, listener);
    }

    @Override
    public void addValueListener(Node obj, int valueId, ValueListener listener)
    {
        addValueListener((NoteExpressionRegionsNode)obj, valueId, listener);
    }

    @Override
    public void updateStringValue(Node obj, int valueId, String value)
    {
        updateStringValue((NoteExpressionRegionsNode)obj, valueId, value);
    }

    @Override
    public void setStringValue(Node obj, int valueId, String value)
    {
        setStringValue((NoteExpressionRegionsNode)obj, valueId, value);
    }

    @Override
    protected void assignStringValue(Node obj, int valueId, String value)
    {
        assignStringValue((NoteExpressionRegionsNode)obj, valueId, value);
    }

    @Override
    public String getStringValue(Node obj, int valueId)
    {
        return getStringValue((NoteExpressionRegionsNode)obj, valueId);
    }

    @Override
    protected DataObject instantiate()
    {
        // Factory hook of the base class; returns a new node from createNode on every call.
        return createNode();
    }

    private NoteExpressionRegionsType()
    {
        // Registers the type name and numeric type id with the superclass; being private, it
        // leaves INSTANCE below as the only instance.
        super("note_expression_regions", 796);
    }

    /**
     * True when assertions are off for this class; it is tested first in every guard, so the
     * Licensing call is then skipped entirely.
     */
    static final boolean $assertionsDisabled = !NoteExpressionRegionsType.class.desiredAssertionStatus();
    public static final NoteExpressionRegionsType INSTANCE = new NoteExpressionRegionsType();
    /**
     * Lazy caches filled by the three getters above and shared by all callers; null until the
     * first getter call.
     */
    private static ListDescriptor regionsDescriptor = null;
    private static ChainParameter noteDescriptor = null;
    private static BoundedStringType expressionDescriptor = null;

}
