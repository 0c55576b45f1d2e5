/*
 * Marker subtype of Extension that adds no members of its own.
 */
package unnamed;

public interface ExtensionPoint extends Extension {


}
