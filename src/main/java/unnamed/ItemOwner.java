package unnamed;

/**
 * The owner of a set of tracked items, as ItemSetTask keeps it. The slice calls no member of it.
 */
public interface ItemOwner {
}
