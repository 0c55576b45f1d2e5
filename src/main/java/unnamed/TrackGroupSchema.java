/*
 * Defines the track_group node type for a reflective object model. A singleton schema lazily
 * builds descriptors for its lists, object references, boolean properties, operations, events and
 * a lock, each carrying a numeric member id, and collectMembers gathers them after the inherited
 * ContainerSchema members. The same ids drive switch-based dispatchers that read, write, observe
 * and invoke those members on a TrackGroup, so generic code holding only a Node, ObjectNode,
 * Container or ContainerRef plus an id reaches the right TrackGroup field or method. Most
 * dispatchers pass an unmatched id on to the superclass. Descriptors are cached in static fields
 * and shared through INSTANCE.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ContainerType;
import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.flt.document.core.master.device.DeviceSchema;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.Listener;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ProjectNode;
import java.util.List;

/**
 * A subclass of ContainerSchema, so a track group is handled as a specialised container:
 * initializeSuperType names ContainerSchema.INSTANCE as the parent schema, and each override below
 * checks the track-group ids first and leaves the remaining ids to the inherited behaviour.
 */
public class TrackGroupSchema extends ContainerSchema{

   /**
    * Private, so within this class only the INSTANCE initializer calls it; it fixes the type name
    * track_group and the schema id 477 handed to the ContainerSchema constructor.
    */
   private TrackGroupSchema () {
      super("track_group", 477);
   }

   /**
    * Protected so a subclass schema can reuse this member set under its own name and id; because
    * createTrackNode is also protected, such a subclass can change which node object createObject
    * builds.
    */
   protected TrackGroupSchema (String name, int selfId) {
      super(name, selfId);
   }

   // Created before the lazily built members below are reset to null.
   public static final TrackGroupSchema INSTANCE = new TrackGroupSchema();

   /**
    * Each descriptor field starts null and is filled by its accessor on first call, then returned
    * unchanged on later calls. These null initializers run after INSTANCE is built, so the next
    * accessor call builds a fresh descriptor.
    */
   private static ListDescriptor mainTracksType = null;
   private static ListDescriptor ownedMainTracksType = null;
   private static ListDescriptor effectTracksType = null;
   private static ListDescriptor ownedEffectTracksType = null;
   private static ChainParameter masterTrackType = null;
   private static ListDescriptor tracksType = null;
   private static ChainParameter launchMatrixType = null;
   private static ChainParameter masterArrangementType = null;
   /**
    * Declared as ChainParameter but filled with a PerDisplayRelationship in displaySettings, so
    * that class must be assignable to ChainParameter for the assignment to compile.
    */
   private static ChainParameter displaySettingsType = null;
   private static ListDescriptor insertPreviewMainTracksType = null;
   private static ChainParameter mainTracksCursorPositionType = null;
   private static ChainParameter effectTracksCursorPositionType = null;
   private static BoolValue isInstrumentNoteEditorLayerProperty = null;
   private static BoolValue isAudioNoteEditorLayerProperty = null;
   private static BoolValue hasNestedTrackGroupsProperty = null;
   private static BoolValue isStoppedProperty = null;
   private static BoolValue hasClipQueuedOnClipLauncherProperty = null;
   private static AbstractSignalMember getAllDescendantTracksFunction = null;
   private static AbstractSignalMember getDescendantTracksWithClipsFunction = null;
   private static AbstractSignalMember getTracksWithClipsOrMetaClipsFunction = null;
   private static AbstractSignalMember createEffectTrackFunction = null;
   private static AbstractSignalMember createGroupTrackFunction = null;
   private static AbstractSignalMember deleteSelectedScenesFunction = null;
   private static AbstractSignalMember deleteScenesFunction = null;
   private static AbstractSignalMember fillSelectedMatrixSlotsFunction = null;
   private static AbstractSignalMember groupTracksFunction = null;
   private static AbstractSignalMember ungroupFunction = null;
   private static AbstractSignalMember navigateInsideFunction = null;
   private static AbstractSignalMember copyScenesFunction = null;
   private static AbstractSignalMember appendEmptyInstrumentTrackFunction = null;
   private static AbstractSignalMember appendEmptyAudioTrackFunction = null;
   private static AbstractSignalMember previewInsertPlayerTrackWithDevicesFunction = null;
   private static AbstractSignalMember previewInsertPlayerTrackWithNestedDeviceChainsFunction = null;
   private static AbstractSignalMember insertMainTrackFunction = null;
   private static AbstractSignalMember insertMainTracksFunction = null;
   private static AbstractSignalMember insertEmptySceneFunction = null;
   private static AbstractSignalMember clearArrangerTimeRangeFunction = null;
   private static AbstractSignalMember splitArrangerClipsFunction = null;
   private static AbstractSignalMember sliceClipsInPlaceFunction = null;
   private static AbstractSignalMember previewSliceClipsInPlaceFunction = null;
   /**
    * Event descriptors; their ids 6069 and 6068 are also the ids for which createChild builds
    * TracksChangedEvent and ClipsInSceneEvent and setChild stores them on the TrackGroup.
    */
   private static SignalRelationship tracksOrNestedTracksChangedEvent = null;
   private static SignalRelationship clipsOrPreviewClipsInSceneChangedEvent = null;
   private static AbstractSignalMember adjustArrangerClipLaneHeightForAllChildTracksFunction = null;
   private static AbstractSignalMember findTrackWithNameCommand = null;
   private static AbstractSignalMember findTrackGroupWithNameCommand = null;
   /**
    * Lock descriptor; its id 2009 is the one getLock maps to TrackGroup.getTrackListLock, so
    * renumbering one side without the other breaks the lock lookup.
    */
   private static LockType trackListLock = null;

   /**
    * Done in a method instead of the constructor, so ContainerSchema.INSTANCE is read when this
    * runs rather than while this class's statics are still being set up.
    */
   @Override
   public void initializeSuperType() {
      setSuperType(ContainerSchema.INSTANCE);
   }

   /**
    * Adds the inherited members first through super, then this type's own, each fetched through
    * its accessor so the descriptor is built on demand. The overrides displaySettings, isStopped
    * and hasClipQueuedOnClipLauncher are not added here; if the superclass adds them through its
    * own accessor calls, virtual dispatch supplies the descriptors built in this class.
    */
   @Override
   protected void collectMembers(List members) {
      super.collectMembers(members);
      // The order of these calls sets each member's position in the list after the inherited ones,
      // and is also the order in which the first call builds the descriptors.
      addMember(mainTracks(), members);
      addMember(ownedMainTracks(), members);
      addMember(effectTracks(), members);
      addMember(ownedEffectTracks(), members);
      addMember(masterTrack(), members);
      addMember(tracks(), members);
      addMember(launchMatrix(), members);
      addMember(masterArrangement(), members);
      addMember(insertPreviewMainTracks(), members);
      addMember(mainTracksCursorPosition(), members);
      addMember(effectTracksCursorPosition(), members);
      addMember(isInstrumentNoteEditorLayer(), members);
      addMember(isAudioNoteEditorLayer(), members);
      addMember(hasNestedTrackGroups(), members);
      addMember(getAllDescendantTracks(), members);
      addMember(getDescendantTracksWithClips(), members);
      addMember(getTracksWithClipsOrMetaClips(), members);
      addMember(createEffectTrack(), members);
      addMember(createGroupTrack(), members);
      addMember(deleteSelectedScenes(), members);
      addMember(deleteScenes(), members);
      addMember(fillSelectedMatrixSlots(), members);
      addMember(groupTracks(), members);
      addMember(ungroup(), members);
      addMember(navigateInside(), members);
      addMember(copyScenes(), members);
      addMember(appendEmptyInstrumentTrack(), members);
      addMember(appendEmptyAudioTrack(), members);
      addMember(previewInsertPlayerTrackWithDevices(), members);
      addMember(previewInsertPlayerTrackWithNestedDeviceChains(), members);
      addMember(insertMainTrack(), members);
      addMember(insertMainTracks(), members);
      addMember(insertEmptyScene(), members);
      addMember(clearArrangerTimeRange(), members);
      addMember(splitArrangerClips(), members);
      addMember(sliceClipsInPlace(), members);
      addMember(previewSliceClipsInPlace(), members);
      addMember(tracksOrNestedTracksChanged(), members);
      addMember(clipsOrPreviewClipsInSceneChanged(), members);
      addMember(adjustArrangerClipLaneHeightForAllChildTracks(), members);
      addMember(findTrackWithName(), members);
      addMember(findTrackGroupWithName(), members);
      addMember(trackListLock(), members);
   }

   @Override
   public void initialize() {
      // Adds no setup of its own; descriptors are not built here but on first accessor use or
      // during collectMembers.
      super.initialize();
   }

