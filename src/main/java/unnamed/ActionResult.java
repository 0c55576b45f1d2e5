/*
 * The two outcomes onDirection returns for a direction input.
 */
package unnamed;

/**
 * Whether handling an input led to an action.
 */
public enum ActionResult {
   HAD_ACTION,
   HAD_NO_ACTION
}
