/*
 * Marker subtype of ModelType that declares no members of its own.
 */
package unnamed;

public interface ModelSubtype
    extends ModelType
{

}
