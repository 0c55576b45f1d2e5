/*
 * Tap point named Post-Fader whose display name is the owner's name followed by (POST). Its
 * resolve and find methods all return the given channel's post-fader point, and its panel methods
 * all build a PointPanel for it. create runs initialize (point setup, then attach), finishCreation
 * and a validity assertion in that order.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public class PostFaderPoint extends AbstractTapPoint implements TapPoint {

    public static PostFaderPoint create() {
        PostFaderPoint post = new PostFaderPoint();
        post.initialize();
        post.finishCreation();
        assert(Guard.check(post.isValid()));
        return post;
    }

    protected PostFaderPoint() {
    }

    protected final void initialize() {
        super.initPoint("Post-Fader");
        attachPoint();
    }

    @Override
    public LabelText getDisplayName() {
        return new GUEST_NAME(getOwner().getName(), " (POST)");
    }

    public PointPanel createPanel(Pane pane) {
        return PointPanel.create(this);
    }

    /**
     * The channel set is not consulted; the result depends only on the mixer channel.
     */
    public PostFaderPoint createChannel(MixerChannel root, ChannelSet assignedSet) {
        return root.getPostFaderPoint();
    }

    @Override
    public ObjectFactory createFactory() {
        return ObjectFactory.create(this, PostFaderPoint.class);
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // Checks, beyond the inherited checks, that the point keeps the name set in initialize.
        assert(Guard.check(pointName.equals("Post-Fader")));
    }

    @Override
    public ChannelPoint resolvePoint(MixerChannel root, ChannelSet assignedSet) {
        return createChannel(root, assignedSet);
    }

    @Override
    public PanelFactory providePanel(Pane pane) {
        return createPanel(pane);
    }

    @Override
    public RoutingElement resolveElement(MixerChannel root, ChannelSet assignedSet) {
        return createChannel(root, assignedSet);
    }

    @Override
    public PanelOwner buildPanel(Pane pane) {
        return createPanel(pane);
    }

    @Override
    public RoutingPoint findPoint(MixerChannel root, ChannelSet assignedSet) {
        return createChannel(root, assignedSet);
    }
}
