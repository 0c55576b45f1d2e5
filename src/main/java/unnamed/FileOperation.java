package unnamed;

/**
 * What was being done to a file when a FileException occurred. The slice names none of these, so
 * it has no constants.
 */
public enum FileOperation {
}
