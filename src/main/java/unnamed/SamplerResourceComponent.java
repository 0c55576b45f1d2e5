/*
 * Describes the schema of SamplerResource objects. It builds and caches one descriptor per
 * property and action, and lists them for the schema. It also creates new and default instances,
 * and routes reads, writes, listener changes and signal calls to typed fields and methods on a
 * SamplerResource. Each typed accessor switches on an integer index: the ids passed to the
 * descriptor constructors reappear as case labels, for example 1866 for preset_identifier, and any
 * index not handled here goes to the superclass. The SchemaObject and ComponentObject overloads at
 * the end cast their argument and forward to these typed versions.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SchemaObject;

public class SamplerResourceComponent extends ComponentSchema {

	/**
	 * This is the sole instance, because the constructor is private. It is declared before the
	 * descriptor fields, so class initialization assigns it first, and every getter below passes
	 * it as the owner of the descriptor it builds.
	 */
	public static final SamplerResourceComponent INSTANCE3 = new SamplerResourceComponent();
	/**
	 * Descriptor caches held in static fields and shared by all callers. Each starts null, is
	 * filled on the first call to its getter, and is then returned as is.
	 */
	private static ChainParameter resourceParameter = null;
	private static ChainParameter previewSessionParameter = null;
	private static ChainParameter playbackResourceParameter = null;
	private static BoundedStringType presetIdentifierParameter = null;
	private static BoundedStringType resourceCategoryFilter = null;
	private static BoundedStringType resourceCreatorFilter = null;
	private static ChainParameter browsingSessionStateParameter = null;
	private static BoolValue keepInMemoryParameter = null;
	private static AbstractSignalMember beginPreviewSessionAction = null;
	private static AbstractSignalMember commitPreviewSessionAction = null;
	private static AbstractSignalMember cancelPreviewSessionAction = null;
	private static AbstractSignalMember convertToMultisampleAction = null;
	private static AbstractSignalMember createEmptyMultisampleAction = null;
	private static AbstractSignalMember clearResourceAction = null;

	private SamplerResourceComponent() {
		super("sampler_resource_component", 529);
	}

	@Override
	public void populateDescriptors() {
		// Fills the shared SchemaBase.DESCRIPTORS list rather than a list chosen by the caller.
		collectDescriptors(SchemaBase.DESCRIPTORS);
	}

	@Override
	protected void collectDescriptors(final List list) {
		// Superclass descriptors go in first, then these fourteen in a fixed order. Calling each
		// getter here also forces its lazy descriptor to be built, and reordering these lines
		// changes the order in which the list holds them.
		super.collectDescriptors(list);
		addMember(getResourceParameter(), list);
		addMember(getPreviewSessionParameter(), list);
		addMember(getPlaybackResourceParameter(), list);
		addMember(getPresetIdentifierParameter(), list);
		addMember(getResourceCategoryFilter(), list);
		addMember(getResourceCreatorFilter(), list);
		addMember(getBrowsingSessionStateParameter(), list);
		addMember(getKeepInMemoryParameter(), list);
		addMember(getBeginPreviewSessionAction(), list);
		addMember(getCommitPreviewSessionAction(), list);
		addMember(getCancelPreviewSessionAction(), list);
		addMember(getConvertToMultisampleAction(), list);
		addMember(getCreateEmptyMultisampleAction(), list);
		addMember(getClearResourceAction(), list);
	}

	@Override
	public void initialize() {
		// Only delegates; no setup of its own happens here.
		super.initialize();
	}

	@Override
	public Class getNodeClass() {
		return SamplerResource.class;
	}

	protected SamplerResource createState() {
		// createObject at the end of the class calls this, so each new object of this schema is a
		// fresh SamplerResource built here.
		return new SamplerResource();
	}

	@Override
	public boolean isInstantiable() {
		return true;
	}

	public SamplerResource getDefaultState() {
		// Delegates to SamplerResource.getDefault instead of calling createState; getDefaultObject
		// forwards here.
		return SamplerResource.getDefault();
	}

	@Override
	public boolean isAbstractSchema() {
		return false;
	}

	@Override
	public String getName() {
		// Returns "sampling", which is not the "sampler_resource_component" string passed to the
		// superclass constructor, so the two names cannot stand in for each other.
		return "sampling";
	}

	public ChainParameter getResourceParameter() {
		// Built on the first call only. The id 1865 is the index the object accessors below switch
		// on for the resource field, and the reference targets SampleResourceComponent with STRONG
		// strength.
		if (resourceParameter == null)
			resourceParameter = new ChainParameter("resource", 1865, INSTANCE3, SampleResourceComponent.INSTANCE, ReferenceStrength.STRONG, "resource", true, 411);
		// The assert runs only when assertions are enabled; without them the getter returns the
		// cached field unchecked. The same holds for every getter below.
		assert Checks.verify(resourceParameter != null);
		return resourceParameter;
	}

	public ChainParameter getPreviewSessionParameter() {
		if (previewSessionParameter == null)
			previewSessionParameter = new ChainParameter("preview_session", 5588, INSTANCE3, PreviewSessionComponent.INSTANCE, ReferenceStrength.STRONG, "preview_session", true, 421);
		assert Checks.verify(previewSessionParameter != null);
		return previewSessionParameter;
	}

	public ChainParameter getPlaybackResourceParameter() {
		if (playbackResourceParameter == null)
			playbackResourceParameter = new ChainParameter("playback_resource", 5460, INSTANCE3, SampleResourceComponent.INSTANCE, ReferenceStrength.SHARED, "playback_resource", true, 389);
		assert Checks.verify(playbackResourceParameter != null);
		return playbackResourceParameter;
	}

	public BoundedStringType getPresetIdentifierParameter() {
		if (presetIdentifierParameter == null) {
			// Passes "SAMPLE" as the text argument, together with 0 and Integer.MAX_VALUE; the two
			// filter descriptors below pass the same 0 and Integer.MAX_VALUE.
			presetIdentifierParameter = new BoundedStringType("preset_identifier", 1866, INSTANCE3, "SAMPLE", null, 0, Integer.MAX_VALUE, 394);
			// Both attributes are set inside the null check, so they are applied once, when the
			// descriptor is first built.
			presetIdentifierParameter.setAttribute("not_engine", Boolean.TRUE);
			presetIdentifierParameter.setAttribute("category", "persistence");
		}
		assert Checks.verify(presetIdentifierParameter != null);
		return presetIdentifierParameter;
	}

	public BoundedStringType getResourceCategoryFilter() {
		if (resourceCategoryFilter == null)
			resourceCategoryFilter = new BoundedStringType("resource_category_filter", 4017, INSTANCE3, "", null, 0, Integer.MAX_VALUE, 394);
		assert Checks.verify(resourceCategoryFilter != null);
		return resourceCategoryFilter;
	}

	public BoundedStringType getResourceCreatorFilter() {
		if (resourceCreatorFilter == null)
			resourceCreatorFilter = new BoundedStringType("resource_creator_filter", 4018, INSTANCE3, "", null, 0, Integer.MAX_VALUE, 394);
		assert Checks.verify(resourceCreatorFilter != null);
		return resourceCreatorFilter;
	}

	public ChainParameter getBrowsingSessionStateParameter() {
		if (browsingSessionStateParameter == null) {
			// getObject reads id 6055 and initObject writes it, but setObject, assignObject and
			// both object listener methods have no case for it, so those calls go to the
			// superclass.
			browsingSessionStateParameter = new ChainParameter("browsing_session_state", 6055, INSTANCE3, BrowsingSessionStateComponent.INSTANCE, ReferenceStrength.STRONG, "browsing_session_state", true, 281);
			browsingSessionStateParameter.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(browsingSessionStateParameter != null);
		return browsingSessionStateParameter;
	}

	public BoolValue getKeepInMemoryParameter() {
		if (keepInMemoryParameter == null)
			keepInMemoryParameter = new BoolValue("keep_in_memory", 9895, INSTANCE3, true, 394);
		assert Checks.verify(keepInMemoryParameter != null);
		return keepInMemoryParameter;
	}

	public AbstractSignalMember getBeginPreviewSessionAction() {
		if (beginPreviewSessionAction == null) {
			// The only action with a non-void result: the reference type of
			// PreviewSessionComponent. This matches invokeSignal, which returns
			// beginPreviewSession's value for 5589 while the other action cases return null. Every
			// action here takes an empty parameter array.
			beginPreviewSessionAction = new AbstractSignalMember("begin_preview_session", 5589, INSTANCE3, PreviewSessionComponent.INSTANCE.getReferenceType(), new ParameterSpec[0], false);
			beginPreviewSessionAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(beginPreviewSessionAction != null);
		return beginPreviewSessionAction;
	}

	public AbstractSignalMember getCommitPreviewSessionAction() {
		if (commitPreviewSessionAction == null) {
			// Id 5590 pairs with case 5590 in invokeSignal. Commit and cancel share the same shape
			// and attribute and differ only in name and id.
			commitPreviewSessionAction = new AbstractSignalMember("commit_preview_session", 5590, INSTANCE3, Types.voidType(), new ParameterSpec[0], false);
			commitPreviewSessionAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(commitPreviewSessionAction != null);
		return commitPreviewSessionAction;
	}

	public AbstractSignalMember getCancelPreviewSessionAction() {
		if (cancelPreviewSessionAction == null) {
			cancelPreviewSessionAction = new AbstractSignalMember("cancel_preview_session", 5591, INSTANCE3, Types.voidType(), new ParameterSpec[0], false);
			cancelPreviewSessionAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(cancelPreviewSessionAction != null);
		return cancelPreviewSessionAction;
	}

	public AbstractSignalMember getConvertToMultisampleAction() {
		if (convertToMultisampleAction == null) {
			// Ids 1899, 1946 and 4045, for this action and the next two, are the invokeSignal
			// cases that call the matching SamplerResource method and return null.
			convertToMultisampleAction = new AbstractSignalMember("convert_to_multisample", 1899, INSTANCE3, Types.voidType(), new ParameterSpec[0], false);
			convertToMultisampleAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(convertToMultisampleAction != null);
		return convertToMultisampleAction;
	}

	public AbstractSignalMember getCreateEmptyMultisampleAction() {
		if (createEmptyMultisampleAction == null) {
			createEmptyMultisampleAction = new AbstractSignalMember("create_empty_multisample", 1946, INSTANCE3, Types.voidType(), new ParameterSpec[0], false);
			createEmptyMultisampleAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(createEmptyMultisampleAction != null);
		return createEmptyMultisampleAction;
	}

	public AbstractSignalMember getClearResourceAction() {
		if (clearResourceAction == null) {
			clearResourceAction = new AbstractSignalMember("clear_resource", 4045, INSTANCE3, Types.voidType(), new ParameterSpec[0], false);
			clearResourceAction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(clearResourceAction != null);
		return clearResourceAction;
	}

	/**
	 * Writes the state's fields directly, whereas setString and assignString go through the
	 * object's methods, so anything those methods do beyond storing the value is skipped here. The
	 * value is stored as given, null included.
	 */
	protected void initString(final SamplerResource state, final int propertyIndex, final String value) {
		assert Checks.verify(state != null);
		// Zero is rejected as an index only with assertions enabled; otherwise a zero index
		// reaches the default branch and the superclass.
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866: {
				state.presetIdentifier = value;
				return;
			}
			case 4017: {
				state.resourceCategoryFilter = value;
				return;
			}
			case 4018: {
				state.resourceCreatorFilter = value;
				return;
			}
			default: {
				// Any index other than the three string ids, for example 9895 for keep_in_memory,
				// is passed up unchanged.
				super.initString(state, propertyIndex, value);
				return;
			}
		}
	}

	public String getString(final SamplerResource state, final int propertyIndex) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866:
				return state.getPresetIdentifier();
			case 4017:
				return state.getResourceCategoryFilter();
			case 4018:
				return state.getResourceCreatorFilter();
			default:
				// The cast fixes which superclass overload is chosen: the one taking SchemaObject.
				return super.getString((SchemaObject) state, propertyIndex);
		}
	}

	/**
	 * set and assign are separate write paths on SamplerResource. This class only routes each
	 * index to the matching one and does not define how they differ.
	 */
	public void setString(final SamplerResource state, final int propertyIndex, final String value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866: {
				state.setPresetIdentifier(value);
				return;
			}
			case 4017: {
				state.setResourceCategoryFilter(value);
				return;
			}
			case 4018: {
				state.setResourceCreatorFilter(value);
				return;
			}
			default: {
				super.setString(state, propertyIndex, value);
				return;
			}
		}
	}

	public void assignString(final SamplerResource state, final int propertyIndex, final String value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866: {
				state.assignPresetIdentifier(value);
				return;
			}
			case 4017: {
				state.assignResourceCategoryFilter(value);
				return;
			}
			case 4018: {
				state.assignResourceCreatorFilter(value);
				return;
			}
			default: {
				super.assignString(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * Registration and removal switch on the same three ids, so a removal must pass the same index
	 * as the add to reach the matching SamplerResource method.
	 */
	public void addStringListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866: {
				state.addPresetIdentifierListener(memberListener);
				return;
			}
			case 4017: {
				state.addResourceCategoryFilterListener(memberListener);
				return;
			}
			case 4018: {
				state.addResourceCreatorFilterListener(memberListener);
				return;
			}
			default: {
				super.addStringListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	public void removeStringListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1866: {
				state.removePresetIdentifierListener(memberListener);
				return;
			}
			case 4017: {
				state.removeResourceCategoryFilterListener(memberListener);
				return;
			}
			case 4018: {
				state.removeResourceCreatorFilterListener(memberListener);
				return;
			}
			default: {
				super.removeStringListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	/**
	 * Writes keepInMemory directly, as initString does for the string fields.
	 */
	protected void initBoolean(final SamplerResource state, final int propertyIndex, final boolean value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895: {
				state.keepInMemory = value;
				return;
			}
			default: {
				super.initBoolean(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * For 9895 returns the state's isKeepInMemory result; every other index, including the string
	 * ids, is answered by the superclass.
	 */
	public boolean getBoolean(final SamplerResource state, final int propertyIndex) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895:
				return state.isKeepInMemory();
			default:
				return super.getBoolean(state, propertyIndex);
		}
	}

	public void setBoolean(final SamplerResource state, final int propertyIndex, final boolean value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895: {
				state.setKeepInMemory(value);
				return;
			}
			default: {
				super.setBoolean(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * A third write path beside init and set: for 9895 it calls assignKeepInMemory on the state.
	 */
	public void assignBoolean(final SamplerResource state, final int propertyIndex, final boolean value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895: {
				state.assignKeepInMemory(value);
				return;
			}
			default: {
				super.assignBoolean(state, propertyIndex, value);
				return;
			}
		}
	}

	public void addBooleanListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895: {
				state.addKeepInMemoryListener(memberListener);
				return;
			}
			default: {
				super.addBooleanListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	public void removeBooleanListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 9895: {
				state.removeKeepInMemoryListener(memberListener);
				return;
			}
			default: {
				super.removeBooleanListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	/**
	 * Casts the value to the field's type before storing it. A value of the wrong class throws
	 * ClassCastException, while null passes every cast and is stored as null. Both 1865 and 5460
	 * expect a SampleResource.
	 */
	protected void initObject(final SamplerResource state, final int propertyIndex, final CoreObject value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865: {
				state.resource = (SampleResource) value;
				return;
			}
			case 5460: {
				state.playbackResource = (SampleResource) value;
				return;
			}
			case 5588: {
				state.previewSession = (PreviewSession) value;
				return;
			}
			case 6055: {
				state.browsingSessionState = (BrowsingSessionState) value;
				return;
			}
			default: {
				super.initObject(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * Reads five object properties. Id 6194, the device reference, has no descriptor in this class
	 * and no initObject or assignObject case, yet it is read, set and listened to here.
	 */
	public CoreObject getObject(final SamplerResource state, final int propertyIndex) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865:
				return state.getResource();
			case 5460:
				return state.getPlaybackResource();
			case 5588:
				return state.getPreviewSession();
			case 6055:
				return state.getBrowsingSessionState();
			case 6194:
				return state.getDeviceReference();
			default:
				return super.getObject(state, propertyIndex);
		}
	}

	public void setObject(final SamplerResource state, final int propertyIndex, final CoreObject value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865: {
				// The value is cast to SampleResource and then to SampleResourceSource, so it must
				// be both. Only 1865 and 6194 are set here; 5460, 5588 and 6055 go to the
				// superclass.
				state.setResource((SampleResourceSource) (SampleResource) value);
				return;
			}
			case 6194: {
				// The value must likewise be both a DeviceNode and a DeviceReference, or the cast
				// throws.
				state.setDeviceReference((DeviceReference) (DeviceNode) value);
				return;
			}
			default: {
				super.setObject(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * Three ids are assigned here; 6055 and 6194 fall to the superclass.
	 */
	public void assignObject(final SamplerResource state, final int propertyIndex, final CoreObject value) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865: {
				state.assignResource((SampleResource) value);
				return;
			}
			case 5460: {
				state.assignPlaybackResource((SampleResource) value);
				return;
			}
			case 5588: {
				state.assignPreviewSession((PreviewSession) value);
				return;
			}
			default: {
				super.assignObject(state, propertyIndex, value);
				return;
			}
		}
	}

	/**
	 * Covers 1865, 5460, 5588 and 6194; 6055 has no listener case here and goes to the superclass.
	 */
	protected void addObjectListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865: {
				state.addResourceListener(memberListener);
				return;
			}
			case 5460: {
				state.addPlaybackResourceListener(memberListener);
				return;
			}
			case 5588: {
				state.addPreviewSessionListener(memberListener);
				return;
			}
			case 6194: {
				state.addDeviceReferenceListener(memberListener);
				return;
			}
			default: {
				super.addObjectListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	protected void removeObjectListener(final SamplerResource state, final int propertyIndex, final ValueListener memberListener) {
		assert Checks.verify(state != null);
		assert Checks.verify(propertyIndex != 0);
		switch (propertyIndex) {
			case 1865: {
				state.removeResourceListener(memberListener);
				return;
			}
			case 5460: {
				state.removePlaybackResourceListener(memberListener);
				return;
			}
			case 5588: {
				state.removePreviewSessionListener(memberListener);
				return;
			}
			case 6194: {
				state.removeDeviceReferenceListener(memberListener);
				return;
			}
			default: {
				super.removeObjectListener(state, propertyIndex, memberListener);
				return;
			}
		}
	}

	/**
	 * Every case here ignores args, which reaches only the superclass in the default branch. Ids
	 * 232, 369 and 3651 return whatever the state's query methods give and have no descriptor in
	 * this class. For example, index 5589 returns beginPreviewSession's result, and index 5590
	 * returns null after commitPreviewSession runs.
	 */
	public Object invokeSignal(final SamplerResource state, final int querySignalIndex, final List args) {
		assert Checks.verify(state != null);
		assert Checks.verify(querySignalIndex != 0);
		switch (querySignalIndex) {
			case 232:
				return state.querySignal232();
			case 369:
				return state.querySignal369();
			case 1899: {
				state.convertToMultisample();
				return null;
			}
			case 1946: {
				state.createEmptyMultisample();
				return null;
			}
			case 3651:
				return state.querySignal3651();
			case 4045: {
				state.clearResource();
				return null;
			}
			case 5589:
				return state.beginPreviewSession();
			case 5590: {
				state.commitPreviewSession();
				return null;
			}
			case 5591: {
				state.cancelPreviewSession();
				return null;
			}
			default:
				return super.invokeSignal(state, querySignalIndex, args);
		}
	}

	@Override
	public Object invokeSignal(final ComponentObject object, final int querySignalIndex, final List args) {
		// The cast makes the typed SamplerResource overload the target, so this call does not
		// recurse into itself. A ComponentObject of another class throws ClassCastException. The
		// overloads below follow the same pattern.
		return invokeSignal((SamplerResource) object, querySignalIndex, args);
	}

	@Override
	protected void removeObjectListener(final ComponentObject object, final int propertyIndex, final ValueListener memberListener) {
		removeObjectListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	protected void addObjectListener(final ComponentObject object, final int propertyIndex, final ValueListener memberListener) {
		addObjectListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void assignObject(final ComponentObject object, final int propertyIndex, final CoreObject value) {
		assignObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public void setObject(final ComponentObject object, final int propertyIndex, final CoreObject value) {
		setObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public CoreObject getObject(final ComponentObject object, final int propertyIndex) {
		return getObject((SamplerResource) object, propertyIndex);
	}

	@Override
	protected void initObject(final ComponentObject object, final int propertyIndex, final CoreObject value) {
		initObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public CoreObject getDefaultObject() {
		// The default object therefore comes from SamplerResource.getDefault, not from
		// createState.
		return getDefaultState();
	}

	@Override
	public Object invokeSignal(final SchemaObject object, final int querySignalIndex, final List args) {
		// Same cast-and-forward bridge as the ComponentObject overloads, for callers holding a
		// SchemaObject.
		return invokeSignal((SamplerResource) object, querySignalIndex, args);
	}

	@Override
	protected void removeObjectListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		removeObjectListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	protected void addObjectListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		addObjectListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void assignObject(final SchemaObject object, final int propertyIndex, final CoreObject value) {
		assignObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public void setObject(final SchemaObject object, final int propertyIndex, final CoreObject value) {
		setObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	protected void initObject(final SchemaObject object, final int propertyIndex, final CoreObject value) {
		initObject((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public CoreObject getObject(final SchemaObject object, final int propertyIndex) {
		return getObject((SamplerResource) object, propertyIndex);
	}

	@Override
	public void removeStringListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		removeStringListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void addStringListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		addStringListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void assignString(final SchemaObject object, final int propertyIndex, final String value) {
		assignString((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public void setString(final SchemaObject object, final int propertyIndex, final String value) {
		setString((SamplerResource) object, propertyIndex, value);
	}

	@Override
	protected void initString(final SchemaObject object, final int propertyIndex, final String value) {
		initString((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public String getString(final SchemaObject object, final int propertyIndex) {
		return getString((SamplerResource) object, propertyIndex);
	}

	@Override
	public void removeBooleanListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		removeBooleanListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void addBooleanListener(final SchemaObject object, final int propertyIndex, final ValueListener memberListener) {
		addBooleanListener((SamplerResource) object, propertyIndex, memberListener);
	}

	@Override
	public void assignBoolean(final SchemaObject object, final int propertyIndex, final boolean value) {
		assignBoolean((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public void setBoolean(final SchemaObject object, final int propertyIndex, final boolean value) {
		setBoolean((SamplerResource) object, propertyIndex, value);
	}

	@Override
	protected void initBoolean(final SchemaObject object, final int propertyIndex, final boolean value) {
		initBoolean((SamplerResource) object, propertyIndex, value);
	}

	@Override
	public boolean getBoolean(final SchemaObject object, final int propertyIndex) {
		return getBoolean((SamplerResource) object, propertyIndex);
	}

	@Override
	protected CoreObject createObject() {
		// Each call returns a new SamplerResource, by way of createState.
		return createState();
	}
}
