/*
 * Supplies list labels: a track source shows its track's name label, a named document its title,
 * and any other node the constant text None.
 */
package unnamed;

class TrackLabelProvider implements LabelProvider {

    final TrackListView owner;

    TrackLabelProvider(TrackListView owner) {
        this.owner = owner;
    }

    public TextValue getLabelFor(com.drarovan.ramona.core.Node node)
    {
        if (node instanceof TrackSource)
            return ((TrackSource)node).getTrack().getNameLabel();
        else if (node instanceof com.drarovan.flt.document.core.iface.NamedDocument)
            return ((com.drarovan.flt.document.core.iface.NamedDocument)node).getTitle();
        else
            return new ConstantTextValue("None");
    }

    @Override
    public TextValue getLabel(Object o)
    {
        // The object is cast to Node, so any other type raises ClassCastException.
        return getLabelFor((com.drarovan.ramona.core.Node) o);
    }
}
