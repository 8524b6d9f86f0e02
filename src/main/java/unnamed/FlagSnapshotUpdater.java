/*
 * Writes this.request into the holder's snapshot URI through a SnapshotStorage, using a
 * TempFileStreamer set up with one LayoutNodeProcessor. An IOException or RuntimeException is
 * logged at WARNING with the config name and swallowed, so the call returns null either way.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class FlagSnapshotUpdater implements Callable {
    public final TaskRunnerOwner snapshotHolder;
    public final com.google.android.gms.internal.measurement.x1 request;

    public FlagSnapshotUpdater(TaskRunnerOwner taskrunnerowner, com.google.android.gms.internal.measurement.x1 x1Var) {
        this.snapshotHolder = taskrunnerowner;
        this.request = x1Var;
    }

    @Override
    public final Object call() {
        com.google.android.gms.internal.measurement.x1 x1Var = this.request;
        TaskRunnerOwner taskrunnerowner = this.snapshotHolder;
        com.google.android.gms.internal.measurement.f1 f1Var = taskrunnerowner.flags;
        LayoutNodeProcessor[] layOutNodeProcessor = {new LayoutNodeProcessor()};
        try {
            // The storage is obtained inside the try, so an exception there is logged the same way
            // as a failed write.
            SnapshotStorage storage = (SnapshotStorage) f1Var.f.get();
            TempFileStreamer streamer = new TempFileStreamer(x1Var);
            streamer.processors = layOutNodeProcessor;
            storage.write(taskrunnerowner.snapshotUri, streamer);
        } catch (IOException | RuntimeException e) {
            FlagLogger.log(Level.WARNING, f1Var.a(), e, "Failed to update snapshot for %s flags may be stale.", taskrunnerowner.configName);
        }
        return null;
    }
}
