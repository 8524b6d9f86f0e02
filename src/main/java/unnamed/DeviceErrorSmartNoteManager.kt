/*
 * Keeps the device errors built from smart notes and serves them to store listeners. It registers
 * with the pausable lifecycle when constructed. onStart subscribes to the provider's trigger
 * stream, turns each emitted list of notes into DeviceError values, replaces the held list and
 * notifies the listeners. onPause clears the subscriptions gathered in disposables. Queries read
 * the held list, so they see the last emission, or an empty list before any emission arrives.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.erorrdevice.value.specialized.EtrvErrorCode
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

import java.util.ArrayList
import java.util.Date
import io.reactivex.disposables.CompositeDisposable
import unnamed.ListenerStore as DeviceErrorStore
import unnamed.ScreenLifecycle as PausableLifecycleObserver

internal class DeviceErrorSmartNoteManager(
    private val lifecycle: PausableLifecycle,
    private val smartNoteProvider: RxPushAndDismissTriggeredSmartNoteProvider,
    private val installationModelManager: InstallationModelManager,
) : DeviceErrorStore,
    PausableLifecycleObserver {
    /**
     * A set, so a listener added twice is held once and is notified once per change.
     */
    private val listeners = mutableSetOf<DeviceErrorStore.StoreListener>()

    /**
     * Replaced as a whole on each emission or deletion. Queries return new ArrayLists, so callers
     * can change the results without touching the store.
     */
    private var deviceErrors: List<DeviceError> = emptyList()

    private val disposables = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    override fun removeListener(listener: DeviceErrorStore.StoreListener) {
        listeners.remove(listener)
    }

    /**
     * True as soon as any held error's deviceId is in the list. An empty list, or no held errors,
     * gives false.
     */
    override fun hasItemsFor(list: List<String>): Boolean {
        deviceErrors.forEach {
            if (list.contains(it.deviceId)) return true
        }
        return false
    }

    /**
     * Keeps an error only when the current gateway model exists, has gatewayInfo, and the device
     * named by the error's deviceId is in the Thermostat group. With no model, every error is
     * dropped. The model is fetched again for each error.
     */
    override fun getThermostatErrors(): ArrayList<DeviceError> {
        return deviceErrors
            .filter {
                val installationModel = installationModelManager.currentGatewayModel()
                val gatewayInfo =
                    (installationModel as InstallationGatewayModel?)?.gatewayInfo
                val device =
                    if (installationModel != null && gatewayInfo != null) {
                        gatewayInfo.devicesView.findDeviceByName(it.deviceId)
                    } else {
                        null
                    }
                device?.group == DeviceGroup.Thermostat
            }.toCollection(ArrayList())
    }

    /**
     * A null deviceId matches only errors whose deviceId is also null.
     */
    override fun loadItemsFor(deviceId: String?): ArrayList<DeviceError> {
        return deviceErrors.filter { it.deviceId == deviceId }.toCollection(ArrayList())
    }

    /**
     * Every held error, whatever its device.
     */
    override fun getAllItems(): ArrayList<DeviceError> = ArrayList(deviceErrors)

    /**
     * Drops the held errors of the given devices and tells the listeners, as every other update of
     * deviceErrors does. True when an error was dropped.
     */
    override fun deleteItems(ids: List<String>): Boolean {
        // If the size is unchanged, nothing matched, so the list is left as it is and no listener
        // is told.
        val remaining = deviceErrors.filter { it.deviceId !in ids }
        if (remaining.size == deviceErrors.size) return false
        deviceErrors = remaining
        listeners.forEach { it.onChanged() }
        return true
    }

    override fun onStart() {
        smartNoteProvider
            .observeTriggers()
            .subscribe(
                SafeObservableObserver<List<BackendSmartNote>>().apply {
                    // Each subscription's disposable is collected here so that onPause can end it.
                    addDisposableConsumer { disposable ->
                        disposables.add(disposable)
                    }
                    // Only DeviceError and BatteryLevelLowF732 notes count. Other types, and notes
                    // whose content yields no error, are dropped by mapNotNull, so three notes
                    // that include one of another type give at most two errors.
                    addNextConsumer { smartNotes ->
                        deviceErrors =
                            smartNotes
                                .filter { smartNote ->
                                    smartNote.type == BackendSmartNote.SmartNoteType.DeviceError ||
                                        smartNote.type == BackendSmartNote.SmartNoteType.BatteryLevelLowF732
                                }.mapNotNull { relevantSmartNote ->
                                    when (relevantSmartNote.type) {
                                        BackendSmartNote.SmartNoteType.DeviceError ->
                                            (
                                                relevantSmartNote
                                                    .content as SmartNoteDeviceErrorContent?
                                            )?.toDeviceError()

                                        // A battery note without generic push content gives null
                                        // and is dropped. The built error takes the first code of
                                        // CRITICAL_BATTERY_F_CODE_ONLY, and the note's timestamp
                                        // or the current time when that is null.
                                        BackendSmartNote.SmartNoteType.BatteryLevelLowF732 ->
                                            (relevantSmartNote.content as? SmartNoteGenericPushContent)?.let {
                                                DeviceError(
                                                    errorCode =
                                                        EtrvErrorCode.CRITICAL_BATTERY_F_CODE_ONLY
                                                            .errorCodes[0],
                                                    deviceId = it.deviceId,
                                                    timestamp = relevantSmartNote.timestamp ?: Date(),
                                                    inRoomDeviceAddress = it.inRoomDeviceAddress,
                                                    cloudDevicePath = null,
                                                    rPINumber = it.rpiNumber,
                                                    isOlderThan28Days = false,
                                                    isNewErrorCode = false,
                                                    newErrorCodeFormatted = null,
                                                )
                                            }

                                        else -> null
                                    }
                                }
                        val firstDeviceError = deviceErrors.firstOrNull()
                        listeners.forEach { it.onChanged() }
                    }
                    // Failures are only logged, and the held errors keep their last value.
                    addErrorConsumer { throwable ->
                        TAG.e { "Unable to retrieve SmartNotes $throwable" }
                    }
                },
            )
    }

    override fun onStop() {
    }

    /**
     * Ends the trigger subscriptions. The held errors stay until the next emission or deletion.
     */
    override fun onPause() = disposables.clear()

    override fun onResume() = lifecycle.removeListener(this)

    /**
     * The listener is notified at once, even when it was already registered, so it can read the
     * current errors without waiting for an emission.
     */
    override fun addListener(listener: DeviceErrorStore.StoreListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        deviceErrors.firstOrNull()
        listener.onChanged()
    }

    companion object {
        private val TAG = TaggedLogger("SmartNoteDeviceErrorManagerImpl")
    }
}
