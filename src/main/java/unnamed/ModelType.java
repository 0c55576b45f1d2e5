package unnamed;

/**
 * A type of model, as ModelSubtype names it. The slice calls no member of it.
 */
public interface ModelType {
}
