/*
 * Note source with a fixed index that is always selectable and playable. Both constructors assert
 * that the index passes Midi.isValidDataValue and is not zero. The index becomes the velocity byte
 * of the note-on message built by createNoteInput. Snapshots carry the node's identity, port,
 * channel and key, and writeTo emits a note input only when the ordered object has flags.
 */
package unnamed;

import java.util.UUID;

public class IndexedNoteSource
    extends NoteSource {
    private final int index;
    /**
     * Set in the static block; when true, the constructor and writeTo checks are skipped.
     */
    static final boolean assertionsDisabled;

    public IndexedNoteSource(final Player player, final int noteChannel, final int objectsCount, final int midiPort, final int index, final boolean muted) {
        super(player, noteChannel, objectsCount, midiPort, muted);
        // Under the MIDI standard, a note-on with velocity zero is commonly treated as a note-off.
        if (!assertionsDisabled && !Check.isTrue(com.drarovan.base.sound.Midi.isValidDataValue(index))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.isTrue(index != 0)) {
            throw new AssertionError();
        }
        this.index = index;
    }

    public IndexedNoteSource(final String nodeId, final UUID sourceUniqueId, final int noteChannel, final String nodeName, final int nodeType, final int objectsCount, final int midiPort, final int index, final boolean muted) {
        super(nodeId, sourceUniqueId, noteChannel, nodeName, nodeType, objectsCount, midiPort, muted);
        if (!assertionsDisabled && !Check.isTrue(com.drarovan.base.sound.Midi.isValidDataValue(index))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.isTrue(index != 0)) {
            throw new AssertionError();
        }
        this.index = index;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Passes identity, slot, port, channel, key and the note-input-only flag along with the child
     * snapshots; the index is not included.
     */
    public NoteSourceSnapshot createSnapshot(final ChildSnapshot[] children) {
        return NoteSourceSnapshot.create(this.getNodeId(), this.getSourceUniqueId(), this.getSlot(), this.getNodeName(), this.getPort(), this.getChannel(), this.getKey(), this.isNoteInputOnly(), children);
    }

    @Override
    public void writeTo(final TreeWriter treeWriter, final OrderedObject orderedObject) {
        final com.drarovan.ramona.core.DataObject container = orderedObject.getContainer();
        if (!assertionsDisabled && !Check.isTrue(container != null)) {
            throw new AssertionError();
        }
        // With no flags nothing is written; the input mode follows isNoteInputOnly.
        final ObjectFlags objectFlags = orderedObject.getFlags();
        if (objectFlags != null) {
            treeWriter.writeNoteInput(this.getPort(), this.getChannel(), this.getKey(), (this.isNoteInputOnly() ? NoteInputMode.ONLY_WHEN_USED_AS_NOTE_INPUT : NoteInputMode.ALWAYS), container, objectFlags);
        }
    }

    /**
     * Example: channel 2, key 60 and index 100 give the status byte 146, followed by 60 and 100.
     */
    @Override
    public MidiMessage createNoteInput() {
        // Note-on status byte combined with the channel
        return new MidiMessage(144 | this.getChannel(), this.getKey(), this.getIndex());
    }

    /**
     * Generic snapshot hook that delegates to the typed createSnapshot.
     */
    @Override
    public Snapshot createSnapshotInternal(final ChildSnapshot[] children) {
        return this.createSnapshot(children);
    }

    static {
        assertionsDisabled = !IndexedNoteSource.class.desiredAssertionStatus();
    }
}
