/*
 * Selectable list view of tracks, built through create with a navigator whose track selection is
 * bound to the list's selection model. Labels come from TrackLabelProvider and input handling from
 * TrackListController.
 */
package unnamed;

public class TrackListView extends AbstractListView implements NavigableView
{

    public static TrackListView create(Navigator navigator)
    {
        TrackListView view = new TrackListView();
        view.initialize(navigator);
        view.finishCreation();
        assert(Assert.check(view.isValid()));
        return view;
    }

    protected TrackListView()
    {
    }

    protected final void initialize(Navigator navigator)
    {
        super.initView();
        setNavigator(navigator);
        setSelectable(true);
        setLabelProvider(new TrackLabelProvider(this));
        bindSelection(getSelectionModel(), navigator.getTrackSelection());
        setListStyle(ListStyle.defaultStyle());
    }

    @Override
    protected void configure(ViewConfig config)
    {
        // The controller is set before super.configure runs, so the base configuration finds it
        // already installed.
        TrackListController controller = new TrackListController(this);
        setController(ControllerHandle.of(controller));
        super.configure(config);
    }
}
