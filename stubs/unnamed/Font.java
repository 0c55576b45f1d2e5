package unnamed;

/**
 * Stand-in for the renderer's font.
 */
public class Font {
}
