/*
 * Records one geofence transition for a fence at a given time.
 */
package unnamed

import com.zenbetor.vicare.service.geofencing.Fence
import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition
import java.util.Date

data class FenceEvent(
    val timestamp: Date,
    val transition: FenceTransition,
    val fence: Fence
)
