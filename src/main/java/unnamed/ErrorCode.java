/*
 * The codes FileException puts at the front of its message.
 */
package unnamed;

/**
 * The code a reported error is known by.
 */
public enum ErrorCode {
   FILE_EXISTS_FAILED
}
