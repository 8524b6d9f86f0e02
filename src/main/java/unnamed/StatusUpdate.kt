package unnamed

import com.zenbetor.viconnect.logic.status.CurrentBackendStatus

/**
 * The backend status read at start and while the app runs, with the next announced maintenance
 * window when there is one. Compared by value, so a poll with the same result notifies nobody.
 */
data class StatusUpdate(
    @JvmField val status: CurrentBackendStatus,
    @JvmField val maintenance: UpcomingBackendMaintenance?
)
