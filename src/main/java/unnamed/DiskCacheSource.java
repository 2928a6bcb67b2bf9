/*
 * Holds an okio BufferedSource with its SourcePolicy and hands the source out until close is
 * called. close and getSource synchronize on the instance, so a close on one thread is seen by a
 * later getSource on another, which then throws IllegalStateException.
 */
package unnamed;

import java.io.File;

import okio.BufferedSource;
import okio.FileSystem;

public final class DiskCacheSource extends SourceHandle {
    public boolean closed;
    public final SourcePolicy policy;
    public final BufferedSource source;

    public DiskCacheSource(BufferedSource bufferedSource, File cacheDirectory, SourcePolicy sourcePolicy) {
        this.policy = sourcePolicy;
        this.source = bufferedSource;
        // A path that does not exist also fails isDirectory and is rejected; the directory itself
        // is not stored.
        if (!cacheDirectory.isDirectory()) {
            IllegalArgumentThrower.raise("cacheDirectory must be a directory.");
            throw null;
        }
    }

    @Override
    public final SourcePolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        if (this.source != null) {
            IoUtils.closeQuietly(this.source);
        }
    }

    @Override
    public final synchronized BufferedSource getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.source != null) {
            return this.source;
        }
        FileSystem.Companion companion = FileSystem.Companion_2;
        throw null;
    }
}
