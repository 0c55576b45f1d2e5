/*
 * Describes a container node type that holds nested device chains. It registers its attribute
 * descriptors and routes generic child access on a ContainerNode, by numeric child id, to the
 * node's own accessors. Each descriptor is built lazily by its getter, cached in a static field
 * and owned by INSTANCE, and the id given to each descriptor is the one the dispatch switches
 * match. Generic calls from the parent framework arrive through the parent-typed overrides, are
 * cast to ContainerNode and passed to typed methods. Those methods handle their known ids and hand
 * any other id to the parent's implementation through super.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.Map;

import unnamed.ActivatedChainsTracker;
import unnamed.ParamRef;
import unnamed.DocumentObject;
import unnamed.ParamRef2;
import unnamed.EnumRegistry;
import unnamed.ReferenceStrength;
import unnamed.ChainLockDescriptor;
import unnamed.ListDescriptor;
import unnamed.ChainParameter;
import unnamed.ParameterSpec;
import unnamed.PerDisplayRelationship;
import unnamed.SignalRelationship;
import unnamed.Types;
import unnamed.ValueListener;
import unnamed.StringValue2;
import unnamed.DisplaySettingsDescriptor;
import unnamed.NestedDeviceChainItem;

public class MultiNestedDeviceChainContainer
    extends ChildContainerBase
{

    /**
     * Singleton registered under the label and id passed to the parent. Every descriptor built
     * below names INSTANCE as its owner, even when a subclass instance asks for it.
     */
    public final static MultiNestedDeviceChainContainer INSTANCE =
        new MultiNestedDeviceChainContainer();

    private MultiNestedDeviceChainContainer() {
        super( "multi_nested_device_chain_container", 595 );
    }

    /**
     * Lets subclasses reuse the same dispatch under their own label and id. The descriptor fields
     * are static, so a subclass shares any descriptors already built, all owned by INSTANCE.
     */
    protected MultiNestedDeviceChainContainer( String label, int internalId ) {
        super( label, internalId );
    }

    @Override
    public void initAttributes() {
        addAttributes( ChildContainerBase.ATTRIBUTES );
    }

    @Override
    protected void addAttributes( List list ) {
        super.addAttributes( list );
        // Each getter builds its descriptor when its field is still null, so these calls also
        // create the descriptors if nothing has asked for them yet.
        addAttribute( getNestedDeviceChains(), list );
        addAttribute( getDisplaySettings(), list );
        addAttribute( getActivatedNestedDeviceChainsChanged(                         ), list );
        addAttribute( getChainListLock(                                              ), list );
    }

	@Override
	public void finishAttributes() {
        super.finishAttributes();
    }

    @Override
    public Class getObjectClass() {
        return ContainerNode.class;
    }

    @Override
    public String getPackageName() {
        return "device";
    }

    /**
     * Strong list of NestedDeviceChain elements under id 2268, the id the list cases below switch
     * on. It is built on the first call and kept in a static field, so every caller gets the same
     * descriptor.
     */
    public ListDescriptor getNestedDeviceChains() {
        if ( nestedDeviceChains == null ) {
            nestedDeviceChains = new ListDescriptor("nested_device_chains", 2268, INSTANCE, NestedDeviceChain.INSTANCE, ReferenceStrength.STRONG, "nested_device_chain", 0, null,                                409 );
        }
        // The assert runs only when the JVM has assertions enabled, so in normal runs this line
        // checks nothing.
        assert EnumRegistry.check( nestedDeviceChains != null );
        return nestedDeviceChains;
    }

    /**
     * Per-display relationship to DisplaySettingsDescriptor under id 2340, which resolveChild,
     * findChildByName and getChildMap answer. The not_engine property is set only when the
     * descriptor is first built.
     */
    public ChainParameter getDisplaySettings() {
        if ( displaySettings == null ) {
            displaySettings = new PerDisplayRelationship("display_settings", 2340, INSTANCE, DisplaySettingsDescriptor.INSTANCE, "display_settings",                                                                                                                                                                              257 );
            displaySettings.setProperty("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.check( displaySettings != null );
        return displaySettings;
    }

    /**
     * Signal with no parameters under id 11190. The object-creation and listener dispatch below
     * answer this id with an ActivatedChainsTracker and the node's activated-chains listeners.
     */
    public SignalRelationship getActivatedNestedDeviceChainsChanged() {
        if ( activatedNestedDeviceChainsChanged == null ) {
            activatedNestedDeviceChainsChanged = new SignalRelationship("activated_nested_device_chains_changed", 11190, INSTANCE, Types.emptyType(), new ParameterSpec[0],                                false                                );
            activatedNestedDeviceChainsChanged.setProperty("not_engine", Boolean.TRUE);
        }
        assert EnumRegistry.check( activatedNestedDeviceChainsChanged != null );
        return activatedNestedDeviceChainsChanged;
    }

    /**
     * Lock descriptor under id 2275, which getChildLock answers with the node's own chain list
     * lock.
     */
    public ChainLockDescriptor getChainListLock() {
        if ( chainListLock == null ) {
            chainListLock = new ChainLockDescriptor("chain_list_lock", 2275, INSTANCE);
        }
        assert EnumRegistry.check( chainListLock != null );
        return chainListLock;
    }

    /**
     * Single-valued child lookup: 2340 gives the node's display settings and 6194 its attached
     * object. Any other id goes to the parent's getChild through super, which skips this class's
     * getChild override and so does not loop back here.
     */
    public com.drarovan.ramona.core.ObjectBase resolveChild( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(2340): {  // 0x924
                return node.getDisplaySettings();
            }
            case(6194): {  // 0x1832
                return node.getAttachedObject();
            }
            default: {
                return super.getChild( (DocumentObject) node, childId );
            }
        }
    }

    /**
     * Only the nested chain list (2268) is replaced here, by storing the caller's list object
     * itself in the node's field. Ids 228 and 229 can be read below but are not set here, so they
     * fall through to the parent.
     */
    protected void setChildChains( ContainerNode node, int childId, List list ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(2268): {  // 0x8dc
               node.nestedDeviceChains = list;
               break;
            }
            default: {
                super.setList( (DocumentObject) node, childId, list );
            }
        }
    }

    /**
     * Three list ids are served from the node: 228 and 229 give the primary and secondary
     * parameter references, and 2268 gives the nested chains. For example, getList(node, 2268)
     * arrives here and returns node.getNestedDeviceChains(), while getList(node, 7) returns
     * super.getList(node, 7).
     */
    public List getChildList( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(228): {  // 0xe4
                return node.getPrimaryParamRefs();
            }
            case(229): {  // 0xe5
                return node.getSecondaryParamRefs();
            }
            case(2268): {  // 0x8dc
                return node.getNestedDeviceChains();
            }
            default: {
            	return super.getList( (DocumentObject) node, childId );
            }
        }
    }

    /**
     * Counts for the same three ids as getChildList, each taken from the node's dedicated count
     * method rather than from the size of the list.
     */
    public int getChildCount( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(228): {  // 0xe4
                return node.getPrimaryParamRefCount();
            }
            case(229): {  // 0xe5
                return node.getSecondaryParamRefCount();
            }
            case(2268): {  // 0x8dc
                return node.getNestedDeviceChainCount();
            }
            default: {
                return super.getListSize( (DocumentObject) node, childId );
            }
        }
    }

    public com.drarovan.ramona.core.ObjectBase getChildAt( ContainerNode node, int childId, int index ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        // The index must be non-negative when assertions are on; the upper bound is left to the
        // node's accessors.
        assert EnumRegistry.check( index >= 0 );
        switch (childId) {
            case(228): {  // 0xe4
                return node.getPrimaryParamRef( index );
            }
            case(229): {  // 0xe5
                return node.getSecondaryParamRef( index );
            }
            case(2268): {  // 0x8dc
                return node.getNestedDeviceChain( index );
            }
            default: {
                return super.getListElement( (DocumentObject) node, childId, index );
            }
        }
    }

    /**
     * The child must pass both casts for the chosen list, to ParamRef and ParamRef2 for 228 and
     * 229, or to NestedDeviceChainState and NestedDeviceChainItem for 2268. Any other object
     * throws ClassCastException before the node is searched.
     */
    public int indexOfChild( ContainerNode node, int childId, com.drarovan.ramona.core.ObjectBase child ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( child != null );
        switch (childId) {
            case(228): {  // 0xe4
                return node.indexOfPrimaryParamRef( (ParamRef2) (ParamRef) child );
            }
            case(229): {  // 0xe5
                return node.indexOfSecondaryParamRef( (ParamRef2) (ParamRef) child );
            }
            case(2268): {  // 0x8dc
                return node.indexOfNestedDeviceChain( (NestedDeviceChainItem) (NestedDeviceChainState) child );
            }
            default: {
                return super.indexOfListElement( node, childId, child );
            }
        }
    }

    /**
     * Only nested chains can be written by position here; writes to 228 or 229 go to the parent.
     * The flagged variant below routes the same way and passes the save flag on to the node.
     */
    protected void setChildAt( ContainerNode node, int childId, com.drarovan.ramona.core.ObjectBase child, int index ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( child != null );
        assert EnumRegistry.check( index >= 0 );
        switch (childId) {
            case(2268): {  // 0x8dc
                node.setNestedDeviceChain( (NestedDeviceChainState) child, index );
                break;
            }
            default: {
                super.setListElement( node, childId, child, index );
            }
        }
    }

    protected void setChildAtFlagged( ContainerNode node, int childId, com.drarovan.ramona.core.ObjectBase child, int index, boolean save ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( child != null );
        assert EnumRegistry.check( index >= 0 );
        switch (childId) {
            case(2268): {  // 0x8dc
                node.setNestedDeviceChainFlagged( (NestedDeviceChainState) child, index, save );
                break;
            }
            default: {
                super.setListElementWithFlag( node, childId, child, index, save );
            }
        }
    }

    /**
     * Clearing 2268 uses the node's own clear method; every other id goes to the parent's
     * clearList.
     */
    protected void resetChildren( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(2268): {  // 0x8dc
                node.clearNestedDeviceChains();
                break;
            }
            default: {
                super.clearList( (DocumentObject) node, childId );
            }
        }
    }

    /**
     * Applies a string value to one of the three list ids through the node's per-list property
     * setter, and the value must be non-null when assertions run. setChildValue below routes the
     * same ids to the value setters.
     */
    protected void setChildProperty( ContainerNode node, int childId, StringValue2 value ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( value != null );
        switch (childId) {
            case(228): {  // 0xe4
               node.setPrimaryParamRefsProperty( value );
               break;
            }
            case(229): {  // 0xe5
               node.setSecondaryParamRefsProperty( value );
               break;
            }
            case(2268): {  // 0x8dc
               node.setNestedDeviceChainsProperty( value );
               break;
            }
            default: {
                super.setListProperty( node, childId, value );
            }
        }
    }

    protected void setChildValue( ContainerNode node, int childId, StringValue2 value ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( value != null );
        switch (childId) {
            case(228): {  // 0xe4
               node.setPrimaryParamRefsValue( value );
               break;
            }
            case(229): {  // 0xe5
               node.setSecondaryParamRefsValue( value );
               break;
            }
            case(2268): {  // 0x8dc
               node.setNestedDeviceChainsValue( value );
               break;
            }
            default: {
                super.setListValue( node, childId, value );
            }
        }
    }

    /**
     * Name lookup resolves only display settings (2340). The name must be non-null and non-empty
     * when assertions are enabled.
     */
    protected com.drarovan.ramona.core.ObjectBase findChildByName( ContainerNode node, int childId, String name ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( ( ( ( name != null ) ) && ( !name.isEmpty() ) ) );
        switch (childId) {
            case(2340): {  // 0x924
                return node.getDisplaySettingsFor( name );
            }
            default: {
                return super.findByName( node, childId, name );
            }
        }
    }

    /**
     * For 2340 this returns the node's displaySettingsMap field itself, so callers receive the
     * same map object the node holds.
     */
    protected Map getChildMap( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(2340): {  // 0x924
                return node.displaySettingsMap;
            }
            default: {
                return super.getMap( node, childId );
            }
        }
    }

    /**
     * Only the activated-chains signal id (11190) produces an object, an ActivatedChainsTracker
     * bound to the node. Every other id returns null here without calling the parent's
     * createObject, and args are not used.
     */
    protected Object createChildObject( ContainerNode node, int childId, Object[] args ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(11190): {  // 0x2bb6
                return new ActivatedChainsTracker( node );
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Installs a tracker on the node for 11190. There obj must be an ActivatedChainsTracker, or
     * the cast fails.
     */
    protected void setChildObject( ContainerNode node, int childId, Object obj ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        assert EnumRegistry.check( obj != null );
        switch (childId) {
            case(11190): {  // 0x2bb6
                node.setActivatedChainsTracker( (ActivatedChainsTracker)obj );
                break;
            }
            default: {
                super.setObject( node, childId, obj );
            }
        }
    }

    /**
     * Listeners for 11190 go to the node's activated-chains listener methods. clearChildListener
     * below removes them through the matching method, so adding and removing must use the same id
     * to reach the same listeners.
     */
    protected void setChildListener( ContainerNode node, int childId, ValueListener l ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(11190): {  // 0x2bb6
                node.addActivatedChainsListener( l );
                break;
            }
            default: {
                super.addListener( (com.drarovan.ramona.core.Node) node, childId, l );
            }
        }
    }

    protected void clearChildListener( ContainerNode node, int childId, ValueListener l ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(11190): {  // 0x2bb6
                node.removeActivatedChainsListener( l );
                break;
            }
            default: {
                super.removeListener( (com.drarovan.ramona.core.Node) node, childId, l );
            }
        }
    }

    /**
     * Id 2275 matches the chain_list_lock descriptor and returns the node's own lock; any other id
     * goes to the parent's getLock.
     */
    protected com.drarovan.ramona.core.Listener getChildLock( ContainerNode node, int childId ) {
        assert EnumRegistry.check( node != null );
        assert EnumRegistry.check( childId != 0 );
        switch (childId) {
            case(2275): {  // 0x8e3
                return node.getChainListLock();
            }
            default: {
                return super.getLock( node, childId );
            }
        }
    }

    // Parent-typed overrides, delegating to the typed variants above
    @Override
    protected void setListValue( DocumentObject node, int childId, StringValue2 value ) { setChildValue( (ContainerNode) node, childId, value ); }
    /**
     * Both the DocumentObject and the Node families of overrides cast to ContainerNode, so a node
     * of any other type throws ClassCastException. Each pair, such as setList and setNodeList,
     * reaches the same typed method, so the two families behave alike.
     */
    @Override
    protected void setListProperty( DocumentObject node, int childId, StringValue2 value ) { setChildProperty( (ContainerNode) node, childId, value ); }
    @Override
    protected void clearList( DocumentObject node, int childId ) { resetChildren( (ContainerNode) node, childId ); }
    @Override
    protected void setListElementWithFlag( DocumentObject node, int childId, com.drarovan.ramona.core.ObjectBase child, int index, boolean save ) { setChildAtFlagged( (ContainerNode) node, childId, child, index, save ); }
    @Override
    protected void setListElement( DocumentObject node, int childId, com.drarovan.ramona.core.ObjectBase child, int index ) { setChildAt( (ContainerNode) node, childId, child, index ); }
    @Override
    public int indexOfListElement( DocumentObject node, int childId, com.drarovan.ramona.core.ObjectBase child ) { return indexOfChild( (ContainerNode) node, childId, child ); }
    @Override
    public com.drarovan.ramona.core.ObjectBase getListElement( DocumentObject node, int childId, int index ) { return getChildAt( (ContainerNode) node, childId, index ); }
    @Override
    public int getListSize( DocumentObject node, int childId ) { return getChildCount( (ContainerNode) node, childId ); }
    @Override
    public List getList( DocumentObject node, int childId ) { return getChildList( (ContainerNode) node, childId ); }
    @Override
    protected void setList( DocumentObject node, int childId, List list ) { setChildChains( (ContainerNode) node, childId, list ); }
    @Override
    public com.drarovan.ramona.core.ObjectBase getChild( DocumentObject node, int childId ) { return resolveChild( (ContainerNode) node, childId ); }
    @Override
    protected com.drarovan.ramona.core.Listener getLock( com.drarovan.ramona.core.Node node, int childId ) { return getChildLock( (ContainerNode) node, childId ); }
    @Override
    protected void removeListener( com.drarovan.ramona.core.Node node, int childId, ValueListener l ) { clearChildListener( (ContainerNode) node, childId, l ); }
    @Override
    protected void addListener( com.drarovan.ramona.core.Node node, int childId, ValueListener l ) { setChildListener( (ContainerNode) node, childId, l ); }
    @Override
    protected void setObject( com.drarovan.ramona.core.Node node, int childId, Object config ) { setChildObject( (ContainerNode) node, childId, config ); }
    /**
     * createObject also routes here, so for ids other than 11190 it yields null rather than the
     * parent's result.
     */
    @Override
    protected Object createObject( com.drarovan.ramona.core.Node node, int childId, Object[] args ) { return createChildObject( (ContainerNode) node, childId, args ); }
    @Override
    protected Map getMap( com.drarovan.ramona.core.Node node, int childId ) { return getChildMap( (ContainerNode) node, childId ); }
    @Override
    protected com.drarovan.ramona.core.ObjectBase findByName( com.drarovan.ramona.core.Node node, int childId, String name ) { return findChildByName( (ContainerNode) node, childId, name ); }
    /**
     * The Node-typed list overrides repeat the DocumentObject ones above, so a change to a typed
     * method affects both entry points.
     */
    @Override
    protected void setNodeListValue( com.drarovan.ramona.core.Node node, int childId, StringValue2 value ) { setChildValue( (ContainerNode) node, childId, value ); }
    @Override
    protected void setNodeListProperty( com.drarovan.ramona.core.Node node, int childId, StringValue2 value ) { setChildProperty( (ContainerNode) node, childId, value ); }
    @Override
    protected void clearNodeList( com.drarovan.ramona.core.Node node, int childId ) { resetChildren( (ContainerNode) node, childId ); }
    @Override
    protected void setNodeListElementWithFlag( com.drarovan.ramona.core.Node node, int childId, com.drarovan.ramona.core.ObjectBase child, int index, boolean save ) { setChildAtFlagged( (ContainerNode) node, childId, child, index, save ); }
    @Override
    protected void setNodeListElement( com.drarovan.ramona.core.Node node, int childId, com.drarovan.ramona.core.ObjectBase child, int index ) { setChildAt( (ContainerNode) node, childId, child, index ); }
    @Override
    public int indexOfNodeListElement( com.drarovan.ramona.core.Node node, int childId, com.drarovan.ramona.core.ObjectBase child ) { return indexOfChild( (ContainerNode) node, childId, child ); }
    @Override
    public com.drarovan.ramona.core.ObjectBase getNodeListElement( com.drarovan.ramona.core.Node node, int childId, int index ) { return getChildAt( (ContainerNode) node, childId, index ); }
    @Override
    public int getNodeListSize( com.drarovan.ramona.core.Node node, int childId ) { return getChildCount( (ContainerNode) node, childId ); }
    @Override
    public List getNodeList( com.drarovan.ramona.core.Node node, int childId ) { return getChildList( (ContainerNode) node, childId ); }
    @Override
    protected void setNodeList( com.drarovan.ramona.core.Node node, int childId, List l ) { setChildChains( (ContainerNode) node, childId, l ); }
    @Override
    public com.drarovan.ramona.core.ObjectBase getNodeChild( com.drarovan.ramona.core.Node node, int childId ) { return resolveChild( (ContainerNode) node, childId ); }

    /**
     * Descriptor caches shared by every instance of this class and its subclasses. Each starts
     * null and is filled by its getter on the first call.
     */
    private static ListDescriptor nestedDeviceChains = null;
    private static ChainParameter displaySettings = null;
    private static SignalRelationship activatedNestedDeviceChainsChanged = null;
    private static ChainLockDescriptor chainListLock = null;
	
}
