/*
 * Answers queries about one gateway installation by reading the GatewayModel last passed to
 * setGatewayModel: EEBUS services and partners, charging stations, power limitations and device
 * materials. While no model is set, the model-based queries give null, empty or false. Lifecycle
 * callbacks drive its subscriptions. It registers with the lifecycle on construction, onStart adds
 * it as a model-manager listener and subscribes to the device source, and onPause removes the
 * listener and disposes every subscription gathered in disposables. Material lookups read the
 * materials list and fall back to a placeholder filled with dashes.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail
import io.reactivex.Single
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

internal class ConnectedGatewayManager(
    private val modelManager: InstallationModelManager,
    lifecycle: PausableLifecycle,
    private val deviceSource: SingleRepository,
    private val fileLoader: BinaryDownloader
) : InstallationModelManager.Listener<GatewayModel>(), EebusChargingBridge, ScreenLifecycle {

    /**
     * Written only by setGatewayModel and read fresh by each query, so answers change as soon as a
     * new model is set.
     */
    private var gatewayModel: GatewayModel? = null

    /**
     * Starts false, and as a BehaviorRelay it replays its latest value to each new subscriber of
     * observeEnabled.
     */
    val connectedState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    var materials: List<DeviceMaterialName> = emptyList()

    init {
        lifecycle.addListener(this)
    }

    override fun getStationName(model: VehicleChargingStationModel): String {
        return model.stationName()
    }

    override fun getEebusEntries(): List<EebusDevice> {
        return gatewayModel?.eebusFeature()?.nestedFeature?.entries.orEmpty()
    }

    override fun getEebusService(type: EebusServiceType): EebusService? {
        return gatewayModel?.eebusFeature()?.items?.firstOrNull({ it.getType() == type })
    }

    override fun getMaterialName(): DeviceMaterialName? {
        return gatewayModel?.energySystem()?.let {
            findMaterialByName(it.materialNumber)
        }
    }

    override fun getDeviceMaterial(): DeviceMaterialName? {
        return gatewayModel?.thermalPrimary?.let {
            findMaterialByName(it.featureId)
        }
    }

    override fun getPendingConsumptionLimitation(): PowerConsumptionLimitation? {
        return gatewayModel?.thermalPrimary?.powerLimitation
    }

    /**
     * Linear search on deviceId that never returns null: a miss builds a new placeholder with "-"
     * in every text field. So getMaterialName and getDeviceMaterial are null only when the model
     * part itself is missing.
     */
    fun findMaterialByName(names: String) : DeviceMaterialName {
        return materials.find { it.deviceId == names }
                ?: DeviceMaterialName(MaterialDetail("-", "-", null), "-", "-", "-")
    }

    override fun onStart() {
        modelManager.addListener(this)
        // Each disposable goes into disposables so that onPause can cancel a request still in
        // flight; success and error are routed to ScreenActionConsumer and CancelAction, both
        // bound to this manager.
        deviceSource.flatMapSingle.b(SafeSingleObserver<List<DeviceMaterialName>>().also { observer ->
            observer.addDisposableConsumer { disposables.add(it) }
            observer.addSuccessConsumer(ScreenActionConsumer(
                this@ConnectedGatewayManager,
                10
            ))
            observer.addErrorConsumer(CancelAction(
                this@ConnectedGatewayManager,
                8
            ))
        })
    }

    override fun onStop() = Unit

    override fun onPause() {
        modelManager.removeListener(this)
        // clear() disposes the subscriptions but keeps the container usable, so the next onStart
        // can add to it again.
        disposables.clear()
    }

    override fun onResume() = Unit

    override fun getCurrentConsumptionLimit(): PowerConsumptionLimitation? {
        return gatewayModel?.energySystem()?.consumptionLimitation
    }

    override fun getFeedinLimitation(): PowerFeedinLimitation? {
        return gatewayModel?.energySystem()?.feedinLimitation
    }

    override fun getConsumptionLimitation(): PowerConsumptionLimitation? {
        return gatewayModel?.additionalDevice()?.limitation
    }

    /**
     * Keeps stations with a limitation other than PARAGRAPH_14A_HEMS; a station with no limitation
     * appears neither here nor in getStationModels.
     */
    override fun getStations(): List<VehicleChargingStationModel> {
        return gatewayModel?.chargingStations()
                ?.values
                ?.filter { station ->
                    station.consumptionLimitation()?.let {
                        PowerConsumptionLimitation.PARAGRAPH_14A_HEMS != it
                    }
                    ?: false
                }
                .orEmpty()
    }

    /**
     * Among stations that have a limitation, this is the complement of getStations: only those
     * limited by PARAGRAPH_14A_HEMS.
     */
    override fun getStationModels(): List<VehicleChargingStationModel> {
        return gatewayModel?.chargingStations()
                ?.values
                ?.filter {
                    val limitation = it.consumptionLimitation()
                    limitation != null && limitation == PowerConsumptionLimitation.PARAGRAPH_14A_HEMS
                }
                .orEmpty()
    }

    override fun isPaired(): Boolean {
        return getPendingConsumptionLimitation() == PowerConsumptionLimitation.PARAGRAPH_14A_HEMS
    }

    /**
     * Returns the entries whose ski is not yet used by an ENERGY_GUARD partner of the given type.
     * Example: entries with skis A, B, C and one such partner with ski B give [A, C].
     */
    override fun getServiceList(type: EebusServiceType): ArrayList<EebusDevice> {
        val activeServices = getEebusServiceEntries(type)
                .map { it.ski }
        return getEebusEntries().filterTo(ArrayList()) { !activeServices.contains(it.ski) }
    }

    /**
     * Only the first service of the given type is read; a missing service, null partners or no
     * model give an empty list.
     */
    override fun getEebusServiceEntries(type: EebusServiceType): List<CommunicationPartner> {
        return gatewayModel
                ?.eebusFeature()
                ?.items
                ?.find { it.getType() == type }
                ?.partners()
                ?.filter { it.partnerType == CommunicationPartnerType.ENERGY_GUARD }
                .orEmpty()
    }

    override fun observeEnabled(): Observable<Boolean> {
        return connectedState.hide()
    }

    override fun isUpdateAvailable(): Boolean {
        // True only when the primary thermal device exists and the model has its device group; no
        // model or no device gives false.
        return gatewayModel?.thermalPrimary?.device?.let {
            gatewayModel?.hasDeviceGroup(it.deviceGroup())
        } ?: false
    }

    override fun isStarted(): Boolean {
        return anyPartnerMatches(gatewayModel?.eebusFeature()) { partners ->
            partners.any { it.status == CommunicationPartnerStatus.STARTED }
        }
    }

    override fun isActive(): Boolean {
        return anyPartnerMatches(gatewayModel?.eebusFeature()) { partners ->
            partners.any { it.status == CommunicationPartnerStatus.ACTIVATED }
        }
    }

    override fun isReady(): Boolean {
        return getCurrentConsumptionLimit() == PowerConsumptionLimitation.PARAGRAPH_14A_HEMS
    }

    /**
     * Only compares and leaves the model unchanged. Returns true when the energy system, any
     * charging station, the primary thermal device, the additional device or the controllable
     * device already carries the given limitation.
     */
    override fun applyConsumptionLimitation(limitation: PowerConsumptionLimitation): Boolean {
        return gatewayModel?.energySystem()?.consumptionLimitation == limitation
                || gatewayModel?.chargingStations()?.values?.any { it.consumptionLimitation() == limitation } == true
                || gatewayModel?.thermalPrimary?.powerLimitation == limitation
                || gatewayModel?.additionalDevice()?.limitation == limitation
                || gatewayModel?.controllableDevice()?.limitation == limitation
    }

    override fun isEebusEnabled(): Boolean {
        val installation = gatewayModel
        // The smart cast lets the right side use installation without a null check, since
        // energySystem() != null needs a non-null model.
        return installation?.energySystem() != null
                && installation.hasDeviceGroup(DeviceGroup.BatteryPhotovoltaic)
    }

    override fun isConnected(): Boolean {
        val limitation = gatewayModel?.controllableDevice()?.limitation
        // Accepts both 14a HEMS variants; a missing controllable device or limitation gives false.
        return limitation == PowerConsumptionLimitation.PARAGRAPH_14A_HEMS
                || limitation == PowerConsumptionLimitation.PARAGRAPH_14A_HEMS_SG_READY
    }

    override fun isFeedinInternalHems(): Boolean {
        return getFeedinLimitation() == PowerFeedinLimitation.INTERNAL_HEMS_WITH_CONTROLBOX
    }

    override fun hasService(type: EebusServiceType, partnerName: String): Boolean {
        // Compares partnerName with the ski of ENERGY_GUARD partners only.
        return getEebusServiceEntries(type).any { partnerName == it.ski }
    }

    override fun setGatewayModel(p: GatewayModel) {
        gatewayModel = p
    }

    override fun loadRawData(dir: String, name: String): Single<ByteArray> {
        return fileLoader.downloadBytes(dir, name)
    }

    companion object {

        // True when the partner list of any service satisfies the predicate
        @JvmStatic
        fun anyPartnerMatches(
            holder: EebusServiceHolder?,
            predicate: (List<CommunicationPartner>) -> Boolean
        ): Boolean {
            // A null holder, null services or a service with null partners counts as no match, so
            // the result defaults to false.
            return holder?.services()?.any { service ->
                service.partners()?.let(predicate) ?: false
            } ?: false
        }
    }
}
