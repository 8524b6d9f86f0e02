/*
 * Narrows backend smart notes to battery-related ones for an installation. sortByPriority keeps
 * low-battery warnings for relevant devices, but drops a warning when its device also has a
 * low-battery device error and is a thermostat in the gateway's device list. The result is
 * memoized against the last input list, and removeDuplicates reruns that step and returns the
 * battery notes it gathered.
 */
package unnamed

import com.zenbetor.viconnect.logic.erorrdevice.value.specialized.EtrvErrorCode
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationContent
import unnamed.SmartNoteFilter5 as SmartNoteFilter

class BatteryNoteFilter(private val installationModelManager: InstallationModelManager) : SmartNoteFilter {

    /**
     * The last list passed to sortByPriority; cachedResult is returned unchanged while a new
     * call's list equals it.
     */
    private var cachedInput: List<BackendSmartNote> = emptyList()

    private var batteryNotes: List<BackendSmartNote> = emptyList()

    private var cachedResult: List<BackendSmartNote> = emptyList()

    override fun filterRelevant(list: List<BackendSmartNote>): List<BackendSmartNote> {

        return list.filter {
            it.type == BackendSmartNote.SmartNoteType.BatteryLevelLowF732
        }
    }

    override fun hasActionableNotes(list: List<BackendSmartNote>): Boolean {
        return list.any { it.type == BackendSmartNote.SmartNoteType.BatteryLevelLowF732 }
    }

    override fun sortByPriority(notes: List<BackendSmartNote>): List<BackendSmartNote>? {

        // Without a gateway model nothing is filtered.
        if (installationModelManager.getGatewayModel() == null) {
            return null
        }

        // This checks list equality, not identity, so an equal new list skips recomputation; both
        // caches start empty, so an empty input returns an empty result.
        if (cachedInput == notes) {
            return cachedResult
        }
        cachedInput = notes

        val relevantDeviceErrors = notes
            .filter { it.type == BackendSmartNote.SmartNoteType.DeviceError }
            .filter { isRelevantTo(installationModelManager, it) }

        //now batteries
        batteryNotes = notes
            .filter { it.type == BackendSmartNote.SmartNoteType.LowBatteryWarning }
            .filter { isRelevantTo(installationModelManager, it) }

        // A battery note is dropped when a thermostat already reports a low battery error.
        cachedResult = batteryNotes.filter {
            // A note without installation content cannot be matched to a device and is kept.
            val installationContent = it.content as? SmartNoteInstallationContent ?: return@filter true
            val deviceId = installationContent.getDeviceId()
            // Device IDs of relevant errors on this same device whose code matches the low-battery
            // error.
            val lowBatteryDeviceIds = relevantDeviceErrors
                .mapNotNull { it.content as? SmartNoteDeviceErrorContent }
                .filter { deviceId == it.deviceId && EtrvErrorCode.LOW_BATTERY.matchesErrorCode(it.errorCode) }
                .map { it.deviceId }

            // A warning for device A is dropped only if an A low-battery error exists and A's
            // group is Thermostat; if there is no gateway model at this point, the note is kept.
            lowBatteryDeviceIds.none {
                installationModelManager.getGatewayModel()?.gatewayInfo
                    ?.devices
                    ?.findDeviceByName(it)
                    ?.deviceGroup == DeviceGroup.Thermostat
            }
        }
        return cachedResult
    }

    override fun removeDuplicates(list: List<BackendSmartNote>): List<BackendSmartNote>? {
        // Called to refresh batteryNotes; a null result still means there is no gateway model.
        if (sortByPriority(list) == null) {
            return null
        }
        return batteryNotes
    }
}
