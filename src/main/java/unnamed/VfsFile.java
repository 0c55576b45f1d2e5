package unnamed;

/**
 * A file of the virtual file system, as VfsFileResolver resolves it. The slice calls no member of
 * it.
 */
public interface VfsFile {
}
