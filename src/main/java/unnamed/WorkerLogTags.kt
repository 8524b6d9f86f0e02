package unnamed

import androidx.work.Logger

/**
 * The log tag of the worker-result handling (WorkManager's WorkerWrapper), built the way
 * WorkManager prefixes its own tags.
 */
object WorkerLogTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("WorkerWrapper")
}
