package unnamed;

/**
 * A node of the device graph, as DevicePair pairs them. The slice calls no member of it.
 */
public interface DeviceNode {
}
