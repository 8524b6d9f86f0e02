package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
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

/**
 * Runs one download at a time. Other requests wait in the queue in arrival order.
 */
class AndroidDownloadManager(private val context: Context): DownloadClient
{
    private val downloadManager: DownloadManager = context.getSystemService(DownloadManager::class.java)

    private val queue = ConcurrentLinkedQueue<Triple<SingleSubject<Uri>, DownloadRequest, DownloadConflictStrategy>>()
    // Null means nothing is downloading. It is set only after DownloadManager.enqueue has returned
    // an id.
    private var current: CurrentlyDownloadingRequest? = null

    init {
        ContextReceivers.registerReceiver(
            context,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // A completion broadcast without extras carries no download id and is ignored.
                    if (
                        intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE &&
                        intent.extras != null) {
                        val requestId = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)

                        current?.let { c ->
                            val (downloadId, subject, _) = c
                            // Completions for other download ids leave the current request
                            // waiting.
                            if (downloadId == requestId) {
                                // A null uri counts as a failed download.
                                val uri = downloadManager.getUriForDownloadedFile(requestId)

                                if (uri != null) {
                                    LOG.debug("File is downloaded, requestId: $requestId")
                                    subject.onSuccess(uri)
                                } else {
                                    LOG.logException(LoggingException("File cannot be downloaded, requestId: $requestId"))

                                    subject.onError(RuntimeException("Unable to download file"))
                                }

                                // Must be cleared before processQueue, which returns early while a
                                // download is current.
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
            2)
    }

    // Same folder as the download destination in processQueue, so cached files are found under
    // their request file name.
    override val cacheDirectory: File
        get() = File("${context.externalCacheDir?.absolutePath}/")

    override fun startDownload(request: DownloadRequest): Single<Uri>
    {
        fun checkCache(): File?
        {
            return cacheDirectory.let {
                File(it, request.fileName).takeIf { file -> file.exists() }
            }
        }

        fun downloadFile(): Single<Uri>
        {
            return enqueueRequest(request, DownloadConflictStrategy.DownloadNew)
        }

        // An existing cached file skips the download. Otherwise a fresh download is queued with
        // DownloadNew.
        return checkCache()?.let {
                SingleFlatMap<File, Uri>(Single.just(it), FunctionAdapter(ViewActionLambda(5, request, this), 15))
            } ?: downloadFile()
    }

    override fun observeProgress(fileUri: Uri): Observable<Int>
    {
        // Polls every 250 ms on the IO scheduler. distinctUntilChanged drops repeated progress
        // values.
        return Observable.interval(250, TimeUnit.MILLISECONDS, SchedulerHolder.IO)
            .map(DelegatingLambda(LambdaDispatcher4(5, this, fileUri), 19))
            .scan(CompositeFunctions(6))
            .takeUntil(PredicateAdapter(ValueMapper3(9), 15))
            .distinctUntilChanged()
    }

    fun enqueueRequest(
        request: DownloadRequest,
        strategy: DownloadConflictStrategy): SingleDoOnDispose<Uri>
    {
        val subject = SingleSubject.create<Uri>()
        val queuedRequest = Triple(subject, request, strategy)
        queue.offer(queuedRequest)
        LOG.debug("Queued download $request")

        // Starts at once if idle. Otherwise the completion receiver picks the request up later.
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

        val cachedVersion = File(cacheDirectory, request.fileName).let {
            if (it.exists()) it else null
        }

        // An explicitly passed strategy overrides the one stored with the queued item.
        val strategyToUse = requestedStrategy ?: strategy

        // Served from cache through the FileProvider without a download, so current stays null.
        if (strategyToUse == DownloadConflictStrategy.UseExisting && cachedVersion != null)
        {
            val fileUri = FileProvider.c(0, context, "${context.packageName}.fileprovider").a(cachedVersion)
            LOG.debug("Returning file from cache for queued request: $request")
            subject.onSuccess(fileUri)

            return
        }

        // The old file is removed before a new download writes to the same path.
        if (strategyToUse == DownloadConflictStrategy.OverwriteExisting && cachedVersion != null) {
            cachedVersion.delete()
        }

        val downloadManagerRequest = DownloadManager.Request(Uri.parse(request.uri.toString()))
            .setDestinationUri(Uri.fromFile(File("${context.externalCacheDir?.absolutePath}/${request.fileName}")))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

        val downloadId = downloadManager.enqueue(downloadManagerRequest)
        LOG.debug("Enqueued request in AndroidDownloadManager $request, requestId $downloadId")

        // The completion receiver matches its broadcast against this downloadId.
        current = CurrentlyDownloadingRequest(downloadId, subject, request)
    }

    data class CurrentlyDownloadingRequest(
        val downloadId: Long,
        val subject: SingleSubject<Uri>,
        val request: DownloadRequest
    )

    companion object {
        private val LOG = TaggedLogger("DownloadManagerImpl")
    }
}
