package unnamed;

/**
 * The type of a member as seen by expressions.
 */
public interface ExpressionType {
}
