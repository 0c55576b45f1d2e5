package unnamed;

/**
 * Further information an extended item carries.
 */
public interface ItemInfo {
}
