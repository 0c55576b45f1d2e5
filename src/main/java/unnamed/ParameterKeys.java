/*
 * Defines a single key, AMOUNT, for parameter actions to look values up by.
 */
package unnamed;

/**
 * Keys of the values a parameter action shares and sets.
 */
public enum ParameterKeys {
   AMOUNT
}
