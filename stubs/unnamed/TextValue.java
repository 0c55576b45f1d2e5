package unnamed;

/**
 * Stand-in for the UI toolkit's text value, the text a label or menu shows.
 */
public interface TextValue {
   Object getValue();
}
