package unnamed;

/**
 * A view model; it serves as a BaseModel too.
 */
public interface ViewModel extends BaseModel {
}
