/*
 * Resolves URIs or URI strings to files through the single lookup method, turning a null lookup
 * result or a string that fails to parse into a VfsException.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public interface VfsFileResolver {

    default VfsFile resolve(URI uri) throws VfsException {
        VfsFile file = lookup(uri);
        if (file == null) {
            throw new VfsException("Cannot resolve the URI " + uri + " to a VFSFile");
        }
        return file;
    }

    default VfsFile resolve(String uriString) throws VfsException {
        try {
            return resolve(com.drarovan.base.io.UriUtil.parse(uriString));
        } catch (URISyntaxException e) {
            throw new VfsException("Cannot resolve the URI " + uriString + " to a VFSFile", e);
        }
    }

    /**
     * Returns null when nothing matches; both resolve methods depend on that to raise their error.
     */
    VfsFile lookup(URI uri);
}
