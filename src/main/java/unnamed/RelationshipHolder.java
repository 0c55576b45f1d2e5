/*
 * Implementers report each of the two flag bits as its own boolean.
 */
package unnamed;

/**
 * A member that answers the flag bits 0x4 and 0x100.
 */
public interface RelationshipHolder {

   boolean isFlag4();

   boolean isFlag100();
}
