package unnamed;

/**
 * Stand-in for the arranger's grid settings.
 */
public class GridSettings {
}
