package unnamed;

/**
 * Stand-in for the workstation's document, which is not in the slice. The model framework only
 * hands it on to recorded changes (Change.apply / revert / writeTo), which do not use it.
 */
public class Document {
}
