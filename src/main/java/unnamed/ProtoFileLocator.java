/*
 * Builds the path of a .pb file from a directory and a name, each resolved lazily by a resolver
 * that receives this locator.
 */
package unnamed;

import java.io.File;

public final class ProtoFileLocator {
    public final Locks.Lock lock = Locks.DEFAULT;
    public final LazyValue directory;
    public final LazyValue fileName;

    public ProtoFileLocator(DirectorySource getDirectory, String name) {
        this.directory = LazyValues.of(new DirectoryResolver(this, getDirectory));
        this.fileName = LazyValues.of(new FileNameResolver(this, name));
    }

    /**
     * Forces both lazy values; for example, directory "/data" and name "cfg" give /data/cfg.pb.
     */
    public final File getFile() {
        String directory = (String) this.directory.get();
        String fileName = (String) this.fileName.get();
        return new File(directory + "/" + fileName + ".pb");
    }
}
