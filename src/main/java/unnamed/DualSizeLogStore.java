/*
 * Keeps two key-value log buffers, a small one built with a capacity of 1024 and a large one with
 * 8192, plus a session id, a marked user id reference, a file store adapter and a task runner.
 * Each buffer update changes that buffer's map under its own lock, sets the map's mark and hands a
 * write task to the runner, queuing a new task only when the buffer's pending slot is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DualSizeLogStore {

  public final FileStoreAdapter fileStore;
  public final LogBuffer largeBuffer;
  public final LogBuffer smallBuffer;
  public final com.google.firebase.crashlytics.internal.concurrency.a taskRunner;
  public final AtomicMarkableReference<String> userIdRef;
  public final WriteLock writeLock;
  public String sessionId;

  public DualSizeLogStore(String sessionId, FileStore fileStore, com.google.firebase.crashlytics.internal.concurrency.a taskRunner) {
    this.smallBuffer = new LogBuffer(false);
    this.largeBuffer = new LogBuffer(true);
    this.writeLock = new WriteLock();
    this.userIdRef = new AtomicMarkableReference<String>((String)null, false);
    this.sessionId = sessionId;
    this.fileStore = new FileStoreAdapter(fileStore);
    this.taskRunner = taskRunner;
  }

  public final class LogBuffer {
    public final AtomicReference<Runnable> pendingWrite = new AtomicReference<>(null);
    public final boolean large;
    public final AtomicMarkableReference<BoundedKeyMap> entries;

    public LogBuffer(boolean large) {
      this.large = large;
      BoundedKeyMap map = new BoundedKeyMap(large ? 8192 : 1024);
      entries = new AtomicMarkableReference<>(map, false);
    }

    /**
     * Returns false and queues nothing when put reports no change; otherwise the mark is set to
     * true while the same map reference is kept, and both steps run under synchronized so updates
     * to one buffer don't interleave.
     */
    public final boolean update(String key, String value) {
      synchronized (this) {
        if (!entries.getReference().put(key, value)) {
          return false;
        }
        AtomicMarkableReference<BoundedKeyMap> ref = entries;
        ref.set(ref.getReference(), true);
      }
      DeferredTask5 writeTask = new DeferredTask5(this, 3);
      AtomicReference<Runnable> pending = this.pendingWrite;
      // Queue the write only if no other write is already pending
      do {
        if (pending.compareAndSet(null, writeTask)) {
          DualSizeLogStore.this.taskRunner.b.a(writeTask);
          return true;
        }
      } while (pending.get() == null);
      return true;
    }
  }
}
