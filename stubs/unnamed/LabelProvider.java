package unnamed;

/**
 * Stand-in for the UI toolkit's label provider: the text a view shows for an item.
 */
public interface LabelProvider {
   TextValue getLabel(Object item);
}
