/*
 * Keeps a directed acyclic graph of a device document's nodes and the connections between their
 * pins, backed by a ConnectionDag so that any edge that would close a cycle is rejected. buildFrom
 * adds every input, member and output node first, then resolves each pin of each accepted target
 * with resolveSource and adds an edge from the resolved source. When an edge would close a cycle,
 * it cuts recurrent connections or removes earlier recurrent edges and retries. pruneUnroutable
 * trims the node set, exportTo writes nodes or connections into a GraphSink with exportItem
 * handling node kinds that need special wiring, and assignDepths walks the topological order to
 * give each node not yet in the sink a depth.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.jgrapht.alg.shortestpath.DijkstraShortestPath;
import org.jgrapht.graph.DirectedAcyclicGraph;
import org.jgrapht.traverse.TopologicalOrderIterator;

import com.drarovan.flt.document.core.iface.Port;
import com.drarovan.flt.document.core.master.device.AbstractDeviceGraph;
import com.drarovan.flt.document.core.master.device.ActiveNode;
import com.drarovan.flt.document.core.master.device.CompoundModule;
import com.drarovan.flt.document.core.master.device.ContainerBinding;
import com.drarovan.flt.document.core.master.device.DevicePort;
import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.flt.document.core.master.device.DeviceSchema;
import com.drarovan.flt.document.core.master.device.Edge;
import com.drarovan.flt.document.core.master.device.Envelope;
import com.drarovan.flt.document.core.master.device.ModuleEntry;
import com.drarovan.flt.document.core.master.device.ModuleNode;
import com.drarovan.flt.document.core.master.device.NamedPort;
import com.drarovan.flt.document.core.master.device.PassiveNode;
import com.drarovan.flt.document.core.master.device.PinNode;
import com.drarovan.flt.document.core.master.device.PinReference;
import com.drarovan.flt.document.core.master.device.Portal;
import com.drarovan.flt.document.core.master.device.RoutingTarget;
import com.drarovan.flt.document.core.master.device.SharedNode;
import com.drarovan.flt.document.core.master.device.StageList;
import com.drarovan.flt.packaging.core.LinkType;

import lombok.SneakyThrows;

public class ConnectionGraph
{

    /**
     * Matches only the exact message texts the graph throws for a cycle or a self-loop, so any
     * change in that wording would let the failure pass through addEdge as a plain
     * IllegalArgumentException.
     */
    public static boolean isCycleError( IllegalArgumentException ex )
    {
        return ex.getMessage().equals( "Edge would induce a cycle" ) || ex.getMessage().equals( "loops not allowed" );
    }

    public ConnectionGraph( final AbstractDeviceGraph document )
    {
        this.document = document;
        // The schema may be null; addNode and validate then skip the conformance check.
        schema = ( DeviceSchema ) document.getService( DeviceSchema.class );
    }

    /**
     * Shares the document and schema of src and rebuilds its vertices and edges; all vertices go
     * in first because an edge can only join existing vertices. Since src was acyclic, copying its
     * edges cannot close a cycle, hence the IllegalStateException.
     */
    public ConnectionGraph( final ConnectionGraph src )
    {
        document = src.document;
        schema = src.schema;
        for ( final GraphNode node : src.nodes() ) {
            addNode( node );
        }
        for ( final Edge edge : src.edges() ) {
            try {
                addEdge( src.sourceOf( edge ), src.targetOf( edge ) );
            } catch ( final CycleException ex ) {
                // Should not happen, we just copy a graph
                throw new IllegalStateException( "Graph feedback should not happen when creating a copy of the graph", ex );
            }
        }
    }

    /**
     * Add all nodes of this document and construct the connections from it
     *
     * @param errors
     *            handlers notified before a ConnectionException is thrown, may be null
     * @throws ConnectionException
     *             if a connection would close a cycle and handlers are given
     */
    public void buildFrom( final Collection< FailureHandler > errors ) throws ConnectionException
    {
        final AbstractDeviceGraph deviceGraph = document;
        // Nodes are collected as inputs, then graph members, then outputs; this is also the order
        // targets are processed in below, which decides which recurrent edges are already recorded
        // when a later edge meets a cycle.
        final List< GraphNode > all = new ArrayList<>();
        all.addAll( deviceGraph.getInputNodes() );
        deviceGraph.forEachNode( ( Consumer< GraphNode > ) node -> {
            if ( node.isGraphMember() ) {
                all.add( node );
            }
        } );
        all.addAll( deviceGraph.getOutputNodes() );

        // Every node goes in before any edge so that containsNode can tell, for each resolved
        // source, whether it belongs to this graph.
        for ( final GraphNode node : all ) {
            addNode( node );
        }

        // All nodes are added, now add and resolve the connections
        final List< Map.Entry< GraphNode, GraphNode > > feedbackFixups = new ArrayList<>();
        // attach is called on every node from forEachNode, including those left out by
        // isGraphMember.
        deviceGraph.forEachNode( ( Consumer< GraphNode > ) node -> node.attach( this ) );
        for ( final GraphNode targetNode : all ) {
            // Targets the document does not accept, or that have no device reference, get no
            // incoming edges.
            if ( !deviceGraph.accepts( targetNode ) || targetNode.getDeviceReference() == null ) {
                continue;
            }
            final DeviceReference deviceRef = targetNode.getDeviceReference();
            // Pins and parameters are paired by position: the n-th pin of the reference uses
            // parameter n.
            int paramIndex = 0;
            for ( final PinReference pinRef : ( List< PinReference > ) deviceRef.getPins() ) {
                // A null result means the pin leads nowhere, for instance a container pin with no
                // inner source, whose default value resolveSource has already copied onto the pin.
                final SourceResult resolvedSource = resolveSource( new SourceResult( pinRef ), pinRef );
                final ParamRef paramDeclaration = targetNode.getParam( paramIndex );
                GraphNode sourceNode = resolvedSource != null ? resolvedSource.getNode() : null;
                assert Guard.check( !isExternal( sourceNode ) );
                // A source outside this graph is treated like no source: no edge is added, and
                // only the optional-parameter branch below may touch the pin.
                if ( sourceNode != null && containsNode( sourceNode ) ) {
                    pinRef.setSource( sourceNode );
                    pinRef.setSourcePin( resolvedSource.getPinIndex() );
                    // A connectionless parameter still records its source on the pin but adds no
                    // edge, so it cannot take part in a cycle.
                    if ( !paramDeclaration.isConnectionless() ) {
                        final boolean recurrent = resolvedSource.isRecurrent();
                        try {
                            addEdge( sourceNode, targetNode );
                            // A recurrent edge is remembered only once it is actually in the
                            // graph, so the fixup list holds only edges that can be removed.
                            if ( recurrent ) {
                                // Holds one entry per recurrent edge, so several recurrent edges
                                // from the same source are all kept.
                                feedbackFixups.add( new AbstractMap.SimpleEntry<>( sourceNode, targetNode ) );
                            }
                        } catch ( final CycleException ex ) {
                            // A recurrent connection that would close a cycle is dropped: the pin
                            // loses its source and no edge is added.
                            if ( recurrent ) {
                                // Cut the recurring connection
                                pinRef.setSource( null );
                                pinRef.setSourcePin( 0 );
                            } else if ( !feedbackFixups.isEmpty() ) {
                                // Remove the feedback connections, then try again to connect
                                for ( final Map.Entry< GraphNode, GraphNode > edge : feedbackFixups ) {
                                    // Example: with edges B→C and recurrent A→B recorded, a later
                                    // non-recurrent C→A fails because A→B→C→A would form; removing
                                    // A→B lets the retry succeed. Every recorded recurrent edge is
                                    // removed, not only those on the cycle.
                                    removeEdge( edge.getKey(), edge.getValue() );
                                }
                                try {
                                    addEdge( sourceNode, targetNode );
                                } catch ( final CycleException ex2 ) {
                                    // With handlers, each is notified in turn and then the build
                                    // stops with ConnectionException; with null handlers the pin's
                                    // default value is cleared and the pin keeps the source set
                                    // above, without an edge.
                                    if ( errors != null ) {
                                        for ( final FailureHandler error : errors ) {
                                            error.onFailure();
                                        }
                                        throw new ConnectionException();
                                    }
                                    pinRef.setDefaultValue( null );
                                }

                            } else {
                                // Cycle without any feedback edge
                                if ( errors != null ) {
                                    // Same handling as a failed retry, applied when no recurrent
                                    // edge exists that could be removed.
                                    for ( final FailureHandler error : errors ) {
                                        error.onFailure();
                                    }
                                    throw new ConnectionException();
                                }
                                pinRef.setDefaultValue( null );
                            }
                        }
                    }
                } else if ( paramIndex < targetNode.getParamCount() && isOptional( targetNode.getParam( paramIndex ) ) ) {
                    // Clear the source of a frozen or disabled parameter
                    pinRef.setSource( null );
                    // Resets both source fields together, as the recurrent cut above does.
                    pinRef.setSourcePin( 0 );
                }
                // The index advances for every pin, connected or not, keeping pin and parameter
                // positions aligned.
                paramIndex++;
            }
        }
    }

    /**
     * A parameter counts as optional here when it is frozen or disabled; either one lets buildFrom
     * clear a pin whose source could not be connected.
     */
    private boolean isOptional( final ParamRef pd )
    {
        if ( pd.isFrozen() ) {
            return true;
        }
        return pd.isDisabled();
    }

    /**
     * Follows a pin reference through containers and modules to the source it resolves to.
     *
     * @return the resolved source, or null if there is none
     */
    public SourceResult resolveSource( final SourceResult ref, final PinReference pinReference )
    {
        // Recursive: each step replaces ref with the next node toward the real source and calls
        // itself again, always with the original pinReference, whose index selects the pin at
        // every level. Containers, modules and module pins are followed; any other node ends the
        // walk.
        final GraphNode v = ref.getNode();
        if ( v instanceof ContainerNode ) {
            final ContainerNode container = ( ContainerNode ) v;
            final int index = pinReference.getIndex();
            final ResolvedPin sPin = container.resolvePin( this, index );
            GraphNode source = sPin.getNode();
            // A container pin with no inner source yields null, after the container's default for
            // that index is copied onto the original pin.
            if ( source == null ) {
                pinReference.setDefaultValue( container.getDefaultValue( index ) ); // Use the container's default value for this pin
                return null;
            }
            // A resolved node already in this graph ends the walk with its own pin index.
            if ( containsNode( source ) ) {
                return new SourceResult( sPin.getNode(), sPin.getPinIndex() );
            }

            final ContainerBinding binding = ( ContainerBinding ) source.getComponent( ContainerBinding.class );
            // An inactive binding on an OUT port is followed through its IN port
            if ( ( binding != null ) && !binding.isActive() ) {
                if ( ( source instanceof NamedPort ) && ( ( NamedPort ) source ).getName().equals( "OUT" ) ) {
                    final Port port = binding.getPorts().find( "IN" );
                    if ( port instanceof DevicePort ) {
                        final DevicePort portSource = ( DevicePort ) port;
                        final SourceResult result = resolveSource( new SourceResult( portSource, 0 ), pinReference );
                        // A link of type EXTERNAL makes the result recurrent, which is what lets
                        // buildFrom cut this connection, or remove it to make room, when a cycle
                        // appears.
                        if ( result != null && binding.getDescriptor().getType().equals( LinkType.EXTERNAL ) ) {
                            result.setRecurrent( true );
                        }
                        return result;
                    }
                }
            }
            // Otherwise the walk continues into the source's own device reference at the same pin
            // index; an IN port that is not a DevicePort also ends up here.
            final PinReference pd = source.getDeviceReference().getPin( ( pinReference ).getIndex() );
            return resolveSource( new SourceResult( pd ), pinReference );
        }
        if ( v instanceof ModuleNode ) {
            // A module node is followed through the entry at the pin's index, always through pin 0
            // of that entry's device reference.
            final ModuleEntry entry = ( ( ModuleNode ) v ).getEntry( pinReference.getIndex() );
            assert Guard.check( !belongsToDocument( entry ) );
            return resolveSource( new SourceResult( entry.getDeviceReference().getPin( 0 ) ), pinReference );
        }
        if ( v instanceof PinNode ) {
            final PinNode pin = ( PinNode ) v;
            if ( !belongsToDocument( pin ) ) {
                // The pin is resolved through the module that owns it
                final ModuleNode ownerModule = ( ModuleNode ) pin.getOwner();
                // A pin with no owner module has no source.
                if ( ownerModule == null ) {
                    return null;
                }
                final int pinPosition = ownerModule.indexOf( ( ModulePin ) pin );
                assert Guard.check( pinPosition >= 0 );
                if ( ownerModule instanceof CompoundModule ) {
                    final CompoundModule subGraph = ( CompoundModule ) ownerModule;
                    // A compound module's pins map onto the document's own pin nodes: position 2
                    // maps to pin node 1, position 1 of an extended config maps to the root's aux
                    // node at pin 8, and any other position maps to the pin node of the same
                    // number. Example: position 0 gives document.getPinNode(0) with ref's pin
                    // index.
                    assert Guard.check( ( pinPosition == 0 ) || ( pinPosition == 1 ) || ( pinPosition == 2 ) );
                    if ( pinPosition == 2 ) {
                        return new SourceResult( document.getPinNode( 1 ), ref.getPinIndex() );
                    }
                    if ( subGraph.getConfig().isExtended() && ( pinPosition == 1 ) ) {
                        final AuxNode auxNode = document.getRoot().getAuxNode();
                        assert Guard.check( auxNode != null );
                        return new SourceResult( auxNode, 8 );
                    }
                    return new SourceResult( document.getPinNode( pinPosition ), ref.getPinIndex() );
                } // Chase down the input pin on the module
                // For other modules the walk moves outward to the pin at the same position on the
                // module's own device reference.
                return resolveSource( new SourceResult( ownerModule.getDeviceReference().getPin( pinPosition ) ), pinReference );
            }
        }
        // A source with a disabled binding resolves to null
        if ( ( v != null ) && v.hasComponent( ContainerBinding.class )
                && !( ( ContainerBinding ) v.getComponent( ContainerBinding.class ) ).isEnabled() ) {
            return null;
        }
        // Any other node, including a pin owned by this document, resolves to itself.
        return ref;
    }

    /**
     * True only for a SharedNode owned by something other than this document; buildFrom asserts
     * that resolved sources are never such nodes.
     */
    private boolean isExternal( final GraphNode source )
    {
        if ( source instanceof SharedNode ) {
            return !belongsToDocument( source );
        }
        return false;
    }

    private boolean belongsToDocument( final GraphNode source )
    {
        // Ownership is compared by identity, not by equals.
        return source.getOwner() == document;
    }

    /**
     * Returns true if the node is kept when the graph is pruned.
     */
    private boolean isRoutable( final GraphNode node )
    {
        // A SharedNode is kept here only when this document owns it; shared nodes of other owners
        // fall through to the later type checks.
        if ( ( node instanceof SharedNode ) && belongsToDocument( node ) ) {
            return true;
        }

        if ( ( node instanceof ExportNode ) ) {
            return true;
        }

        if ( node instanceof Portal ) {
            return true;
        }
        if ( node instanceof ActiveNode ) {
            // PassiveNode is checked inside the ActiveNode branch, so a node that is both is
            // dropped even though other ActiveNodes are kept.
            if ( ( node instanceof PassiveNode ) ) {
                return false;
            }
            return true;
        }
        if ( node instanceof BusNode ) {
            return true;
        }
        if ( node instanceof ChannelNode ) {
            return true;
        }
        if ( node instanceof LocalChannelNode ) {
            return true;
        }
        return false;
    }

    /**
     * Filters the nodes of the graph with isRoutable
     */
    public void pruneUnroutable()
    {
        GraphUtil.filterVertices( graph, ( Predicate< GraphNode > ) node -> isRoutable( node ) );
    }

    /**
     * Adds all nodes and edges contained in this Graph to the sink.
     */
    public void exportTo( final GraphSink sink, final ExportKind kind )
    {
        // OBJECTS copies every node as is; CONNECTIONS copies only the edges that shouldConnect
        // allows.
        if ( kind == ExportKind.OBJECTS ) {
            for ( final GraphNode node : nodes() ) {
                sink.addNode( node );
            }
        } else if ( kind == ExportKind.CONNECTIONS ) {
            for ( final Edge edge : edges() ) {
                final GraphNode source = sourceOf( edge );
                final GraphNode target = targetOf( edge );
                if ( shouldConnect( sink, source, target ) ) {
                    sink.connect( source, target );
                }
            }
        }
        // The per-node pass runs for both kinds and adds extra nodes such as channels, envelopes
        // and external nodes, or their connections.
        for ( final GraphNode node : nodes() ) {
            exportItem( sink, node, kind );
        }
    }

    /**
     * Links nodes to the output slot that have no outputs and are not already attached
     * to out slot
     *
     * @param sink
     *            The sink
     * @param out
     *            slot to connect to
     */
    public void linkOutputs( final GraphSink sink, final OutputSlot out )
    {
        for ( final GraphNode node : nodes() ) {
            if ( !sink.containsVertex( node ) ) {
                continue;
            }
            // If the sink graph already contains node but has no outgoing edges
            // we attach to OUT.  If the OUT already points to node,
            // we don't bother
            final Set< ? > edges = sink.outgoingEdgesOf( node );
            // A null edge set counts as empty. Example: a node in the sink that has outgoing edges
            // is left alone; one with none gets an edge to out unless isConnected(out, node)
            // already holds.
            if ( ( edges == null ) || edges.isEmpty() ) {
                if ( !sink.isConnected( out, node ) ) {
                    sink.connect( node, out );
                }
            }
        }
    }

    /**
     * Returns true if we can attach these two nodes
     */
    private boolean shouldConnect( final GraphSink sink, final GraphNode source, final GraphNode target )
    {
        // Edges from Portal and ActiveNode sources are left to exportItem, which routes them
        // through the portal's output slot, an envelope or a bypass.
        if ( source instanceof Portal ) {
            return false;
        }
        if ( source instanceof ActiveNode ) {
            return false;
        }
        return true;
    }

    /**
     * @param sink
     *            The sink that is updating with the nodes of this Graph
     * @param node
     *            The node to export
     * @param kind
     *            Whether objects or connections are exported
     */
    private void exportItem( final GraphSink sink, final GraphNode node, final ExportKind kind )
    {
        // The instanceof checks run in this order, so a node matching several types is handled by
        // the first matching branch only.
        if ( node instanceof Portal ) {
            final Portal portal = ( Portal ) node;
            if ( portal.getTarget() != null ) {
                final RoutingTarget routingTarget = portal.getTarget();
                // The routing target exports itself for either kind; its returned output slot
                // replaces the portal as the source of every outgoing connection.
                final OutputSlot output = routingTarget.export( sink, node, kind );
                if ( kind.equals( ExportKind.CONNECTIONS ) ) {
                    for ( final Edge edge : outgoingEdges( node ) ) {
                        final GraphNode target = targetOf( edge );
                        sink.connect( output, target );
                    }
                }
            }
        } else if ( node instanceof ChannelNode ) {
            final ChannelNode channelNode = ( ChannelNode ) node;
            final ForeignChannel channel = channelNode.getChannel();
            final AudioSource channelAudioSource = channel.getAudioSource();
            // Objects add the foreign channel beside the node; connections run audio source to
            // channel to node, with the first link made only when the sink already holds the audio
            // source.
            if ( kind.equals( ExportKind.OBJECTS ) ) {
                sink.addNode( channel );
            }
            if ( kind.equals( ExportKind.CONNECTIONS ) ) {
                if ( ( channelAudioSource != null ) && sink.containsVertex( channelAudioSource ) ) {
                    if ( node instanceof BusNode ) {
                        // Drop the incoming edges of a bus node before connecting it
                        sink.removeAllEdges( new ArrayList<>( sink.incomingEdgesOf( node ) ) );
                    }
                    sink.connect( channelAudioSource, channel );
                }
                sink.connect( channel, node );
            }
        } else if ( node instanceof LocalChannelNode ) {
            final LocalChannel localChannel = ( ( LocalChannelNode ) node ).getLocalChannel();
            // The primary source wins; the secondary is used only when the primary is null, and
            // with neither this node exports nothing here.
            final AudioSource internalAudioSource = localChannel.getPrimarySource() != null ? localChannel.getPrimarySource() : localChannel.getSecondarySource();
            final GainNode gainNode = localChannel.getGainNode();
            if ( internalAudioSource != null ) {
                if ( kind.equals( ExportKind.OBJECTS ) ) {
                    sink.addNode( internalAudioSource );
                }
                if ( kind.equals( ExportKind.CONNECTIONS ) ) {
                    if ( ( gainNode != null ) && !gainNode.isPassThrough() ) {
                        // If it is not raw pass-through
                        sink.connect( internalAudioSource, gainNode );
                    }
                    // The node connects to its audio source, the reverse direction of a channel
                    // node.
                    sink.connect( node, internalAudioSource );
                }
            }
        } else if ( node instanceof ActiveNode ) {
            final ActiveNode activeNode = ( ActiveNode ) node;
            // The bypass applies only with zero connections and isBypassable. Example: two
            // incoming and three outgoing edges give six upstream-to-downstream connections in the
            // sink.
            if ( ( activeNode.getConnectionCount() == 0 ) && activeNode.isBypassable() ) {
                if ( kind.equals( ExportKind.CONNECTIONS ) ) {
                    // Bypass this node, connect upstream to downstream
                    for ( final Edge outgoing : outgoingEdges( node ) ) {
                        for ( final Edge ingoing : incomingEdges( node ) ) {
                            sink.connect( sourceOf( ingoing ), targetOf( outgoing ) );
                        }
                    }
                }
            }
            // Each routing target exports itself. With an envelope, objects add its three nodes,
            // and connections link envelope input to output and output to each downstream target,
            // the input-to-output link repeated once per outgoing edge.
            for ( final RoutingTarget routingTarget : ( List< RoutingTarget > ) activeNode.getRoutingTargets() ) {
                routingTarget.export( sink, node, kind );
                final Envelope envelope = routingTarget.getEnvelope();
                if ( ( envelope != null ) && kind.equals( ExportKind.OBJECTS ) ) {
                    // Add the envelope nodes to the sink
                    sink.addNode( envelope.getControlNode() );
                    sink.addNode( envelope.getInputNode() );
                    sink.addNode( envelope.getOutputNode() );
                }
                // Route the outgoing connections through the envelope
                if ( ( envelope != null ) && kind.equals( ExportKind.CONNECTIONS ) ) {
                    for ( final Edge outgoing : outgoingEdges( node ) ) {
                        final GraphNode target = targetOf( outgoing );
                        sink.connect( envelope.getInputNode(), envelope.getOutputNode() );
                        sink.connect( envelope.getOutputNode(), target );
                    }
                }
            }
            if ( activeNode instanceof ExportingActiveNode ) {
                // An exporting node adds its external counterpart and feeds it from every upstream
                // source of the node.
                final ExternalActiveNode externalActiveNode = ( ( ExportingActiveNode ) activeNode ).getExternalNode();
                if ( kind.equals( ExportKind.OBJECTS ) ) {
                    sink.addNode( externalActiveNode );
                }
                if ( kind.equals( ExportKind.CONNECTIONS ) ) {
                    for ( final Edge inbound : incomingEdges( node ) ) {
                        sink.connect( sourceOf( inbound ), externalActiveNode );
                    }
                }
            }

        }
    }

    public void assignDepths( final GraphSink sink )
    {
        // Every depth starts from the sink's depth for the document root, so a node with no
        // incoming edges gets exactly that depth.
        final int depth = sink.getDepth( document.getRoot() );
        final Map< GraphNode, Integer > depths = new HashMap<>();
        for ( final GraphNode node : ( Iterable< GraphNode > ) this::topologicalOrder ) {
            // Nodes already in the sink get no depth here and are not recorded in the map.
            if ( sink.containsVertex( node ) ) {
                continue;
            }
            int newDepth = depth;
            for ( final Edge edge : incomingEdges( node ) ) {
                final GraphNode source = sourceOf( edge );
                int d = 0;
                if ( sink.containsVertex( source ) ) {
                    // A source already in the sink reports its depth through resolveOutput, that
                    // is, through its final output slot.
                    d = sink.getNodeDepth( resolveOutput( source ), true );
                } else {
                    // A source visited earlier in this loop contributes its computed depth.
                    // Nodes are visited in topological order, so sources come first.
                    d = depths.getOrDefault( source, depth );
                }
                // The depth is a maximum, not incremented. Example: root depth 2 and sources at 3
                // and 5 give 5; with no sources the node gets 2.
                newDepth = Math.max( newDepth, d );
            }
            depths.put( node, newDepth );
            // DepthAware nodes also receive the sink's layer for that depth.
            if ( node instanceof DepthAware ) {
                ( ( DepthAware ) node ).assignDepth( sink, newDepth, sink.getLayer( newDepth ) );
            }
        }
    }

    private OutputSlot resolveOutput( final GraphNode node )
    {
        // A Portal with a target resolves to its envelope input first, else to the last stage's
        // output, else to the routing target itself. Example: with three stages the output of the
        // stage at index 2 is used. Other nodes return unchanged.
        if ( node instanceof Portal ) {
            final RoutingTarget routingTarget = ( ( Portal ) node ).getTarget();
            if ( routingTarget != null ) {
                final Envelope envelope = routingTarget.getEnvelope();
                if ( envelope != null ) {
                    return envelope.getInputNode();
                }
                final StageList list = routingTarget.getStages();
                final int len = list.size();
                if ( len > 0 ) {
                    return list.get( len - 1 ).getOutput();
                }
                return routingTarget;
            }
        }
        return node;
    }

    /**
     * Iterate over the nodes in the graph in an order where dependencies are satisfied.
     */
    public TopologicalOrderIterator topologicalOrder()
    {
        // Each call builds a fresh iterator over the current graph, which is why assignDepths can
        // use this method as an Iterable.
        return new TopologicalOrderIterator< GraphNode, Edge >( graph );
    }

    ////////////////////////////////
    // Graph Implementation

    private boolean addNode( final GraphNode node )
    {
        // Conformance is checked only with assertions enabled and a schema present; addVertex
        // returns false for a node that is already present.
        assert Guard.checkDeep( schema != null ? node.conformsTo( schema ) : true );
        return graph.addVertex( node );
    }

    @SneakyThrows
    public Edge addEdge( final GraphNode source, final GraphNode target )
    {
        try {
            return ( Edge ) graph.addEdge( source, target );
        } catch ( final IllegalArgumentException ex ) {
            if ( isCycleError( ex ) ) {
                // Throw a more useful exception
                throw new CycleException( source, target );
            }
            throw ex;
        }
    }

    private Edge removeEdge( final GraphNode source, final GraphNode target )
    {
        // Removes one edge between the pair if present, returning null otherwise.
        return ( Edge ) graph.removeEdge( source, target );
    }

    ///////////////////
    // Set of Nodes

    public void lockWrites()
    {
        // Once set, no method here clears the flag.
        this.writeProtected = true;
    }

    final void checkWritable()
    {
        if ( this.writeProtected ) {
            throw new IllegalStateException( "Graph is write-protected" );
        }
    }

    ////////////////
    // Algorithms

    public boolean hasPath( final GraphNode source, final GraphNode target )
    {
        // Any directed path counts, whatever its length; getPath returns null when none exists.
        return new DijkstraShortestPath<>( graph ).getPath( source, target ) != null;
    }

    public boolean validate()
    {
        // Checks run only with assertions enabled; the method returns true in every case.
        for ( final GraphNode node : nodes() ) {
            assert Guard.checkDeep( schema != null ? node.conformsTo( schema ) : true );
        }
        return true;
    }

    //////////////////////////////
    // Members

    private boolean writeProtected;

    final private AbstractDeviceGraph document;
    final private DeviceSchema schema;

    /**
     * The graph is given this ConnectionGraph; its raw type is why the helpers below cast to
     * GraphNode and Edge.
     */
    private final DirectedAcyclicGraph graph =
            new ConnectionDag( this, Edge.class );

    public Iterator nodeIterator()
    {
        // The iterator of a jgrapht DirectedAcyclicGraph visits vertices in topological order.
        return graph.iterator();
    }

    private Set< Edge > incomingEdges( final GraphNode node )
    {
        return graph.incomingEdgesOf( node );
    }

    private Set< Edge > outgoingEdges( final GraphNode node )
    {
        return graph.outgoingEdgesOf( node );
    }

    private GraphNode sourceOf( final Edge edge )
    {
        return ( GraphNode ) graph.getEdgeSource( edge );
    }

    private GraphNode targetOf( final Edge edge )
    {
        return ( GraphNode ) graph.getEdgeTarget( edge );
    }

    public boolean containsNode( final GraphNode node )
    {
        return graph.containsVertex( node );
    }

    private Set< Edge > edges()
    {
        // Returns the graph's live edge set, so loops over it must not add or remove edges
        // meanwhile.
        return graph.edgeSet();
    }

    private Set< GraphNode > nodes()
    {
        // Returns the graph's live vertex set, with the same rule for loops as edges.
        return graph.vertexSet();
    }

}
