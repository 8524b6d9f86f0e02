/*
 * Adapts one pair of constructor values to three callback interfaces, each of which casts them to
 * its own types, so an instance works only through the interface its values were built for. It
 * either records a remote config fetch outcome, checks a gateway for a device, or forwards a
 * picked discount option to the presenter.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option.TariffsDiscountOptionSelectionFragment
import com.zenbetor.vicare.view.ValuePicker
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Predicate
import com.google.android.gms.tasks.Continuation

class MultiCallbackAdapter(
    private val primary: Any?,
    private val secondary: Any?
) : Continuation<Any?, Any?>,
        Predicate<Any?>,
        ValuePicker.OnValueChangedListener {

    /**
     * Returns the task unchanged after storing last_fetch_status under the lock in g.b. Success
     * stores -1 plus the Date's time, a throttled failure stores 2 and any other failure stores 1,
     * while a failed task without an exception writes nothing.
     */
    override fun then(task: Task<Any?>): Any? {
        val cfh = primary as ConfigFetchHandler
        val date = secondary as Date
        if (task.isSuccessful()) {
            val g = cfh.g
            synchronized(g.b) {
                g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.time).apply()
                return task
            }
        }
        val e = task.getException()
        if (e == null) {
            return task
        }
        if (e is FirebaseRemoteConfigFetchThrottledException) {
            val g = cfh.g
            synchronized(g.b) {
                g.a.edit().putInt("last_fetch_status", 2).apply()
                return task
            }
        }
        val g = cfh.g
        synchronized(g.b) {
            g.a.edit().putInt("last_fetch_status", 1).apply()
            return task
        }
    }
    override fun test(o: Any?): Boolean {
        val dr = primary as DeviceRepository
        val string = secondary as String
        val devices: List<Device?> = (o as Gateway2).getDevices()
        // The Zigbee prefix is stripped first, so the lookup uses the bare device id.
        val deviceId: String = DeviceRepository.stripZigbeePrefix(string)
        val device = dr.findDeviceById(deviceId, devices)
        return device != null
    }

    override fun onValueChanged(picker: ValuePicker<*>?, value: Any?, changed: Boolean) {
        val selectionValue = primary as String?
        val fragment = secondary as TariffsDiscountOptionSelectionFragment
        val newSelectionValue = value as String?
        if (!changed || selectionValue == newSelectionValue || newSelectionValue == null) return
        (fragment.getPresenter() as DiscountPresenter).selectOption(newSelectionValue)
    }
}
