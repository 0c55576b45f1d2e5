/*
 * Maintains a dependency graph of a device's child nodes and keeps the child list in the
 * topological order of that graph. Calls to addItem queue entries and schedule one deferred
 * rebuild. The rebuild builds a write-locked ConnectionGraph and a pruned copy, reorders the
 * children through syncItems, and then notifies the nearest GraphOwner ancestor. computeOrder
 * works on a copy that also holds additive-source and route edges, and it places additive nodes
 * last. The fields initialized and pendingItems change together, and rebuild clears both before it
 * builds.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ManagedObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jgrapht.traverse.TopologicalOrderIterator;

import unnamed.AdditiveSource;
import unnamed.GraphEdgeException;
import unnamed.AdditiveNode;
import unnamed.GraphEntry;
import unnamed.ConnectionGraph;
import unnamed.GraphNode;
import unnamed.GraphContributor;
import unnamed.GraphItemSink;
import unnamed.ListUtil;
import unnamed.Guard;
import unnamed.Document;
import unnamed.ChangeType;
import unnamed.GraphOwner;
import unnamed.OrderMode;
import unnamed.TargetGraph;
import unnamed.GraphChange;
import unnamed.GraphBuildException;

public abstract class AbstractDeviceGraph extends DeviceItemContainer implements GraphContributor, GraphItemSink {
    /**
     * True while a refresh requested through addItem has not yet been consumed by rebuild; dispose
     * asserts that it is true exactly when pendingItems is non-null.
     */
    private boolean initialized;
    /**
     * Entries collected between the first addItem call and the next rebuild; null whenever no
     * refresh is requested.
     */
    private List<GraphEntry> pendingItems;
    /**
     * Full connection graph, write-locked after each rebuild; it is null before the first rebuild
     * and after clearGraphs, and updateGraph then rebuilds it on demand.
     */
    private ConnectionGraph graph;
    /**
     * Copy of graph with unroutable parts pruned, exported by applyChange and applyChangeWithType.
     */
    private ConnectionGraph reducedGraph;
    /**
     * Stops repeated scheduleSync calls from queueing more work until syncItems runs and resets
     * it.
     */
    private boolean scheduled = false;

    protected AbstractDeviceGraph() {
    }

    @Override
    public void onChildAdded(GraphNode item, int index) {
        assert Guard.check(item.getContainer() != null);
        assert Guard.check(item.getParent() != null);
        super.onChildAdded(item, index);
        final Device device = getDevice();
        assert Guard.check(device != null ? item.isInside(device) : true);

        // Only non-transient children mark the device graph dirty; with no enclosing device
        // nothing is marked.
        if (!item.isTransient()) {
            if (device != null) {
                device.markGraphDirty();
            }
        }
    }


    @Override
    protected void onChildRemoved(GraphNode item, int index) {
        super.onChildRemoved(item, index);
        final Device device = getDevice();
        // Mirrors onChildAdded, so removing a non-transient child also marks the device graph
        // dirty.
        if (!item.isTransient()) {
            if (device != null) {
                device.markGraphDirty();
            }
        }
    }

    protected final void resetGraph() {
        super.resetState();
        invalidate();
    }

    @Override
    protected boolean isValidState() {
        // Always valid here; the forced rebuild in assertValidState restores consistency instead.
        return true;
    }

    @Override
    protected void assertValidState() {
        super.assertValidState();
        rebuild(null, true);
    }

    @Override
    public void postRead(ReadContext context) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        super.postRead(context);
        // A forced rebuild skips the missing-owner reset in rebuild, so a freshly read object that
        // has a parent gets its graph built before any owner is set.
        rebuild(null, true);
    }

    @Override
    public void assertLoaded(ReadContext context) {
        super.assertLoaded(context);
        rebuild(null, true);
    }

    @Override
    public GraphChange applyChangeWithType(TargetGraph target, GraphChange change, ChangeType type) {
        assert Guard.check(reducedGraph != null);
        // For connection changes, each vertex of this graph that the target contains is linked to
        // the change before the reduced graph is exported; the method always returns null.
        if (type == ChangeType.CONNECTIONS) {
            for (GraphVertex vertex : getVertices()) {
                assert Guard.check(target.containsVertex(vertex));
                if (target.containsVertex(vertex)) {
                    target.link(change, vertex);
                }
            }
        }
        if (reducedGraph != null) {
            reducedGraph.exportTo(target, type);
        }
        return null;
    }

    public void applyChange(TargetGraph target, GraphChange change) {
        assert Guard.check(reducedGraph != null);
        // With assertions off and no reduced graph yet, nothing is linked.
        if (reducedGraph != null) {
            reducedGraph.linkOutputs(target, change);
        }
    }

    @Override
    public void updateGraph(TargetGraph target, int select, int loopStart) {
        // The unforced rebuild discards all state when there is no owner, which leaves graph null,
        // so nothing is applied.
        if (graph == null) {
            rebuild(null, false);
        }

        if (graph != null) {
            graph.applyGraph(target);
        }
    }

    @Override
    public void addItem(GraphEntry item) {
        assert Guard.check(getDevice() != null ? !getDevice().getRoot().isDisposed() : true);
        // Only the first call after a rebuild creates the list and schedules a refresh, so many
        // additions in one event lead to one rebuild. A null item still triggers scheduling.
        // Without a context, scheduling waits for onContextAttached.
        if (!initialized) {
            assert Guard.check(pendingItems == null);
            pendingItems = new ArrayList<>();
        }
        if (item != null) {
            pendingItems.add(item);
        }
        if (!initialized) {
            final com.drarovan.ramona.core.Context context = getContext();
            if (context != null) {
                scheduleRefresh(context);
            }
        }

        initialized = true;
    }

    @Override
    public void scheduleSync() {
        // Queues at most one syncItems call; the check is repeated when it runs, because a rebuild
        // may have started or the graph may have been cleared in the meantime.
        if (!scheduled && !initialized) {
            this.invokeAtEndOfEventIfDispatching(() -> {
                if (!initialized && graph != null) {
                    syncItems();
                }
            });
        }
        scheduled = true;
    }

    private void syncItems() {
        assert Guard.check(!initialized);
        assert Guard.check(graph != null);
        scheduled = false;
        // When no order can be computed, the children are left as they are.
        final List<GraphNode> ordered = computeOrder(graph);
        if (ordered != null) {
            final List<GraphNode> current = getItems();
            if (ListUtil.haveSameOrder(ordered, current)) {
                return; // already in graph order
            }

            final ItemReorderer reorderer = new ItemReorderer(this);
            reorderer.apply(getItems(), ordered);
        }
    }


    private void scheduleRefresh(com.drarovan.ramona.core.Context context) {
        if (!hasOwner()) {
            return;
        }
        assert Guard.checkStrict(context != null);
        // The lambda reads pendingItems when it runs, not when it is scheduled, so entries added
        // later in the same event are included.
        final Runnable runnable = () -> rebuild(pendingItems, false);
        final Document document = Document.of((ManagedObject) this);
        // In a batching document the rebuild is deferred to the batch; otherwise it runs at the
        // end of the current event.
        if (document != null && document.isBatching()) {
            document.defer(runnable, true);
        } else {
            context.runAtEndOfCurrentEvent(runnable);
        }
    }

    /**
     * Checks for a parent, not for getOwner(); rebuild tests both conditions.
     */
    private boolean hasOwner() {
        if (getParent() == null) {
            return false;
        }
        return true;
    }

    private void rebuild(Collection<GraphEntry> items, boolean force) {
        // A disposed owner always discards all graph state, while a missing owner does so only for
        // unforced rebuilds. Example: postRead with no owner passes this check, but updateGraph
        // with no owner clears everything.
        if (getOwner() != null && getOwner().isDisposed() || (! force && getOwner() == null)) {
            initialized = false;
            pendingItems = null;
            graph = null;
            reducedGraph = null;
            return;
        }
        // Without a parent, the rebuild stops here and keeps the existing state.
        if (! hasOwner()) {
            return;
        }
        // Clearing the request first lets addItem in the pending branch start a new request, and
        // it keeps the assertion in syncItems true.
        initialized = false;
        pendingItems = null;
        final List<GraphNode> allItems = getAllItems();
        // If any item is still pending, the build is postponed and the entries are queued again
        // through addItem, which schedules another refresh; with null entries nothing is queued,
        // so no refresh follows.
        for (GraphNode item : allItems) {
            if (item.isPending()) {
                clearPending();
                if (items != null) {
                    for (GraphEntry entry : items) {
                        addItem(entry);
                    }
                }
                return;
            }
        }
        this.clearItems();
        graph = new ConnectionGraph(this);
        // A failed build is retried once on a fresh graph. Both failures are only printed, and the
        // graph is still locked and used afterwards.
        try {
            graph.buildFrom(items);
        } catch (final GraphBuildException e) {
            try {
                initialized = false;
                graph = new ConnectionGraph(this);
                graph.buildFrom(items);
            } catch (final GraphBuildException retryError) {
                retryError.printStackTrace();
            }
            e.printStackTrace();
        }
        graph.lockWrites();
        // The pruning acts on a copy, so the full graph stays whole for ordering and updateGraph.
        reducedGraph = new ConnectionGraph(graph);
        reducedGraph.pruneUnroutable();
        reducedGraph.lockWrites();
        // Children are reordered before ordering and layout are refreshed and before the
        // GraphOwner hears of the rebuild.
        syncItems();
        refreshOrdering();
        refreshLayout();
        final GraphOwner graphOwner = (GraphOwner) this.getAncestorOfType(GraphOwner.class);
        if (graphOwner != null) {
            graphOwner.onGraphRebuilt(items);
        }
        // Applies the subclass's order mode again after the children may have been reordered.
        this.setOrderMode(getOrderMode());
    }

    @Override
    protected void onMergeTargetAttached(ModelObject component, boolean succeeded) {
        super.onMergeTargetAttached(component, succeeded);
        // Only successful attachments of graph nodes that are registered merge targets are passed
        // on to onMergeTargetAdded.
        if (succeeded && component instanceof GraphNode && mergeTargets != null) {
            GraphNode root = (GraphNode)component;
            if (mergeTargets.contains(root)) {
                onMergeTargetAdded(root);
            }
        }
    }

    /**
     * Orders the graph's nodes topologically; additive nodes are placed last.
     *
     * @param connectionGraph the graph to order
     * @return a list with the order of appearance for the graph nodes, or null if no order could be determined.
     */
    public List<GraphNode> computeOrder(ConnectionGraph connectionGraph) {
        assert Guard.check(connectionGraph != null);
        final Device device = getDevice();
        // Peer and route edges go into a copy, so the locked graph never receives them. Peer edges
        // are added first, so a route that would close a cycle against them is rejected and
        // disabled.
        final ConnectionGraph current = new ConnectionGraph(connectionGraph);
        linkPeers(connectionGraph, current);
        linkRoutes(connectionGraph, current, device);
        final TopologicalOrderIterator<GraphNode, ?> order = current.topologicalOrder();
        // A null iterator means the graph could not be traversed and is reported as no order.
        if (order == null) {
            Guard.LOG.error("Could not traverse graph.");
            return null;
        }
        final List<GraphNode> list = new ArrayList<>();
        final List<GraphNode> additives = new ArrayList<>();
        while (order.hasNext()) {
            final GraphNode v = order.next();
            assert Guard.checkSoft(device != null ? v.isInside(device) : true);

            if (v instanceof AdditiveNode) {
                additives.add(v);
            } else {
                list.add(v);
            }
        }
        // Additive nodes keep their relative topological order at the end. Example: the
        // topological order A, X, B with X additive gives A, B, X.
        list.addAll(additives);
        return list;
    }

    /**
     * Walks up from the item toward the device and returns the first graph node found in the
     * graph. A non-transparent container device that is not in the graph ends the search empty,
     * and so does reaching the device or a null parent.
     */
    private static Optional<ModelObject> findEnclosingTarget(ConnectionGraph gr, ModelObject item, Device device) {
        if (item == null) {
            return Optional.empty();
        }
        ModelObject current = item;
        while (current != null && current != device) {
            if (current instanceof GraphNode) {
                if (gr.containsItem((GraphNode) current)) {
                    assert Guard.check(current instanceof GraphNode);
                    return Optional.of(current);
                } else if (current instanceof ContainerDevice) {
                    if (! ((ContainerDevice)current).isTransparent()) {
                        return Optional.empty();
                    }
                }
            }
            current = current.getParent();
        }
        assert Guard.check(device == null || device instanceof PluginDevice,
                "parent should only be null if we're not in a device yet, or if its in a plug-in device as those parameters are not part of the root graph");
        return Optional.empty();
    }

    /**
     * Add an edge if allowed.
     */
    private static boolean connectIfNoCycle(ConnectionGraph gr, GraphNode source, GraphNode target) {
        // An edge from source to target closes a cycle only if target already reaches source; when
        // either endpoint is missing, no path check runs and the edge is added.
        if (gr.containsItem(source)) {
            if (gr.containsItem(target)) {
                if (gr.hasPath(target, source)) {
                    return false;
                }
            }
        }
        try {
            assert Guard.checkLogged(gr.containsItem(source));
            assert Guard.checkLogged(gr.containsItem(target));
            gr.addEdge(source, target);
            return true;
        } catch (GraphEdgeException e) {
            throw new IllegalStateException(e);
        }
    }


    /**
     * For each routing node, an outgoing route is enabled if an edge to its destination's
     * enclosing node can be added without a cycle, and disabled otherwise; routes with no
     * enclosing node keep their state. An incoming route adds an edge from its source when that
     * source is in the graph, and the route itself is not changed.
     */
    private void linkRoutes(ConnectionGraph gr, ConnectionGraph current, Device device) {
        gr.iterator().forEachRemaining(v -> {
            if (! (v instanceof RoutingNode)) {
                return;
            }
            final RoutingNode output = (RoutingNode) v;
            output.getOutgoingRoutes().stream().forEach(route -> {
                findEnclosingTarget(current, (ModelObject) route.getDestination().resolve(), device).map(target -> {
                    final GraphNode outGoing = (GraphNode) target;
                    if (connectIfNoCycle(current, output, outGoing)) {
                        route.setDisabled(false);
                    } else {
                        route.setDisabled(true);
                    }
                    return true;
                });
            });
            output.getIncomingRoutes().stream().forEach(from -> {
                final RoutingNode sourceOutput = from.getSource();
                if (current.containsItem(sourceOutput)) {
                    connectIfNoCycle(current, sourceOutput, output);
                }
            });

        });
    }

    /**
     * Places every value node after each additive source by adding edges from the additive source.
     * A node that already reaches the additive source is skipped. The loop iterates the original
     * graph but checks paths in the copy, so edges added earlier affect later checks.
     */
    private void linkPeers(ConnectionGraph gr, ConnectionGraph current) {
        gr.iterator().forEachRemaining(v -> {
            if (! (v instanceof AdditiveSource)) {
                return;
            }
            final AdditiveSource additive = (AdditiveSource) v;
            gr.iterator().forEachRemaining(other -> {
                if (other != additive) {
                    if (other.isValueNode()) { // order each value node after the additive source unless that closes a cycle
                        if (!current.hasPath(other, additive)) {
                            try {
                                current.addEdge(additive, other);
                            } catch (GraphEdgeException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                }
            });
        });
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        // A refresh requested before any context existed was not scheduled by addItem, so it is
        // scheduled here.
        if (initialized) {
            scheduleRefresh(context);
        }
    }

    @Override
    protected void clearGraphs(Context context) {
        super.clearGraphs(context);
        // Dropping both graphs makes the next updateGraph build them again.
        graph = null;
        reducedGraph = null;
    }

    /**
     * True when the children match the computed graph order; without a graph or an order, only an
     * empty child list counts as up to date.
     */
    private boolean isUpToDate() {
        final List<GraphNode> list = getItems();
        final List<GraphNode> order = graph != null ? computeOrder(graph) : null;

        if (order == null) {
            return list.isEmpty();
        }
        if (list.size() != order.size()) {
            return false;
        }
        if (! ListUtil.haveSameOrder(order, list)) {
            return false;
        }
        return true;
    }


    /**
     * Default order mode applied again at the end of each rebuild; subclasses may override it.
     */
    protected OrderMode getOrderMode() {
        return OrderMode.STRAIGHT;
    }

    @Override
    public void dispose() throws InvariantFailedException {
        super.dispose();
        // These consistency checks run only when an owner exists, and only as assertions.
        final boolean managed = getOwner() != null;
        if (managed) {
            assert Guard.check(isUpToDate());
            assert Guard.checkWarn(getActualOrderMode() == getOrderMode());
            assert Guard.check(graph != null ? graph.validate(): true);
            assert Guard.check(initialized == (pendingItems != null));
            assert Guard.check(validateMergeTargets());
        }
    }

    /**
     * Always returns true, and problems show up through the assertions inside; a null merge-target
     * list is expected only when there is no parent.
     */
    private boolean validateMergeTargets() {
        final Device device = getDevice();
        if (mergeTargets == null) {
            assert Guard.check(! hasOwner());
            return true;
        }

        for (GraphNode root: mergeTargets) {
            assert Guard.check(root.getParent() != null);
            assert Guard.check(device != null ? root.isInside(device) : true);
        }
        return true;
    }
}
