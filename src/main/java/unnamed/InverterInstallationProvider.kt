/*
 * Builds a list of inverter models from the first installation that attaches and publishes it
 * through a value subject that callers only see read-only. The provider registers itself as a
 * listener when constructed. When a gateway attaches, it turns that gateway's devices in the
 * battery and third-party groups into InverterModel entries and then unregisters, so later
 * attachments change nothing. getLabel and getIndex read the subject's current value, so they need
 * onInstallationAttached to have run first.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType

class InverterInstallationProvider(val installationModelManager: InstallationModelManager) : InstallationModelManager.Listener<GatewayModel>(),
                                                                                             ItemRepository {
    companion object {
        val photovoltaicSystemTypes = listOf(EnergyStorageModel.SystemType.Photovoltaic, EnergyStorageModel.SystemType.Hybrid)
        val batteryDeviceGroups = listOf(DeviceGroup.BatteryPhotovoltaic, DeviceGroup.VitochargeMonovalentCascade)
        val thirdPartyDeviceGroups = listOf(DeviceGroup.ThirdPartyPvInverter, DeviceGroup.Photovoltaic)

        /**
         * Battery groups come first here, so the flatMap below lists battery inverters before
         * third-party ones, in the order filterByGroup returns them within each group.
         */
        val inverterDeviceGroups = ArrayList<DeviceGroup>(batteryDeviceGroups.size + thirdPartyDeviceGroups.size).apply {
            addAll(batteryDeviceGroups)
            addAll(thirdPartyDeviceGroups)
        }
    }

    val inverterSubject: ValueSubject<List<InverterModel>> = ValueSubject()
    val inverterStates: ValueObservable<List<InverterModel>> = inverterSubject.hide()


    init {
        installationModelManager.addListener(this)
    }

    override fun onInstallationAttached(gatewayModel: GatewayModel) {
        val devices = gatewayModel.getSystem().devices
        // A battery-group device is kept only if its energy storage is Photovoltaic or Hybrid; a
        // missing storage gives null, which is in neither, so the device is dropped, while
        // third-party devices are always kept.
        val inverters = inverterDeviceGroups.flatMap { group -> devices.filterByGroup(group) }
                .filter { (it.group in batteryDeviceGroups && gatewayModel.findEnergyStorage(it.id)?.systemType in photovoltaicSystemTypes) || it.group !in batteryDeviceGroups }
                .map {
                    // Every device here came from inverterDeviceGroups, so the group always
                    // matches a branch; peak power falls back to 1f when there is no photovoltaic
                    // model or value.
                    InverterModel(it.id,
                                  when (it.group) {
                                      in batteryDeviceGroups -> InverterType.Vitocharge
                                      in thirdPartyDeviceGroups -> InverterType.ThirdParty
                                      else -> throw IllegalArgumentException("Unknown inverter group ${it.group}")
                                  },
                                  when (it.group) {
                                      in batteryDeviceGroups -> ConnectionType.Internal
                                      DeviceGroup.ThirdPartyPvInverter -> ConnectionType.SolarLog
                                      DeviceGroup.Photovoltaic -> ConnectionType.CanMeter
                                      else -> throw IllegalArgumentException("Unknown inverter group ${it.group}")
                                  },
                                  gatewayModel.findPhotovoltaicModel(it.id)?.getInstalledPeakPower()?.getValue() ?: 1f)
                }

        inverterSubject.onNext(inverters)
        // Unregistering after the first publish means the list is computed once per provider.
        installationModelManager.removeListener(this)
    }

    override fun observeItems(): ValueObservable<List<InverterModel>> {
        return inverterStates
    }

    override fun getLabel(id: String): String? {
        val inverters = inverterSubject.value ?: unexpectedNull("Required value was null.")
        // Returns the id of the inverter after the given one: with ids [a, b], "a" gives "b", "b"
        // gives null, and an unknown id gives index -1 + 1 = 0, so "a".
        return inverters.getOrNull(getIndex(id) + 1)?.id
    }

    override fun getIndex(id: String): Int {
        // Gives -1 for an id not in the list, and goes to unexpectedNull if nothing has been
        // published yet.
        return inverterSubject.value?.indexOfFirst { it.id == id } ?: unexpectedNull("Required value was null.")
    }
}
