/*
 * Tracks ownership of a shared map from process name to ProcessEntry. Each entry holds a pid and
 * an id drawn once per instance from IdGenerator2. The instance key is built lazily from the
 * package name, ':' and the pid. isStale and withOwnEntry compare and write this instance's entry.
 * canAcquire refuses after markClosed, or when another live process of the same uid still matches
 * its stored entry.
 */
package unnamed

import android.content.Context
import android.os.Process

class ProcessInstanceRegistry(
    internal val context: Context,
    idGenerator: IdGenerator2
) : InstanceRegistry {

    private val instanceKey =
        lazy { context.packageName + ':' + Process.myPid() }

    private val pid = Process.myPid()

    private val instanceId =
        lazy { idGenerator.generateId() }

    internal val fallbackKey = lazy { "unknown" }

    override val key: String
        get() = instanceKey.value

    override fun isStale(entryMap: Map<String, ProcessEntry>): Boolean {
        val entry = entryMap[key]

        // Stale when the entry is missing, or was written by another pid or another instance in
        // this pid.
        return entry == null ||
                entry.pid != pid ||
                entry.instanceId != instanceId.value
    }

    /**
     * Returns a copy, never the given map: a null map yields a map holding only this entry, and an
     * existing key is overwritten.
     */
    override fun withOwnEntry(
        entryMap: Map<String, ProcessEntry>?
    ): Map<String, ProcessEntry> =
        entryMap
            ?.toMutableMap()
            ?.apply {
                put(
                    key,
                    ProcessEntry(
                        pid = Process.myPid(),
                        instanceId = instanceId.value
                    )
                )
            }
            ?.toMap()
            ?: mapOf(
                key to ProcessEntry(
                    pid = Process.myPid(),
                    instanceId = instanceId.value
                )
            )

    private var closed = false

    override fun markClosed() {
        closed = true
    }

    override fun canAcquire(entryMap: Map<String, ProcessEntry>): Boolean {
        if (closed) return false

        val sameUidProcesses =
            ProcessUtils.getSameUidProcesses(context)

        val liveProcesses =
            sameUidProcesses.mapNotNull {
                entryMap[it.processName]?.let { entry ->
                    it to entry
                }
            }

        if (liveProcesses.isNotEmpty()) {
            liveProcesses.forEach { (details, entry) ->

                val isMine =
                    key == details.processName

                // A pid match means the entry still describes a running process. An entry for
                // "app:sync" with pid 123 blocks while that process runs as 123; if it now runs as
                // 456, the entry is ignored.
                val isProcessAlive =
                    details.pid == entry.pid

                // For this process's own name the entry must also carry this instance's id
                if (isProcessAlive && (!isMine || instanceId.value == entry.instanceId)) {
                    return false
                }
            }
        }

        return true
    }

    override fun createInitialEntries():
            Map<String, ProcessEntry> = withOwnEntry(emptyMap())
}
