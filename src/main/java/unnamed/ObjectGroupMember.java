package unnamed;

/**
 * A member of an object group, as GroupableObject names it. The slice calls no member of it.
 */
public interface ObjectGroupMember {
}
