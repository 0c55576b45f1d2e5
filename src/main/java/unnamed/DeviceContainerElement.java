package unnamed;

/**
 * Names a DeviceContainer as an element. The slice calls no member of it.
 */
public interface DeviceContainerElement {
}
