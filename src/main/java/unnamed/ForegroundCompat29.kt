package unnamed

import android.app.Notification
import android.app.Service
import androidx.annotation.RequiresApi

/**
 * Puts a service into the foreground with a foreground service type (Service.startForeground with a
 * type exists from API 29). The notification is shown under id 304, the id GeofencingService, its
 * caller, uses when it starts the foreground without a type.
 */
@RequiresApi(29)
object ForegroundCompat29 {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification, foregroundServiceType: Int) {
        service.startForeground(304, notification, foregroundServiceType)
    }
}
