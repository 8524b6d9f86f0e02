package unnamed

/**
 * One process's entry in the instance registry: the pid that wrote it and the id of the instance
 * running in that process. ProcessInstanceRegistry keys these by process name and compares both
 * fields to tell its own live entry from a stale one.
 */
data class ProcessEntry(
    val pid: Int,
    val instanceId: String,
)
