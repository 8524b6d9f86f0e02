/*
 * Runs when a download request's subscription is disposed, and takes that request out of the
 * download manager's queue. If the request is the one now downloading, its system download is
 * removed, the current slot is cleared and queue processing restarts with the given conflict
 * strategy. Otherwise only a log line is written.
 */
package unnamed;

import com.zenbetor.vicare.service.download.DownloadConflictStrategy;
import com.zenbetor.vicare.service.download.DownloadRequest;

import kotlin.Triple;

public final class DownloadDisposeAction implements io.reactivex.functions.Action {
    public final DownloadConflictStrategy conflictStrategy;
    public final Triple key;
    public final AndroidDownloadManager queue;
    public final DownloadRequest request;

    public DownloadDisposeAction(AndroidDownloadManager androidDownloadManager, DownloadRequest downloadRequest, DownloadConflictStrategy downloadConflictStrategy, Triple triple) {
        this.queue = androidDownloadManager;
        this.request = downloadRequest;
        this.conflictStrategy = downloadConflictStrategy;
        this.key = triple;
    }

    @Override
    public final void run() {
        TaggedLogger taggedLogger = AndroidDownloadManager.LOG;
        DownloadRequest downloadRequest = this.request;
        AndroidDownloadManager androidDownloadManager = this.queue;
        AndroidDownloadManager.CurrentlyDownloadingRequest currentlyDownloadingRequest = androidDownloadManager.current;
        // Compared by identity, so an equal but distinct request object does not count as the
        // current one.
        if ((currentlyDownloadingRequest != null ? currentlyDownloadingRequest.getRequest() : null) == downloadRequest) {
            taggedLogger.debug("SingleSubject disposed, canceling currently Processed Request");
            androidDownloadManager.downloadManager.remove(currentlyDownloadingRequest.getDownloadId());
            // Cleared before processQueue runs, so that call sees no active download.
            androidDownloadManager.current = null;
            androidDownloadManager.processQueue(this.conflictStrategy);
        } else {
            taggedLogger.debug("SingleSubject disposed, removing " + downloadRequest + " from queue");
        }
        // Runs in both branches, so the key leaves the queue whether or not its request was
        // active.
        androidDownloadManager.queue.remove(this.key);
    }
}
