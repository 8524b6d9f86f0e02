/*
 * Async transform that restores a file Uri from a sibling backup. If a file at the same path plus
 * .bak exists, it is renamed onto the original through the file system registry. An IOException
 * becomes a failed future; otherwise the shared completed future h.d is returned.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzsk;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class RenameBackupFunction implements FutureTransform {
    public final FutureRunner fileSystem;

    public RenameBackupFunction(FutureRunner futureRunner) {
        this.fileSystem = futureRunner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Uri uri = (Uri) obj;
        FutureRunner futureRunner = this.fileSystem;
        futureRunner.getClass();
        // For example, /data/store.pb becomes /data/store.pb.bak; a null path becomes null.bak
        // through String.valueOf.
        Uri build = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".bak")).build();
        try {
            FileSystemRegistry fileSystemRegistry = futureRunner.registry;
            OutputPipeline backup = fileSystemRegistry.resolve(build);
            if (backup.source.exists(backup.uri)) {
                OutputPipeline resolveForWrite = fileSystemRegistry.resolve(build);
                OutputPipeline resolveForWrite2 = fileSystemRegistry.resolve(uri);
                FileBackend backend = resolveForWrite.source;
                // The rename needs both Uris to resolve to the same backend instance, which is
                // compared by reference.
                if (backend != resolveForWrite2.source) {
                    throw new zzsk("Cannot rename file across backends");
                }
                backend.rename(resolveForWrite.uri, resolveForWrite2.uri);
            }
        } catch (IOException e) {
            AbstractFuture future = new com.google.common.util.concurrent.h.b<>();
            future.setException(e);
            return future;
        }
        return com.google.common.util.concurrent.h.d;
    }
}
