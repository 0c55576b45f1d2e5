package unnamed;

/**
 * An entry of a descriptor list, as PresetDescriptor is one. The slice calls no member of it.
 */
public interface DescriptorEntry {
}
