package unnamed;

/**
 * What was being done to a file when a FileException occurred. The slice names none of these;
 * they are the plain file operations.
 */
public enum FileOperation {
   READ, WRITE, CREATE, DELETE, COPY, MOVE
}
