package unnamed;

/**
 * The model a ModelProvider provides. The slice calls no member of it.
 */
public interface BaseModel {
}
