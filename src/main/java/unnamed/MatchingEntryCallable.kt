package unnamed

import java.util.concurrent.Callable
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError

/**
 * Returns the device error of the first ErrorSmartNote matching the query, skipping other entry
 * types; null when none matches.
 */
class MatchingEntryCallable(
    val query: NewsfeedEventHolder,
    val entries: List<*>,
) : Callable<DeviceError?> {
    // A missing detail matches any label; the identifier is compared ignoring case.
    override fun call(): DeviceError? =
        entries.filterIsInstance<ErrorSmartNote>().firstOrNull { entry ->
            val detail = query.detail
            (detail == null || entry.label == detail) &&
                entry.deviceError.identifier.equals(query.extra, ignoreCase = true)
        }?.deviceError
}
