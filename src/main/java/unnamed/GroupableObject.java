/*
 * Marker interface extending ObjectGroupMember without adding any members.
 */
package unnamed;

public interface GroupableObject extends ObjectGroupMember {

}
