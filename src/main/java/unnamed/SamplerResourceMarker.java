/*
 * Empty marker interface extending ComponentMarker; it declares no members.
 */
package unnamed;

public interface SamplerResourceMarker extends ComponentMarker {
}