   /**
    * Matches the class that createTrackNode instantiates, so code that checks the object class and
    * the casts in the forwarding overloads below agree about what a node of this schema is.
    */
   @Override
   public Class getObjectClass() {
      return TrackGroup.class;
   }

   /**
    * Factory used by createObject; overriding this one method in a subclass changes the node
    * object produced without touching createObject.
    */
   protected TrackGroup createTrackNode() {
      return new TrackGroup();
   }

   @Override
   public boolean isAlwaysFalse() {
      return false;
   }

   /**
    * Each accessor follows this pattern: build on first call, cache in the static field, then
    * return the cached object. For lists the arguments are the member name, the member id that the
    * list dispatchers switch on (1246 here), the owning schema, the element schema, the reference
    * strength, the singular element name, then further settings. The check sits in an assert, so
    * it is evaluated only when assertions are enabled.
    */
   public ListDescriptor mainTracks() {
      if (mainTracksType == null) {
         mainTracksType = new ListDescriptor("main_tracks", 1246, INSTANCE, ContainerSchema.INSTANCE, ReferenceStrength.SHARED, "main_track", 0, null, 408);
         // Attributes are attached inside the null check, so they are set once on each newly built
         // descriptor and not on every call.
         mainTracksType.setAttribute("not_engine",  Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != mainTracksType);
      return mainTracksType;
   }

   /**
    * Same element schema as main_tracks but STRONG instead of SHARED and id 2731; initList stores
    * the two lists in separate TrackGroup fields, so a node can hold different contents in each.
    */
   public ListDescriptor ownedMainTracks() {
      if (ownedMainTracksType == null) {
         ownedMainTracksType = new ListDescriptor("owned_main_tracks", 2731, INSTANCE, ContainerSchema.INSTANCE, ReferenceStrength.STRONG, "owned_main_track", 0, null, 409);
      }
      assert EnumRegistry.isLicensed(null != ownedMainTracksType);
      return ownedMainTracksType;
   }

   /**
    * Elements use EffectTrackSchema rather than ContainerSchema; correspondingly the list
    * dispatchers cast elements of id 1247 to TrackNode, while main-track lists use Container.
    */
   public ListDescriptor effectTracks() {
      if (effectTracksType == null) {
         effectTracksType = new ListDescriptor("effect_tracks", 1247, INSTANCE, EffectTrackSchema.INSTANCE, ReferenceStrength.SHARED, "effect_track", 0, null, 408);
         effectTracksType.setAttribute("not_engine",  Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != effectTracksType);
      return effectTracksType;
   }

   /**
    * STRONG counterpart of effect_tracks with id 3002; unlike effect_tracks it carries no
    * not_engine attribute.
    */
   public ListDescriptor ownedEffectTracks() {
      if (ownedEffectTracksType == null) {
         ownedEffectTracksType = new ListDescriptor("owned_effect_tracks", 3002, INSTANCE, EffectTrackSchema.INSTANCE, ReferenceStrength.STRONG, "owned_effect_track", 0, null, 409);
      }
      assert EnumRegistry.isLicensed(null != ownedEffectTracksType);
      return ownedEffectTracksType;
   }

   /**
    * A single reference (ChainParameter) rather than a list, with id 1248 and a false boolean
    * argument where launch_matrix and master_arrangement pass true. initObject and getObject
    * handle 1248, but setObject has no case for it, so a set for this id goes to the superclass.
    */
   public ChainParameter masterTrack() {
      if (masterTrackType == null) {
         masterTrackType = new ChainParameter("master_track", 1248, INSTANCE, EffectTrackSchema.INSTANCE, ReferenceStrength.STRONG, "master_track", false, 264);
      }
      assert EnumRegistry.isLicensed(null != masterTrackType);
      return masterTrackType;
   }

   /**
    * SHARED list with id 1249, marked dont_send_to_slave but not not_engine, the reverse of
    * main_tracks and effect_tracks.
    */
   public ListDescriptor tracks() {
      if (tracksType == null) {
         tracksType = new ListDescriptor("tracks", 1249, INSTANCE, ContainerSchema.INSTANCE, ReferenceStrength.SHARED, "track", 0, null, 385);
         tracksType.setAttribute("dont_send_to_slave",  Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != tracksType);
      return tracksType;
   }

   /**
    * Id 1250 is the only object member here with cases in setObject, assignObject and both
    * object-listener methods; initObject casts its node to TrackListNode.
    */
   public ChainParameter launchMatrix() {
      if (launchMatrixType == null) {
         launchMatrixType = new ChainParameter("launch_matrix", 1250, INSTANCE, LaunchMatrixSchema.INSTANCE, ReferenceStrength.STRONG, "launch_matrix", true, 394);
         launchMatrixType.setAttribute("not_engine",  Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != launchMatrixType);
      return launchMatrixType;
   }

   /**
    * Id 88 appears only in initObject and getObject, so writes after initialisation and listener
    * registration for it are left to the superclass.
    */
   public ChainParameter masterArrangement() {
      if (masterArrangementType == null) {
         masterArrangementType = new ChainParameter("master_arrangement", 88, INSTANCE, MasterArrangementSchema.INSTANCE, ReferenceStrength.STRONG, "master_arrangement", true, 264);
      }
      assert EnumRegistry.isLicensed(null != masterArrangementType);
      return masterArrangementType;
   }

   /**
    * Overrides the superclass accessor, so any caller of displaySettings() on this schema gets
    * this descriptor. It is built as a PerDisplayRelationship, which takes no reference-strength
    * argument. getObject reads id 360 through getDisplaySettings; initObject has no case for it.
    */
   @Override
   public ChainParameter displaySettings() {
      if (displaySettingsType == null) {
         displaySettingsType = new PerDisplayRelationship("display_settings", 360, INSTANCE, DisplaySettingsSchema.INSTANCE, "display_settings", 264);
         displaySettingsType.setAttribute("not_engine",  Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != displaySettingsType);
      return displaySettingsType;
   }

   /**
    * STRONG list with id 2059 carrying both not_engine and dont_send_to_slave; insertListElement
    * passes the undo flag through for this list, while the SHARED lists drop it.
    */
   public ListDescriptor insertPreviewMainTracks() {
      if (insertPreviewMainTracksType == null) {
         insertPreviewMainTracksType = new ListDescriptor("insert_preview_main_tracks", 2059, INSTANCE, ContainerSchema.INSTANCE, ReferenceStrength.STRONG, "insert_preview_main_track", 0, null, 417);
         insertPreviewMainTracksType.setAttribute("not_engine", Boolean.TRUE);
         insertPreviewMainTracksType.setAttribute("dont_send_to_slave", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != insertPreviewMainTracksType);
      return insertPreviewMainTracksType;
   }

   /**
    * The member name start_of_main_tracks_cursor_position differs from the accessor name;
    * dispatchers use id 2916, and initObject casts the incoming node to ScenesNode for this id.
    */
   public ChainParameter mainTracksCursorPosition() {
      if (mainTracksCursorPositionType == null) {
         mainTracksCursorPositionType = new ChainParameter("start_of_main_tracks_cursor_position", 2916, INSTANCE, CursorPositionSchema.INSTANCE, ReferenceStrength.STRONG, "start_of_main_tracks_cursor_position", true, 257);
         mainTracksCursorPositionType.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != mainTracksCursorPositionType);
      return mainTracksCursorPositionType;
   }

   /**
    * Id 4552 with CursorPositionSchema's sibling schema as target; initObject casts the incoming
    * node to CursorNode and stores it in startOfEffectTracksCursorPosition.
    */
   public ChainParameter effectTracksCursorPosition() {
      if (effectTracksCursorPositionType == null) {
         effectTracksCursorPositionType = new ChainParameter("start_of_effect_tracks_cursor_position", 4552, INSTANCE, EffectTracksCursorPositionSchema.INSTANCE, ReferenceStrength.STRONG, "start_of_effect_tracks_cursor_position", true, 257);
         effectTracksCursorPositionType.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != effectTracksCursorPositionType);
      return effectTracksCursorPositionType;
   }

   /**
    * Boolean descriptors take the name, the member id, the owning schema, a default of false, then
    * a further setting. Id 5522 is routed by the boolean dispatchers to the
    * instrumentNoteEditorLayer field and its accessors.
    */
   public BoolValue isInstrumentNoteEditorLayer() {
      if (isInstrumentNoteEditorLayerProperty == null) {
         isInstrumentNoteEditorLayerProperty = new BoolValue("is_instrument_note_editor_layer", 5522, INSTANCE, false, 389);
      }
      assert EnumRegistry.isLicensed(null != isInstrumentNoteEditorLayerProperty);
      return isInstrumentNoteEditorLayerProperty;
   }

   /**
    * Id 5523 routes to the audioNoteEditorLayer field and its getter, setter and listener methods
    * in the boolean dispatchers.
    */
   public BoolValue isAudioNoteEditorLayer() {
      if (isAudioNoteEditorLayerProperty == null) {
         isAudioNoteEditorLayerProperty = new BoolValue("is_audio_note_editor_layer", 5523, INSTANCE, false, 389);
      }
      assert EnumRegistry.isLicensed(null != isAudioNoteEditorLayerProperty);
      return isAudioNoteEditorLayerProperty;
   }

   /**
    * Id 5830; the boolean dispatchers use hasNestedTrackGroups and setHasNestedTrackGroups, and
    * initBoolean writes the nestedTrackGroups field directly.
    */
   public BoolValue hasNestedTrackGroups() {
      if (hasNestedTrackGroupsProperty == null) {
         hasNestedTrackGroupsProperty = new BoolValue("has_nested_track_groups", 5830, INSTANCE, false, 389);
         hasNestedTrackGroupsProperty.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != hasNestedTrackGroupsProperty);
      return hasNestedTrackGroupsProperty;
   }

   /**
    * Overrides the superclass accessor with id 354, which has no case in this class's boolean
    * dispatchers, so reads, writes and listeners for it are handled by the superclass.
    */
   @Override
   public BoolValue isStopped() {
      if (isStoppedProperty == null) {
         isStoppedProperty = new BoolValue("is_stopped", 354, INSTANCE, false, 385);
         isStoppedProperty.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != isStoppedProperty);
      return isStoppedProperty;
   }

   /**
    * Id 7303 likewise has no case in the boolean dispatchers here; besides not_engine this
    * descriptor is the only one in the class marked per_engine.
    */
   @Override
   public BoolValue hasClipQueuedOnClipLauncher() {
      if (hasClipQueuedOnClipLauncherProperty == null) {
         hasClipQueuedOnClipLauncherProperty = new BoolValue("has_clip_queued_on_clip_launcher", 7303, INSTANCE, false, 389);
         hasClipQueuedOnClipLauncherProperty.setAttribute("not_engine", Boolean.TRUE);
         hasClipQueuedOnClipLauncherProperty.setAttribute("per_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != hasClipQueuedOnClipLauncherProperty);
      return hasClipQueuedOnClipLauncherProperty;
   }

   /**
    * Operation descriptors take the name, the member id, the owning schema, the return type, the
    * parameter specs in call order, then a flag. This one takes no parameters and returns a list
    * of EffectTrackSchema objects; invoke id 2179 returns trackGroup.getAllDescendantTracks() as
    * is.
    */
   public AbstractSignalMember getAllDescendantTracks() {
      if (getAllDescendantTracksFunction == null) {
         getAllDescendantTracksFunction = new AbstractSignalMember("get_all_descendant_tracks", 2179, INSTANCE, new ListOfType(EffectTrackSchema.INSTANCE.objectType()), new ParameterSpec[]{}, false);
         getAllDescendantTracksFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != getAllDescendantTracksFunction);
      return getAllDescendantTracksFunction;
   }

   /**
    * No parameters, list of EffectTrackSchema objects returned; invoke id 5479 returns the
    * TrackGroup method's result directly.
    */
   public AbstractSignalMember getDescendantTracksWithClips() {
      if (getDescendantTracksWithClipsFunction == null) {
         getDescendantTracksWithClipsFunction = new AbstractSignalMember("get_descendant_tracks_with_clips", 5479, INSTANCE, new ListOfType(EffectTrackSchema.INSTANCE.objectType()), new ParameterSpec[]{}, false);
         getDescendantTracksWithClipsFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != getDescendantTracksWithClipsFunction);
      return getDescendantTracksWithClipsFunction;
   }

   /**
    * Unlike the two descendant queries above, the element type is ContainerSchema's object type;
    * invoke id 5674 returns the result directly.
    */
   public AbstractSignalMember getTracksWithClipsOrMetaClips() {
      if (getTracksWithClipsOrMetaClipsFunction == null) {
         getTracksWithClipsOrMetaClipsFunction = new AbstractSignalMember("get_tracks_with_clips_or_meta_clips", 5674, INSTANCE, new ListOfType(ContainerSchema.INSTANCE.objectType()), new ParameterSpec[]{}, false);
         getTracksWithClipsOrMetaClipsFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != getTracksWithClipsOrMetaClipsFunction);
      return getTracksWithClipsOrMetaClipsFunction;
   }

   /**
    * Void operation with insert_index then selection; invoke id 105 reads in.get(0) as Integer and
    * in.get(1) as Selection, so callers must supply arguments in this order. Example: in = [2,
    * sel] calls createEffectTrack(2, sel) and returns null.
    */
   public AbstractSignalMember createEffectTrack() {
      if (createEffectTrackFunction == null) {
         createEffectTrackFunction = new AbstractSignalMember("create_effect_track", 105, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("insert_index", Int32Type.get()), new ParameterSpec("selection", SelectionSchema.INSTANCE.objectType())}, false);
         createEffectTrackFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != createEffectTrackFunction);
      return createEffectTrackFunction;
   }

   /**
    * Same parameter shape as create_effect_track; invoke id 5904 unpacks in.get(0) as Integer and
    * in.get(1) as Selection.
    */
   public AbstractSignalMember createGroupTrack() {
      if (createGroupTrackFunction == null) {
         createGroupTrackFunction = new AbstractSignalMember("create_group_track", 5904, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("insert_index", Int32Type.get()), new ParameterSpec("selection", SelectionSchema.INSTANCE.objectType())}, false);
         createGroupTrackFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != createGroupTrackFunction);
      return createGroupTrackFunction;
   }

   /**
    * No parameters; invoke id 108 ignores the in list entirely and returns null.
    */
   public AbstractSignalMember deleteSelectedScenes() {
      if (deleteSelectedScenesFunction == null) {
         deleteSelectedScenesFunction = new AbstractSignalMember("delete_selected_scenes", 108, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         deleteSelectedScenesFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != deleteSelectedScenesFunction);
      return deleteSelectedScenesFunction;
   }

   /**
    * Takes one Int32Array; invoke id 2586 casts in.get(0) to int[], so a boxed Integer list in
    * that slot throws ClassCastException. Example: in = [new int[]{0, 2}] calls deleteScenes with
    * indexes 0 and 2.
    */
   public AbstractSignalMember deleteScenes() {
      if (deleteScenesFunction == null) {
         deleteScenesFunction = new AbstractSignalMember("delete_scenes", 2586, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("scene_indexes", Int32ArrayType.get())}, false);
         deleteScenesFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != deleteScenesFunction);
      return deleteScenesFunction;
   }

   /**
    * No parameters; invoke id 109 ignores the in list and returns null.
    */
   public AbstractSignalMember fillSelectedMatrixSlots() {
      if (fillSelectedMatrixSlotsFunction == null) {
         fillSelectedMatrixSlotsFunction = new AbstractSignalMember("fill_selected_matrix_slots", 109, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         fillSelectedMatrixSlotsFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != fillSelectedMatrixSlotsFunction);
      return fillSelectedMatrixSlotsFunction;
   }

   /**
    * Takes a single list of container objects; invoke id 2900 passes in.get(0) cast to a raw List,
    * so its element types are not checked at that point.
    */
   public AbstractSignalMember groupTracks() {
      if (groupTracksFunction == null) {
         groupTracksFunction = new AbstractSignalMember("group_tracks", 2900, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("tracks", new ListOfType(ContainerSchema.INSTANCE.objectType()))}, false);
         groupTracksFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != groupTracksFunction);
      return groupTracksFunction;
   }

   /**
    * No parameters; invoke id 5732 ignores the in list and returns null.
    */
   public AbstractSignalMember ungroup() {
      if (ungroupFunction == null) {
         ungroupFunction = new AbstractSignalMember("ungroup", 5732, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         ungroupFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != ungroupFunction);
      return ungroupFunction;
   }

   /**
    * Besides not_engine this operation also carries dont_send_to_slave; invoke id 1326 takes no
    * arguments.
    */
   public AbstractSignalMember navigateInside() {
      if (navigateInsideFunction == null) {
         navigateInsideFunction = new AbstractSignalMember("navigate_inside", 1326, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         navigateInsideFunction.setAttribute("not_engine", Boolean.TRUE);
         navigateInsideFunction.setAttribute("dont_send_to_slave", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != navigateInsideFunction);
      return navigateInsideFunction;
   }

   /**
    * Parameters are scene_indexes then insert_index. Example: in = [new int[]{1, 3}, 5] makes
    * invoke id 2695 call copyScenes({1, 3}, 5) and return null.
    */
   public AbstractSignalMember copyScenes() {
      if (copyScenesFunction == null) {
         copyScenesFunction = new AbstractSignalMember("copy_scenes", 2695, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("scene_indexes", Int32ArrayType.get()), new ParameterSpec("insert_index", Int32Type.get())}, false);
         copyScenesFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != copyScenesFunction);
      return copyScenesFunction;
   }

   /**
    * Member name ends in _command; it takes no parameters and returns an EffectTrackSchema object,
    * which invoke id 7301 passes back to the caller.
    */
   public AbstractSignalMember appendEmptyInstrumentTrack() {
      if (appendEmptyInstrumentTrackFunction == null) {
         appendEmptyInstrumentTrackFunction = new AbstractSignalMember("append_empty_instrument_track_command", 7301, INSTANCE, EffectTrackSchema.INSTANCE.objectType(), new ParameterSpec[]{}, false);
         appendEmptyInstrumentTrackFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != appendEmptyInstrumentTrackFunction);
      return appendEmptyInstrumentTrackFunction;
   }

   /**
    * Same shape as the instrument variant with id 7389; invoke returns the track the TrackGroup
    * method produces.
    */
   public AbstractSignalMember appendEmptyAudioTrack() {
      if (appendEmptyAudioTrackFunction == null) {
         appendEmptyAudioTrackFunction = new AbstractSignalMember("append_empty_audio_track_command", 7389, INSTANCE, EffectTrackSchema.INSTANCE.objectType(), new ParameterSpec[]{}, false);
         appendEmptyAudioTrackFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != appendEmptyAudioTrackFunction);
      return appendEmptyAudioTrackFunction;
   }

   /**
    * Parameters are a list of device objects then should_copy_devices; invoke id 2983 casts them
    * to List and Boolean in that order.
    */
   public AbstractSignalMember previewInsertPlayerTrackWithDevices() {
      if (previewInsertPlayerTrackWithDevicesFunction == null) {
         previewInsertPlayerTrackWithDevicesFunction = new AbstractSignalMember("preview_insert_player_track_with_devices", 2983, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("devices", new ListOfType(DeviceSchema.INSTANCE.objectType())), new ParameterSpec("should_copy_devices", BooleanType.get())}, false);
         previewInsertPlayerTrackWithDevicesFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != previewInsertPlayerTrackWithDevicesFunction);
      return previewInsertPlayerTrackWithDevicesFunction;
   }

   /**
    * Parameters are a list of NestedDeviceChain objects then should_copy; invoke id 2901 casts
    * them to List and Boolean in that order.
    */
   public AbstractSignalMember previewInsertPlayerTrackWithNestedDeviceChains() {
      if (previewInsertPlayerTrackWithNestedDeviceChainsFunction == null) {
         previewInsertPlayerTrackWithNestedDeviceChainsFunction = new AbstractSignalMember("preview_insert_player_track_with_nested_device_chains", 2901, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("nested_device_chains", new ListOfType(NestedDeviceChain.INSTANCE.objectType())), new ParameterSpec("should_copy", BooleanType.get())}, false);
         previewInsertPlayerTrackWithNestedDeviceChainsFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != previewInsertPlayerTrackWithNestedDeviceChainsFunction);
      return previewInsertPlayerTrackWithNestedDeviceChainsFunction;
   }

   /**
    * Four parameters in order: track, insert_index, should_copy, selection; invoke id 2236 unpacks
    * in.get(0) through in.get(3) as Container, Integer, Boolean and Selection.
    */
   public AbstractSignalMember insertMainTrack() {
      if (insertMainTrackFunction == null) {
         insertMainTrackFunction = new AbstractSignalMember("insert_main_track", 2236, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("track", ContainerSchema.INSTANCE.objectType()), new ParameterSpec("insert_index", Int32Type.get()), new ParameterSpec("should_copy", BooleanType.get()), new ParameterSpec("selection", SelectionSchema.INSTANCE.objectType())}, false);
         insertMainTrackFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != insertMainTrackFunction);
      return insertMainTrackFunction;
   }

   /**
    * Same as insert_main_track but the first parameter is a list of tracks; invoke id 2235 casts
    * in.get(0) to List.
    */
   public AbstractSignalMember insertMainTracks() {
      if (insertMainTracksFunction == null) {
         insertMainTracksFunction = new AbstractSignalMember("insert_main_tracks", 2235, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("tracks", new ListOfType(ContainerSchema.INSTANCE.objectType())), new ParameterSpec("insert_index", Int32Type.get()), new ParameterSpec("should_copy", BooleanType.get()), new ParameterSpec("selection", SelectionSchema.INSTANCE.objectType())}, false);
         insertMainTracksFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != insertMainTracksFunction);
      return insertMainTracksFunction;
   }

   /**
    * Parameters insert_index then selection; invoke id 2582 casts them to Integer and Selection.
    */
   public AbstractSignalMember insertEmptyScene() {
      if (insertEmptySceneFunction == null) {
         insertEmptySceneFunction = new AbstractSignalMember("insert_empty_scene", 2582, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("insert_index", Int32Type.get()), new ParameterSpec("selection", SelectionSchema.INSTANCE.objectType())}, false);
         insertEmptySceneFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != insertEmptySceneFunction);
      return insertEmptySceneFunction;
   }

   /**
    * Parameters from_time then to_time, both doubles; invoke id 5474 casts to Double, so a boxed
    * Integer such as 4 instead of 4.0 throws ClassCastException. Example: in = [1.0, 4.0] calls
    * clearArrangerTimeRange(1.0, 4.0).
    */
   public AbstractSignalMember clearArrangerTimeRange() {
      if (clearArrangerTimeRangeFunction == null) {
         clearArrangerTimeRangeFunction = new AbstractSignalMember("clear_arranger_time_range", 5474, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("from_time", DoubleType.get()), new ParameterSpec("to_time", DoubleType.get())}, false);
         clearArrangerTimeRangeFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != clearArrangerTimeRangeFunction);
      return clearArrangerTimeRangeFunction;
   }

   /**
    * One double parameter; invoke id 5475 casts in.get(0) to Double.
    */
   public AbstractSignalMember splitArrangerClips() {
      if (splitArrangerClipsFunction == null) {
         splitArrangerClipsFunction = new AbstractSignalMember("split_arranger_clips", 5475, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("time", DoubleType.get())}, false);
         splitArrangerClipsFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != splitArrangerClipsFunction);
      return splitArrangerClipsFunction;
   }

   /**
    * Parameters split_times (a double array) then event_selection; invoke id 10680 casts in.get(0)
    * to double[], so a List of Double in that slot throws ClassCastException.
    */
   public AbstractSignalMember sliceClipsInPlace() {
      if (sliceClipsInPlaceFunction == null) {
         sliceClipsInPlaceFunction = new AbstractSignalMember("slice_clips_in_place", 10680, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("split_times", DoubleArrayType.get()), new ParameterSpec("event_selection", EventSelectionType.INSTANCE.objectType())}, false);
         sliceClipsInPlaceFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != sliceClipsInPlaceFunction);
      return sliceClipsInPlaceFunction;
   }

