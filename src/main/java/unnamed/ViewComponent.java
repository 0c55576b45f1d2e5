package unnamed;

/**
 * The view of a ViewModelSource. The slice calls no member of it.
 */
public interface ViewComponent {
}
