/*
 * Declares no members; any implementer is simply a ParameterTarget.
 */
package unnamed;

public interface TrackElement extends com.drarovan.ramona.core.ParameterTarget
{
}
