package unnamed;

/**
 * The content of a panel section.
 */
public interface SectionContent {
}
