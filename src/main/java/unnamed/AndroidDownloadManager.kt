/*
 * Runs file downloads through the system DownloadManager one at a time, reusing files in the
 * external cache when the conflict strategy allows. startDownload checks the cache first.
 * Otherwise enqueueRequest adds a subject, request and strategy triple to queue and calls
 * processQueue, which starts the head item only while no download is current. The receiver
 * registered in init completes the current subject when its id finishes, clears current and calls
 * processQueue again, so each finished download starts the next.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.download.DownloadConflictStrategy
import com.zenbetor.vicare.service.download.DownloadRequest
import io.reactivex.internal.operators.single.SingleDoOnDispose
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.math.max

class AndroidDownloadManager(internal val context: Context): DownloadClient
{
    @JvmField
    val downloadManager: DownloadManager = context.getSystemService(DownloadManager::class.java)

    // Pending downloads in arrival order. Each triple carries the subject handed back to the
    // caller, so that subject can be completed later.
    @JvmField
    val queue = ConcurrentLinkedQueue<Triple<SingleSubject<Uri>, DownloadRequest, DownloadConflictStrategy>>()
    // The single download handed to DownloadManager. Null means processQueue may start the next
    // item.
    @JvmField
    var current: CurrentlyDownloadingRequest? = null

    init {
        ContextCompat.registerReceiver(
            context,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (
                        intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE &&
                        intent.extras != null) {
                        // The finished download's id, compared against current so that broadcasts
                        // for other downloads are ignored.
                        val requestId = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)

                        current?.let { c ->
                            val (downloadId, subject, _) = c
                            if (downloadId == requestId) {
                                // A null uri means DownloadManager holds no finished file for this
                                // id, so the caller gets an error instead.
                                val uri = downloadManager.getUriForDownloadedFile(requestId)

                                if (uri != null) {
                                    LOG.debug("File is downloaded, requestId: $requestId")
                                    subject.onSuccess(uri)
                                } else {
                                    LOG.logException(LoggingException("File cannot be downloaded, requestId: $requestId"))

                                    subject.onError(RuntimeException("Unable to download file"))
                                }

                                // current must be cleared before processQueue, which returns early
                                // while any download is current; otherwise the queue would stall.
                                current = null
                                processQueue()
                            }
                        }
                    }
                }
            },
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            null,
            null,
            // The completion broadcast comes from the system's download manager.
            ContextCompat.RECEIVER_EXPORTED)
    }

    override fun getCacheDirectory(): File = File("${context.externalCacheDir?.absolutePath}/")

    override fun startDownload(request: DownloadRequest): Single<Uri>
    {
        fun checkCache(): File?
        {
            return getCacheDirectory().let {
                File(it, request.fileName).takeIf { file -> file.exists() }
            }
        }

        fun downloadFile(): Single<Uri>
        {
            return enqueueRequest(request, DownloadConflictStrategy.DownloadNew)
        }

        // With a cached file, the request's resolver picks the strategy. UseExisting returns a
        // FileProvider uri at once, OverwriteExisting deletes the file and downloads again, and
        // any other strategy is enqueued as is. With no cached file, the download is enqueued as
        // DownloadNew.
        return checkCache()?.let {
                SingleFlatMap<File, Uri>(Single.just(it)) { file ->
                    val downloadConflictStrategy = request.downloadConflictStrategyResolver.invoke(file)
                    if (downloadConflictStrategy == DownloadConflictStrategy.UseExisting) {
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                        LOG.debug("Returning file from cache for fresh request: $request")
                        Single.just(uri)
                    } else {
                        if (downloadConflictStrategy == DownloadConflictStrategy.OverwriteExisting) file.delete()
                        enqueueRequest(request, downloadConflictStrategy)
                    }
                }
            } ?: downloadFile()
    }

    override fun observeProgress(fileUri: Uri): Observable<Int>
    {
        // Polls every 250 ms on the io scheduler. scan keeps the largest value seen, so readings
        // 10, 40, 30 become 10, 40, 40, and distinctUntilChanged emits only 10 and 40.
        return Observable.interval(250, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { queryProgress(fileUri) }
            // Once progress was seen, -1 (the download is no longer known) counts as done.
            .scan { previous, next -> if (previous >= 0 && next <= -1) 100 else max(previous, next) }
            // True only at exactly 100.
            .takeUntil { progress -> progress == 100 }
            .distinctUntilChanged()
    }

    /**
     * Progress in percent, -1 when the download failed or is unknown.
     */
    fun queryProgress(uri: Uri): Int {
        val activeUri = current?.request?.uri?.toString()?.let { Uri.parse(it) }
        // A uri that is neither active nor in the queue returns -1 right away, without querying
        // DownloadManager. A uri that is only queued returns 0 (pending), also without querying.
        if (activeUri != uri) {
            queue.firstOrNull { Uri.parse(it.second.uri.toString()) == uri }
                ?: return -1
            return 0
        }
        // The uri matched current's request, so this reads current's DownloadManager id.
        val downloadId = current?.downloadId ?: 0L
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        var progress = -1
        if (cursor.moveToFirst()) {
            when (cursor.getInt(max(0, cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))) {
                DownloadManager.STATUS_RUNNING -> {
                    // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25. Multiplying before
                    // dividing keeps the percent from truncating to 0.
                    val total = cursor.getLong(max(0, cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)))
                    // Integer percent of bytes so far over total size; an unknown size (0 or
                    // below) gives 0.
                    progress = if (total > 0L) {
                        (cursor.getLong(max(0, cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))) * 100L / total).toInt()
                    } else {
                        0
                    }
                }
                DownloadManager.STATUS_SUCCESSFUL -> progress = 100
                // A failed download, like a missing row, keeps -1, which observeProgress reads as
                // finished after earlier progress. Pending, paused and any other status fall to 0
                // below.
                DownloadManager.STATUS_FAILED -> Unit
                else -> progress = 0
            }
        }
        cursor.close()
        return progress
    }

    // Queues the request and immediately tries to start it. The returned Single completes from the
    // subject, and disposing it runs DownloadDisposeAction with this manager, the request, the
    // strategy and the queued triple.
    fun enqueueRequest(
        request: DownloadRequest,
        strategy: DownloadConflictStrategy): SingleDoOnDispose<Uri>
    {
        val subject = SingleSubject.create<Uri>()
        val queuedRequest = Triple(subject, request, strategy)
        queue.offer(queuedRequest)
        LOG.debug("Queued download $request")

        // Passing strategy here makes processQueue use it in place of the polled item's own
        // strategy.
        processQueue(strategy)

        return SingleDoOnDispose(subject, DownloadDisposeAction(this, request, strategy, queuedRequest))
    }

    fun processQueue(requestedStrategy: DownloadConflictStrategy? = null)
    {
        if (current != null) {
            LOG.debug("Currently a different request is processing, postponed. Queue size: ${queue.size}}")
            return
        }

        val item = queue.poll()

        if (null == item)
        {
            LOG.debug("Queue returned null, skipping")
            return
        }

        val (subject, request, strategy) = item

        val cachedVersion = File(getCacheDirectory(), request.fileName).let {
            if (it.exists()) it else null
        }

        val strategyToUse = requestedStrategy ?: strategy

        // A cached file under UseExisting completes the subject with a FileProvider uri and starts
        // no download, so current stays null.
        if (strategyToUse == DownloadConflictStrategy.UseExisting && cachedVersion != null)
        {
            val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cachedVersion)
            LOG.debug("Returning file from cache for queued request: $request")
            subject.onSuccess(fileUri)

            return
        }

        if (strategyToUse == DownloadConflictStrategy.OverwriteExisting && cachedVersion != null) {
            cachedVersion.delete()
        }

        // The destination is the same cache path that startDownload and processQueue check, so
        // later requests find the finished file there.
        val downloadManagerRequest = DownloadManager.Request(Uri.parse(request.uri.toString()))
            .setDestinationUri(Uri.fromFile(File("${context.externalCacheDir?.absolutePath}/${request.fileName}")))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

        val downloadId = downloadManager.enqueue(downloadManagerRequest)
        LOG.debug("Enqueued request in AndroidDownloadManager $request, requestId $downloadId")

        // Set right after enqueue so the completion broadcast for downloadId can be matched to
        // this subject.
        current = CurrentlyDownloadingRequest(downloadId, subject, request)
    }

    // Links DownloadManager's id to the caller's subject. The request is kept so queryProgress can
    // match its uri.
    data class CurrentlyDownloadingRequest(
        val downloadId: Long,
        val subject: SingleSubject<Uri>,
        val request: DownloadRequest
    )

    companion object {
        @JvmField
        val LOG = TaggedLogger("DownloadManagerImpl")
    }
}