   /**
    * Only the split_times array; invoke id 10683 casts in.get(0) to double[] and returns null.
    */
   public AbstractSignalMember previewSliceClipsInPlace() {
      if (previewSliceClipsInPlaceFunction == null) {
         previewSliceClipsInPlaceFunction = new AbstractSignalMember("preview_slice_clips_in_place", 10683, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("split_times", DoubleArrayType.get())}, false);
         previewSliceClipsInPlaceFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != previewSliceClipsInPlaceFunction);
      return previewSliceClipsInPlaceFunction;
   }

   /**
    * An event (SignalRelationship) rather than an operation, with no parameters and void type; its
    * id 6069 is the one createChild and setChild use for TracksChangedEvent.
    */
   public SignalRelationship tracksOrNestedTracksChanged() {
      if (tracksOrNestedTracksChangedEvent == null) {
         tracksOrNestedTracksChangedEvent = new SignalRelationship("tracks_or_nested_tracks_changed", 6069, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         tracksOrNestedTracksChangedEvent.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != tracksOrNestedTracksChangedEvent);
      return tracksOrNestedTracksChangedEvent;
   }

   /**
    * Event with id 6068, the id createChild and setChild use for ClipsInSceneEvent.
    */
   public SignalRelationship clipsOrPreviewClipsInSceneChanged() {
      if (clipsOrPreviewClipsInSceneChangedEvent == null) {
         clipsOrPreviewClipsInSceneChangedEvent = new SignalRelationship("clips_or_preview_clips_in_scene_changed", 6068, INSTANCE, Types.voidType(), new ParameterSpec[]{}, false);
         clipsOrPreviewClipsInSceneChangedEvent.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != clipsOrPreviewClipsInSceneChangedEvent);
      return clipsOrPreviewClipsInSceneChangedEvent;
   }

   /**
    * One Int32 parameter named height; invoke id 7032 casts in.get(0) to Integer.
    */
   public AbstractSignalMember adjustArrangerClipLaneHeightForAllChildTracks() {
      if (adjustArrangerClipLaneHeightForAllChildTracksFunction == null) {
         adjustArrangerClipLaneHeightForAllChildTracksFunction = new AbstractSignalMember("adjust_arranger_clip_lane_height_for_all_child_tracks", 7032, INSTANCE, Types.voidType(), new ParameterSpec[]{new ParameterSpec("height", Int32Type.get())}, false);
         adjustArrangerClipLaneHeightForAllChildTracksFunction.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != adjustArrangerClipLaneHeightForAllChildTracksFunction);
      return adjustArrangerClipLaneHeightForAllChildTracksFunction;
   }

   /**
    * Takes a string name and returns an EffectTrackSchema object. invoke id 7352 converts the
    * argument with toString, so a non-String value is accepted as its text, while a null argument
    * throws NullPointerException.
    */
   public AbstractSignalMember findTrackWithName() {
      if (findTrackWithNameCommand == null) {
         findTrackWithNameCommand = new AbstractSignalMember("find_track_with_name_command", 7352, INSTANCE, EffectTrackSchema.INSTANCE.objectType(), new ParameterSpec[]{new ParameterSpec("name", StringType.get())}, false);
         findTrackWithNameCommand.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != findTrackWithNameCommand);
      return findTrackWithNameCommand;
   }

   /**
    * Return type is this schema's own object type, taken from INSTANCE; invoke id 7377 converts
    * the name argument with toString just like find_track_with_name_command.
    */
   public AbstractSignalMember findTrackGroupWithName() {
      if (findTrackGroupWithNameCommand == null) {
         findTrackGroupWithNameCommand = new AbstractSignalMember("find_track_group_with_name_command", 7377, INSTANCE, TrackGroupSchema.INSTANCE.objectType(), new ParameterSpec[]{new ParameterSpec("name", StringType.get())}, false);
         findTrackGroupWithNameCommand.setAttribute("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(null != findTrackGroupWithNameCommand);
      return findTrackGroupWithNameCommand;
   }

   /**
    * Lock descriptors take only the name, the member id and the owning schema; getLock maps id
    * 2009 to the TrackGroup's track list lock.
    */
   public LockType trackListLock() {
      if (trackListLock == null) {
         trackListLock = new LockType("track_list_lock", 2009, INSTANCE);
      }
      assert EnumRegistry.isLicensed(null != trackListLock);
      return trackListLock;
   }

   /**
    * Writes the TrackGroup fields directly rather than calling setters as setBoolean does, so
    * whatever the setters do besides storing is skipped. Example: initBoolean(tg, 5522, true) sets
    * tg.instrumentNoteEditorLayer; initBoolean(tg, 354, true) goes to the superclass.
    */
   protected void initBoolean(TrackGroup trackGroup, int id, boolean value) {
      // These preconditions are assert statements, so without assertions a null trackGroup fails
      // with NullPointerException only when a case matches, and id 0 reaches the superclass.
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 355: trackGroup.property355 = value; break;
         case 2209: trackGroup.property2209 = value; break;
         case 4992: trackGroup.property4992 = value; break;
         case 5359: trackGroup.property5359 = value; break;
         case 5522: trackGroup.instrumentNoteEditorLayer = value; break;
         case 5523: trackGroup.audioNoteEditorLayer = value; break;
         case 5830: trackGroup.nestedTrackGroups = value; break;
         case 6755: trackGroup.property6755 = value; break;
         case 10391: trackGroup.property10391 = value; break;
         // Ids not listed, including the isStopped id 354 and the clip-launcher id 7303, are
         // resolved by ContainerSchema.
         default:
            super.initBoolean(trackGroup, id, value);
      }
   }

   /**
    * Reads through the TrackGroup getters for the same id set that initBoolean writes. Ids such as
    * 355 or 10391 have no accessor in this class and are matched by number only. Example:
    * getBoolean(tg, 5830) returns tg.hasNestedTrackGroups().
    */
   public boolean getBoolean(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 355: return trackGroup.getProperty355();
         case 2209: return trackGroup.getProperty2209();
         case 4992: return trackGroup.getProperty4992();
         case 5359: return trackGroup.getProperty5359();
         case 5522: return trackGroup.isInstrumentNoteEditorLayer();
         case 5523: return trackGroup.isAudioNoteEditorLayer();
         case 5830: return trackGroup.hasNestedTrackGroups();
         case 6755: return trackGroup.getProperty6755();
         case 10391: return trackGroup.getProperty10391();
         default:
            return super.getBoolean(trackGroup, id);
      }
   }

   /**
    * Goes through the TrackGroup setters, unlike initBoolean, and covers the same ids; an unlisted
    * id is passed to the superclass setter.
    */
   public void setBoolean(TrackGroup trackGroup, int id, boolean value) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 355: trackGroup.setProperty355(value); break;
         case 2209: trackGroup.setProperty2209(value); break;
         case 4992: trackGroup.setProperty4992(value); break;
         case 5359: trackGroup.setProperty5359(value); break;
         case 5522: trackGroup.setInstrumentNoteEditorLayer(value); break;
         case 5523: trackGroup.setAudioNoteEditorLayer(value); break;
         case 5830: trackGroup.setHasNestedTrackGroups(value); break;
         case 6755: trackGroup.setProperty6755(value); break;
         case 10391: trackGroup.setProperty10391(value); break;
         default:
            super.setBoolean(trackGroup, id, value);
      }
   }

   /**
    * Registers the listener on the one property the id selects; removeBooleanListener must be
    * called with the same id to undo it, since each id maps to a separate listener method.
    */
   public void addBooleanListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 355: trackGroup.addProperty355Listener(listener); break;
         case 2209: trackGroup.addProperty2209Listener(listener); break;
         case 4992: trackGroup.addProperty4992Listener(listener); break;
         case 5359: trackGroup.addProperty5359Listener(listener); break;
         case 5522: trackGroup.addInstrumentNoteEditorLayerListener(listener); break;
         case 5523: trackGroup.addAudioNoteEditorLayerListener(listener); break;
         case 5830: trackGroup.addHasNestedTrackGroupsListener(listener); break;
         case 6755: trackGroup.addProperty6755Listener(listener); break;
         case 10391: trackGroup.addProperty10391Listener(listener); break;
         default:
            super.addBooleanListener(trackGroup, id, listener);
      }
   }

   /**
    * Mirror of addBooleanListener with the same id set.
    */
   public void removeBooleanListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 355: trackGroup.removeProperty355Listener(listener); break;
         case 2209: trackGroup.removeProperty2209Listener(listener); break;
         case 4992: trackGroup.removeProperty4992Listener(listener); break;
         case 5359: trackGroup.removeProperty5359Listener(listener); break;
         case 5522: trackGroup.removeInstrumentNoteEditorLayerListener(listener); break;
         case 5523: trackGroup.removeAudioNoteEditorLayerListener(listener); break;
         case 5830: trackGroup.removeHasNestedTrackGroupsListener(listener); break;
         case 6755: trackGroup.removeProperty6755Listener(listener); break;
         case 10391: trackGroup.removeProperty10391Listener(listener); break;
         default:
            super.removeBooleanListener(trackGroup, id, listener);
      }
   }

   /**
    * Casts the node to the field's type and stores it; a node of the wrong class throws
    * ClassCastException, while null passes the cast and is stored as null. Example: initObject(tg,
    * 1248, n) sets tg.masterTrack to n cast to TrackNode.
    */
   protected void initObject(TrackGroup trackGroup, int id, ProjectNode projectNode) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 88: trackGroup.masterArrangement = (MasterArrangementNode)projectNode; break;
         case 1248: trackGroup.masterTrack = (TrackNode)projectNode; break;
         case 1250: trackGroup.launchMatrix = (TrackListNode)projectNode; break;
         case 2916: trackGroup.startOfMainTracksCursorPosition = (ScenesNode)projectNode; break;
         case 4552: trackGroup.startOfEffectTracksCursorPosition = (CursorNode)projectNode; break;
         default:
            super.initObject(trackGroup, id, projectNode);
      }
   }

   /**
    * Reads through getters and covers ids 360 and 6194, which initObject does not handle, besides
    * the five it does.
    */
   public ProjectNode getObject(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 88: return trackGroup.getMasterArrangement();
         case 360: return trackGroup.getDisplaySettings();
         case 1248: return trackGroup.getMasterTrack();
         case 1250: return trackGroup.getLaunchMatrix();
         case 2916: return trackGroup.getStartOfMainTracksCursorPosition();
         case 4552: return trackGroup.getStartOfEffectTracksCursorPosition();
         case 6194: return trackGroup.getProperty6194();
         default:
            return super.getObject(trackGroup, id);
      }
   }

   /**
    * Only ids 1250 and 6194 are set here; each value goes through two casts, first to the node
    * type and then to the value type the setter takes, and both must succeed.
    */
   public void setObject(TrackGroup trackGroup, int id, ProjectNode projectNode) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 1250: trackGroup.setLaunchMatrix((TrackListValue) (TrackListNode)projectNode); break;
         case 6194: trackGroup.setProperty6194((ObjectValue) (DeviceReference)projectNode); break;
         default:
            super.setObject(trackGroup, id, projectNode);
      }
   }

   /**
    * Only the launch matrix id has an assign path here; other ids go to the superclass.
    */
   public void assignObject(TrackGroup trackGroup, int id, ProjectNode projectNode) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 1250: trackGroup.assignLaunchMatrix((TrackListNode)projectNode); break;
         default:
            // The cast to ObjectNode selects the superclass's ObjectNode overload at compile time.
            super.assignObject((ObjectNode) trackGroup, id, projectNode);
      }
   }

   /**
    * Listener registration is offered for ids 1250 and 6194 only; other object ids go to the
    * superclass.
    */
   protected void addObjectListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 1250: trackGroup.addLaunchMatrixListener(listener); break;
         case 6194: trackGroup.addProperty6194Listener(listener); break;
         default:
            super.addObjectListener((ObjectNode) trackGroup, id, listener);
      }
   }

   /**
    * Mirror of addObjectListener with the same two ids.
    */
   protected void removeObjectListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 1250: trackGroup.removeLaunchMatrixListener(listener); break;
         case 6194: trackGroup.removeProperty6194Listener(listener); break;
         default:
            super.removeObjectListener((ObjectNode) trackGroup, id, listener);
      }
   }

   /**
    * Stores the given List reference in the field without copying it here, so the caller's list
    * becomes the node's list. Ids 228 and 229, which getList handles, have no case here and go to
    * the superclass.
    */
   protected void initList(TrackGroup trackGroup, int id, List list) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));

      switch (id) {
         case 1246: trackGroup.mainTracks = list; break;
         case 1247: trackGroup.effectTracks = list; break;
         case 1249: trackGroup.tracks = list; break;
         case 2059: trackGroup.insertPreviewMainTracks = list; break;
         case 2731: trackGroup.ownedMainTracks = list; break;
         case 3002: trackGroup.ownedEffectTracks = list; break;
         default:
            super.initList((ObjectNode) trackGroup, id, list);
      }
   }

   /**
    * Besides the six lists set by initList it also answers ids 228 and 229 through getList228 and
    * getList229.
    */
   public List getList(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 228: return trackGroup.getList228();
         case 229: return trackGroup.getList229();
         case 1246: return trackGroup.getMainTracks();
         case 1247: return trackGroup.getEffectTracks();
         case 1249: return trackGroup.getTracks();
         case 2059: return trackGroup.getInsertPreviewMainTracks();
         case 2731: return trackGroup.getOwnedMainTracks();
         case 3002: return trackGroup.getOwnedEffectTracks();
         default:
            return super.getList((ObjectNode) trackGroup, id);
      }
   }

   /**
    * Counts come from the TrackGroup count methods rather than from getList(...).size().
    */
   public int getListSize(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 228: return trackGroup.getList228Count();
         case 229: return trackGroup.getList229Count();
         case 1246: return trackGroup.getMainTracksCount();
         case 1247: return trackGroup.getEffectTracksCount();
         case 1249: return trackGroup.getTracksCount();
         case 2059: return trackGroup.getInsertPreviewMainTracksCount();
         case 2731: return trackGroup.getOwnedMainTracksCount();
         case 3002: return trackGroup.getOwnedEffectTracksCount();
         default:
            return super.getListSize((ObjectNode) trackGroup, id);
      }
   }

   /**
    * The int parameter named projectNode is the element index; only its lower bound is asserted
    * here, and the upper bound is left to the TrackGroup getter.
    */
   public ProjectNode getListElement(TrackGroup trackGroup, int id, int projectNode) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((projectNode>=0));
      switch (id) {
         case 228: return trackGroup.getList228Element(projectNode);
         case 229: return trackGroup.getList229Element(projectNode);
         case 1246: return trackGroup.getMainTrack(projectNode);
         case 1247: return trackGroup.getEffectTrack(projectNode);
         case 1249: return trackGroup.getTrack(projectNode);
         case 2059: return trackGroup.getInsertPreviewMainTrack(projectNode);
         case 2731: return trackGroup.getOwnedMainTrack(projectNode);
         case 3002: return trackGroup.getOwnedEffectTrack(projectNode);
         default:
            return super.getListElement((ObjectNode) trackGroup, id, projectNode);
      }
   }

   /**
    * Casts the node through two types before the lookup: Container then ContainerType for
    * main-track lists, TrackNode then GroupRef for effect-track lists, ParamRef then ParamRefType
    * for 228 and 229. A node of the wrong class throws ClassCastException.
    */
   public int indexOfListElement(TrackGroup trackGroup, int id, ProjectNode projectNode) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((projectNode!=null));
      switch (id) {
         case 228: return trackGroup.indexOfList228Element((ParamRefType) (ParamRef)projectNode);
         case 229: return trackGroup.indexOfList229Element((ParamRefType) (ParamRef)projectNode);
         case 1246: return trackGroup.indexOfMainTrack((ContainerType) (Container)projectNode);
         case 1247: return trackGroup.indexOfEffectTrack((GroupRef) (TrackNode)projectNode);
         case 1249: return trackGroup.indexOfTrack((ContainerType) (Container)projectNode);
         case 2059: return trackGroup.indexOfInsertPreviewMainTrack((ContainerType) (Container)projectNode);
         case 2731: return trackGroup.indexOfOwnedMainTrack((ContainerType) (Container)projectNode);
         case 3002: return trackGroup.indexOfOwnedEffectTrack((GroupRef) (TrackNode)projectNode);
         default:
            return super.indexOfListElement(trackGroup, id, projectNode);
      }
   }

   /**
    * Replaces the element at index; ids 228 and 229 have no case here, so replacement in those
    * lists is left to the superclass.
    */
   protected void setListElement(TrackGroup trackGroup, int id, ProjectNode projectNode, int index) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((projectNode!=null));
      assert EnumRegistry.isLicensed((index>=0));
      switch (id) {
         case 1246: trackGroup.setMainTrack((Container)projectNode, index); break;
         case 1247: trackGroup.setEffectTrack((TrackNode)projectNode, index); break;
         case 1249: trackGroup.setTrack((Container)projectNode, index); break;
         case 2059: trackGroup.setInsertPreviewMainTrack((Container)projectNode, index); break;
         case 2731: trackGroup.setOwnedMainTrack((Container)projectNode, index); break;
         case 3002: trackGroup.setOwnedEffectTrack((TrackNode)projectNode, index); break;
         default:
            super.setListElement(trackGroup, id, projectNode, index);
      }
   }

   /**
    * The undo flag is passed on only for ids 2059, 2731 and 3002; inserts into main_tracks,
    * effect_tracks and tracks call methods that take no undo argument.
    */
   protected void insertListElement(TrackGroup trackGroup, int id, ProjectNode projectNode, int index, boolean undo) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((projectNode!=null));
      assert EnumRegistry.isLicensed((index>=0));
      switch (id) {
         case 1246: trackGroup.insertMainTrackAt((Container)projectNode, index); break;
         case 1247: trackGroup.insertEffectTrackAt((TrackNode)projectNode, index); break;
         case 1249: trackGroup.insertTrackAt((Container)projectNode, index); break;
         case 2059: trackGroup.insertInsertPreviewMainTrackAt((Container)projectNode, index, undo); break;
         case 2731: trackGroup.insertOwnedMainTrackAt((Container)projectNode, index, undo); break;
         case 3002: trackGroup.insertOwnedEffectTrackAt((TrackNode)projectNode, index, undo); break;
         default:
            super.insertListElement(trackGroup, id, projectNode, index, undo);
      }
   }

   /**
    * Clearing covers the same six lists as initList.
    */
   protected void clearList(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));

      switch (id) {
         case 1246: trackGroup.clearMainTracks(); break;
         case 1247: trackGroup.clearEffectTracks(); break;
         case 1249: trackGroup.clearTracks(); break;
         case 2059: trackGroup.clearInsertPreviewMainTracks(); break;
         case 2731: trackGroup.clearOwnedMainTracks(); break;
         case 3002: trackGroup.clearOwnedEffectTracks(); break;
         default:
            super.clearList((ObjectNode) trackGroup, id);
      }
   }

   /**
    * Covers the six lists plus 228 and 229; the listener is asserted non-null before registration.
    */
   protected void addListListener(TrackGroup trackGroup, int id, ListListener listListener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((listListener!=null));
      switch (id) {
         case 228: trackGroup.addList228Listener(listListener); break;
         case 229: trackGroup.addList229Listener(listListener); break;
         case 1246: trackGroup.addMainTracksListener(listListener); break;
         case 1247: trackGroup.addEffectTracksListener(listListener); break;
         case 1249: trackGroup.addTracksListener(listListener); break;
         case 2059: trackGroup.addInsertPreviewMainTracksListener(listListener); break;
         case 2731: trackGroup.addOwnedMainTracksListener(listListener); break;
         case 3002: trackGroup.addOwnedEffectTracksListener(listListener); break;
         default:
            super.addListListener(trackGroup, id, listListener);
      }
   }

   /**
    * Mirror of addListListener with the same ids.
    */
   protected void removeListListener(TrackGroup trackGroup, int id, ListListener listListener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((listListener!=null));
      switch (id) {
         case 228: trackGroup.removeList228Listener(listListener); break;
         case 229: trackGroup.removeList229Listener(listListener); break;
         case 1246: trackGroup.removeMainTracksListener(listListener); break;
         case 1247: trackGroup.removeEffectTracksListener(listListener); break;
         case 1249: trackGroup.removeTracksListener(listListener); break;
         case 2059: trackGroup.removeInsertPreviewMainTracksListener(listListener); break;
         case 2731: trackGroup.removeOwnedMainTracksListener(listListener); break;
         case 3002: trackGroup.removeOwnedEffectTracksListener(listListener); break;
         default:
            super.removeListListener((ObjectNode) trackGroup, id, listListener);
      }
   }

   /**
    * Unpacks arguments from the in list by position, in the order of the ParameterSpec array of
    * the matching descriptor, and casts each to the type the TrackGroup method takes. Void
    * operations return null; queries return the method's result. The switch has no default, so an
    * unmatched id leaves it and reaches the superclass call below. A too-short list throws
    * IndexOutOfBoundsException from List.get.
    */
   public Object invoke(TrackGroup trackGroup, int id, List in) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         // Example: in = [3, sel] calls createEffectTrack(3, sel) and returns null.
         case 105: trackGroup.createEffectTrack((Integer)in.get(0), (Selection)in.get(1)); return null;
         case 108: trackGroup.deleteSelectedScenes(); return null;
         case 109: trackGroup.fillSelectedMatrixSlots(); return null;
         // Ids such as 232, 363 or 2575 have no descriptor in this class and are matched by number
         // only.
         case 232: return trackGroup.query232();
         case 363: trackGroup.command363(); return null;
         case 364: trackGroup.command364(); return null;
         case 369: return trackGroup.query369();
         case 946: trackGroup.command946(); return null;
         case 1326: trackGroup.navigateInside(); return null;
         case 1331: return trackGroup.query1331();
         case 2179: return trackGroup.getAllDescendantTracks();
         case 2235: trackGroup.insertMainTracks((List)in.get(0), (Integer)in.get(1), (Boolean)in.get(2), (Selection)in.get(3)); return null;
         case 2236: trackGroup.insertMainTrack((Container)in.get(0), (Integer)in.get(1), (Boolean)in.get(2), (Selection)in.get(3)); return null;
         case 2575: return trackGroup.query2575();
         case 2578: return trackGroup.query2578((Integer)in.get(0));
         case 2582: trackGroup.insertEmptyScene((Integer)in.get(0), (Selection)in.get(1)); return null;
         case 2583: trackGroup.command2583((int[])in.get(0), (Integer)in.get(1)); return null;
         case 2586: trackGroup.deleteScenes((int[])in.get(0)); return null;
         case 2695: trackGroup.copyScenes((int[])in.get(0), (Integer)in.get(1)); return null;
         case 2900: trackGroup.groupTracks((List)in.get(0)); return null;
         case 2901: trackGroup.previewInsertPlayerTrackWithNestedDeviceChains((List)in.get(0), (Boolean)in.get(1)); return null;
         case 2983: trackGroup.previewInsertPlayerTrackWithDevices((List)in.get(0), (Boolean)in.get(1)); return null;
         case 3651: return trackGroup.query3651();
         case 5474: trackGroup.clearArrangerTimeRange((Double)in.get(0), (Double)in.get(1)); return null;
         case 5475: trackGroup.splitArrangerClips((Double)in.get(0)); return null;
         case 5479: return trackGroup.getDescendantTracksWithClips();
         case 5674: return trackGroup.getTracksWithClipsOrMetaClips();
         case 5732: trackGroup.ungroup(); return null;
         case 5734: trackGroup.command5734(); return null;
         case 5828: trackGroup.command5828(); return null;
         case 5829: trackGroup.command5829(); return null;
         case 5851: trackGroup.command5851(); return null;
         case 5852: trackGroup.command5852(); return null;
         case 5904: trackGroup.createGroupTrack((Integer)in.get(0), (Selection)in.get(1)); return null;
         case 7032: trackGroup.adjustArrangerClipLaneHeightForAllChildTracks((Integer)in.get(0)); return null;
         case 7301: return trackGroup.appendEmptyInstrumentTrack();
         // toString turns the argument into the search text; a null element throws
         // NullPointerException here.
         case 7352: return trackGroup.findTrackWithName(in.get(0).toString());
         case 7377: return trackGroup.findTrackGroupWithName(in.get(0).toString());
         case 7389: return trackGroup.appendEmptyAudioTrack();
         case 10589: trackGroup.command10589(); return null;
         case 10590: trackGroup.command10590(); return null;
         case 10591: trackGroup.command10591(); return null;
         case 10592: trackGroup.command10592(); return null;
         case 10680: trackGroup.sliceClipsInPlace((double[])in.get(0), (SliceOptions)in.get(1)); return null;
         case 10683: trackGroup.previewSliceClipsInPlace((double[])in.get(0)); return null;
      }
      // Reached only for ids not handled in the switch above, since every case returns.
      return super.invoke(trackGroup, id, in);
   }

   /**
    * Builds a child object bound to the TrackGroup; the parameters array is not used. Unlike the
    * other dispatchers an unmatched id returns null instead of reaching the superclass.
    */
   protected Object createChild(TrackGroup trackGroup, int id, Object[] parameters) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 3636: return new SubscriptionNode(trackGroup);
         case 6068: return new ClipsInSceneEvent(trackGroup);
         case 6069: return new TracksChangedEvent(trackGroup);
         case 6424: return new ValueHandle(trackGroup);
      }
      return null;
   }

   /**
    * Only the two event children are stored here; children built for 3636 and 6424 are set through
    * the superclass.
    */
   protected void setChild(TrackGroup trackGroup, int id, Object childController) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      assert EnumRegistry.isLicensed((childController!=null));
      switch (id) {
         case 6068: trackGroup.setClipsInSceneEvent((ClipsInSceneEvent) childController); break;
         case 6069: trackGroup.setTracksChangedEvent((TracksChangedEvent) childController); break;
         default:
            super.setChild(trackGroup, id, childController);
      }
   }

   /**
    * Covers all four ids that createChild can build.
    */
   protected void addChildListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 3636: trackGroup.addSubscriptionNodeListener(listener); break;
         case 6068: trackGroup.addClipsInSceneEventListener(listener); break;
         case 6069: trackGroup.addTracksChangedEventListener(listener); break;
         case 6424: trackGroup.addValueHandleListener(listener); break;
         default:
            super.addChildListener(trackGroup, id, listener);
      }
   }

   /**
    * Mirror of addChildListener with the same four ids.
    */
   protected void removeChildListener(TrackGroup trackGroup, int id, ValueListener listener) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 3636: trackGroup.removeSubscriptionNodeListener(listener); break;
         case 6068: trackGroup.removeClipsInSceneEventListener(listener); break;
         case 6069: trackGroup.removeTracksChangedEventListener(listener); break;
         case 6424: trackGroup.removeValueHandleListener(listener); break;
         default:
            super.removeChildListener(trackGroup, id, listener);
      }
   }

   /**
    * Only the track list lock (id 2009) is answered here.
    */
   protected Listener getLock(TrackGroup trackGroup, int id) {
      assert EnumRegistry.isLicensed(null != trackGroup);
      assert EnumRegistry.isLicensed((id!=0));
      switch (id) {
         case 2009: return trackGroup.getTrackListLock();
         default:
            return super.getLock(trackGroup, id);
      }
   }

   // Overloads for the more general node types forward to the TrackGroup versions above.
   @Override protected Listener getLock(Container c, int id) { return getLock((TrackGroup)c, id); }
   /**
    * The cast makes the call resolve to the TrackGroup overload rather than back into this one; a
    * Container that is not a TrackGroup throws ClassCastException.
    */
   @Override protected void removeChildListener(Container c, int id, ValueListener listener) { removeChildListener((TrackGroup)c, id, listener); }
   @Override protected void addChildListener(Container c, int id, ValueListener listener) { addChildListener((TrackGroup)c, id, listener); }
   @Override protected void setChild(Container c, int id, Object value) { setChild((TrackGroup)c, id, value); }
   @Override protected Object createChild(Container c, int id, Object[] parameters) { return createChild((TrackGroup)c, id, parameters); }
   @Override public Object invoke(Container c, int id, List in) { return invoke((TrackGroup)c, id, in); }
   @Override public void removeBooleanListener(Container c, int id, ValueListener listener) { removeBooleanListener((TrackGroup)c, id, listener); }
   @Override public void addBooleanListener(Container c, int id, ValueListener listener) { addBooleanListener((TrackGroup)c, id, listener); }
   @Override public void setBoolean(Container c, int id, boolean value) { setBoolean((TrackGroup)c, id, value); }
   @Override public boolean getBoolean(Container c, int id) { return getBoolean((TrackGroup)c, id); }
   @Override protected void initBoolean(Container c, int id, boolean value) { initBoolean((TrackGroup)c, id, value); }

   /**
    * Same forwarding for ContainerRef callers; this group covers booleans, children, invoke and
    * getObject but not getLock or list members.
    */
   @Override protected void removeChildListener(ContainerRef c, int id, ValueListener listener) { removeChildListener((TrackGroup)c, id, listener); }
   @Override protected void addChildListener(ContainerRef c, int id, ValueListener listener) { addChildListener((TrackGroup)c, id, listener); }
   @Override protected void setChild(ContainerRef c, int id, Object value) { setChild((TrackGroup)c, id, value); }
   @Override protected Object createChild(ContainerRef c, int id, Object[] parameters) { return createChild((TrackGroup)c, id, parameters); }
   @Override public Object invoke(ContainerRef c, int id, List in) { return invoke((TrackGroup)c, id, in); }
   @Override public ProjectNode getObject(ContainerRef c, int id) { return getObject((TrackGroup)c, id); }
   @Override public void removeBooleanListener(ContainerRef c, int id, ValueListener listener) { removeBooleanListener((TrackGroup)c, id, listener); }
   @Override public void addBooleanListener(ContainerRef c, int id, ValueListener listener) { addBooleanListener((TrackGroup)c, id, listener); }
   @Override public void setBoolean(ContainerRef c, int id, boolean value) { setBoolean((TrackGroup)c, id, value); }
   @Override public boolean getBoolean(ContainerRef c, int id) { return getBoolean((TrackGroup)c, id); }
   @Override protected void initBoolean(ContainerRef c, int id, boolean value) { initBoolean((TrackGroup)c, id, value); }

   /**
    * Forwarding for ObjectNode callers, covering invoke plus list and object members; the
    * TrackGroup overloads in turn use super with an ObjectNode cast for unmatched ids.
    */
   @Override public Object invoke(ObjectNode object, int id, List in) { return invoke((TrackGroup)object, id, in); }
   @Override protected void removeListListener(ObjectNode object, int id, ListListener listListener) { removeListListener((TrackGroup)object, id, listListener); }
   @Override protected void addListListener(ObjectNode object, int id, ListListener listListener) { addListListener((TrackGroup)object, id, listListener); }
   @Override protected void clearList(ObjectNode object, int id) { clearList((TrackGroup)object, id); }
   @Override protected void insertListElement(ObjectNode object, int id, ProjectNode cnode, int index, boolean undo) { insertListElement((TrackGroup)object, id, cnode, index, undo); }
   @Override protected void setListElement(ObjectNode object, int id, ProjectNode cnode, int index) { setListElement((TrackGroup)object, id, cnode, index); }
   @Override public int indexOfListElement(ObjectNode object, int id, ProjectNode pnode) { return indexOfListElement((TrackGroup)object, id, pnode); }
   @Override public ProjectNode getListElement(ObjectNode object, int id, int index) { return getListElement((TrackGroup)object, id, index); }
   @Override public int getListSize(ObjectNode object, int id) { return getListSize((TrackGroup)object, id); }
   @Override public List getList(ObjectNode object, int id) { return getList((TrackGroup)object, id); }
   @Override protected void initList(ObjectNode object, int id, List list) { initList((TrackGroup)object, id, list); }
   @Override protected void removeObjectListener(ObjectNode object, int id, ValueListener listener) { removeObjectListener((TrackGroup)object, id, listener); }
   @Override protected void addObjectListener(ObjectNode object, int id, ValueListener listener) { addObjectListener((TrackGroup)object, id, listener); }
   @Override public void assignObject(ObjectNode object, int id, ProjectNode projectNode) { assignObject((TrackGroup)object, id, projectNode); }
   @Override public void setObject(ObjectNode object, int id, ProjectNode projectNode) { setObject((TrackGroup)object, id, projectNode); }
   @Override public ProjectNode getObject(ObjectNode object, int id) { return getObject((TrackGroup)object, id); }
   @Override protected void initObject(ObjectNode object, int id, ProjectNode projectNode) { initObject((TrackGroup)object, id, projectNode); }

   /**
    * Forwarding for the most general Node type, covering every dispatcher above, so a caller with
    * only a Node and an id reaches the TrackGroup switch.
    */
   @Override protected Listener getLock(Node node, int id) { return getLock((TrackGroup)node, id); }
   @Override protected void removeChildListener(Node node, int id, ValueListener listener) { removeChildListener((TrackGroup)node, id, listener); }
   @Override protected void addChildListener(Node node, int id, ValueListener listener) { addChildListener((TrackGroup)node, id, listener); }
   @Override protected void setChild(Node node, int id, Object value) { setChild((TrackGroup)node, id, value); }
   @Override protected Object createChild(Node node, int id, Object[] parameters) { return createChild((TrackGroup)node, id, parameters); }
   @Override public Object invoke(Node node, int id, List in) { return invoke((TrackGroup)node, id, in); }
   @Override protected void removeListListener(Node node, int id, ListListener listListener) { removeListListener((TrackGroup)node, id, listListener); }
   @Override protected void addListListener(Node node, int id, ListListener listListener) { addListListener((TrackGroup)node, id, listListener); }
   @Override protected void clearList(Node node, int id) { clearList((TrackGroup)node, id); }
   @Override protected void insertListElement(Node node, int id, ProjectNode cnode, int index, boolean undo) { insertListElement((TrackGroup)node, id, cnode, index, undo); }
   @Override protected void setListElement(Node node, int id, ProjectNode cnode, int index) { setListElement((TrackGroup)node, id, cnode, index); }
   @Override public int indexOfListElement(Node node, int id, ProjectNode pnode) { return indexOfListElement((TrackGroup)node, id, pnode); }
   @Override public ProjectNode getListElement(Node node, int id, int index) { return getListElement((TrackGroup)node, id, index); }
   @Override public int getListSize(Node node, int id) { return getListSize((TrackGroup)node, id); }
   @Override public List getList(Node node, int id) { return getList((TrackGroup)node, id); }
   @Override protected void initList(Node node, int id, List list) { initList((TrackGroup)node, id, list); }
   @Override protected void removeObjectListener(Node node, int id, ValueListener listener) { removeObjectListener((TrackGroup)node, id, listener); }
   @Override protected void addObjectListener(Node node, int id, ValueListener listener) { addObjectListener((TrackGroup)node, id, listener); }
   @Override public void assignObject(Node node, int id, ProjectNode projectNode) { assignObject((TrackGroup)node, id, projectNode); }
   @Override public void setObject(Node node, int id, ProjectNode projectNode) { setObject((TrackGroup)node, id, projectNode); }
   @Override protected void initObject(Node node, int id, ProjectNode projectNode) { initObject((TrackGroup)node, id, projectNode); }
   @Override public ProjectNode getObject(Node object, int id) { return getObject((TrackGroup)object, id); }
   @Override public void removeBooleanListener(Node node, int id, ValueListener listener) { removeBooleanListener((TrackGroup)node, id, listener); }
   @Override public void addBooleanListener(Node node, int id, ValueListener listener) { addBooleanListener((TrackGroup)node, id, listener); }
   @Override public void setBoolean(Node node, int id, boolean value) { setBoolean((TrackGroup)node, id, value); }
   @Override protected void initBoolean(Node node, int id, boolean value) { initBoolean((TrackGroup)node, id, value); }
   @Override public boolean getBoolean(Node object, int id) { return getBoolean((TrackGroup)object, id); }

   /**
    * Delegates to createTrackNode, so a subclass changes the created node by overriding that one
    * method.
    */
   @Override
   protected ProjectNode createObject() {
      return createTrackNode();
   }
}
