/*
 * Implements the geofencing backend calls over three session-bound remote APIs, each wrapped in a
 * caching class and built lazily on first use. Each method makes one request or a chain of
 * requests and maps the response data into app value types, mostly through AppUtils. Fence
 * transitions go through updateDevice2, which builds a fingerprint from the fence and the event
 * time and then sends an enter or exit notice. The manual in and out events reuse updateDevice2
 * for every fence that getFences returns. Heating circuits and circulation pumps are both read
 * from the support-details call and flattened across gateways.
 */
package com.zenbetor.viconnect.backend.platform.everest

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.service.geofencing.Fence
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingUtilsApi
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingInstallationsRoomsApi
import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date

import unnamed.AssignedRoom
import io.reactivex.Completable
import unnamed.EverestApiModule
import unnamed.FenceEvent
import unnamed.GeofencingApi
import unnamed.GeofencingDeviceRequest
import unnamed.GeofencingFenceFingerprint
import unnamed.GeofencingSettingsRequest
import unnamed.IsoDateFormats
import unnamed.LatLon
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.ZenbetorApiFactory
import unnamed.AppUtils

/**
 * The session is dereferenced only when one of the lazy APIs is first used. A null session
 * therefore fails then with a NullPointerException, not at construction.
 */
internal class EverestGeofencingBackend(
    ome: ZenbetorApiFactory,
    tme: EverestApiModule,
    session: Session?
) : GeofencingApi {

    /**
     * Built once on first access from ome and tme's geofencingProvider; every geofencing call in
     * this class shares this instance.
     */
    internal val geofencingApi = lazy { CachingGeofencingApi(ome.createSessionApi(session!!, tme.geofencingProvider)) }

    internal fun getGeofencingApi(): CachingGeofencingApi = geofencingApi.value as CachingGeofencingApi

    /**
     * Used only by the heating circuit and circulation pump lookups.
     */
    private val geofencingUtilsApi = lazy { CachingGeofencingUtilsApi(ome.createSessionApi(session!!, tme.geofencingUtilsProvider)) }

    private fun getGeofencingUtilsApi(): CachingGeofencingUtilsApi = geofencingUtilsApi.value as CachingGeofencingUtilsApi

    /**
     * Used only by getCircuitAssignedRooms.
     */
    private val installationsRoomsApi = lazy { CachingInstallationsRoomsApi(ome.createSessionApi(session!!, tme.installationsRoomsProvider)) }

    private fun getInstallationsRoomsApi(): CachingInstallationsRoomsApi = installationsRoomsApi.value as CachingInstallationsRoomsApi

    override fun saveFences(
        installationId: String,
        radius: Int,
        heatingCircuits: List<HeatingCircuitIdentifier>,
        dhwCirculationPumps: List<DhwCirculationPumpIdentifier>,
        latLon: LatLon
    ): Single<GeofencingSettings> {
        // The circuits and pumps are converted to the request form. The fifth request argument is
        // fixed to true here, where updateSettings2 passes settings.active, and the second is
        // false in both.
        return getGeofencingApi()
            .createSettings(
                installationId,
                GeofencingSettingsRequest(
                    radius,
                    false,
                    AppUtils.toEverestHeatingCircuits(heatingCircuits),
                    AppUtils.toEverestDhwPumps(dhwCirculationPumps),
                    true,
                    latLon.latitude,
                    latLon.longitude
                )
            )
            .map { AppUtils.toGeofencingSettings(it.data) }
    }

    /**
     * Radius and position pass through unchanged; these are the fences that the manual in and out
     * events notify.
     */
    override fun getFences(installationId: String): Single<List<Fence>> {
        return getGeofencingApi()
            .fetchFences(installationId)
            .map {
                // Each Everest fence becomes one Fence, its numeric id written as a string (ValueMapper8 case 9).
                it.data.map { fence -> Fence(fence.fenceId.toString(), fence.latitude, fence.longitude, fence.radius) }
            }
    }

    /**
     * Only the active flag is sent, and it may itself be null; the two other request slots are
     * null.
     */
    override fun setDeviceEnabled(installationId: String, deviceId: String, isActive: Boolean?): Single<GeofencingDevice> {
        return getGeofencingApi()
            .updateDevice(installationId, deviceId, GeofencingDeviceRequest(null, null, isActive))
            .map { AppUtils.toGeofencingDevice(it.data) }
    }

    override fun updateSettings2(installationId: String, settings: PendingGeofencingSettings): Single<GeofencingSettings> {
        // A null circuit or pump list stays null in the request through ?.let rather than being
        // converted, while an empty list is converted as usual.
        val heatingCircuits = settings.heatingCircuits
        val dhwPumps = settings.dhwCirculationPumps
        return getGeofencingApi()
            .updateSettings(
                installationId,
                GeofencingSettingsRequest(
                    settings.radius,
                    false,
                    heatingCircuits?.let { AppUtils.toEverestHeatingCircuits(it) },
                    dhwPumps?.let { AppUtils.toEverestDhwPumps(it) },
                    settings.active,
                    settings.latitude,
                    settings.longitude
                )
            )
            .map { AppUtils.toGeofencingSettings(it.data) }
    }

    /**
     * Each room entry is copied field by field into an AssignedRoom, keeping the response order.
     */
    override fun getCircuitAssignedRooms(installationId: String): Single<List<AssignedRoom>> {
        return getInstallationsRoomsApi()
            .getCircuitAssignedRooms(installationId)
            .map { response -> response.data.map { AssignedRoom(it.roomControlId, it.roomId, it.roomName, it.otherRoom) } }
    }

    override fun updateDevice2(installationId: String, fenceEvent: FenceEvent): Completable {
        val api = getGeofencingApi()
        val fence = fenceEvent.fence
        // The fingerprint carries the fence's radius and position plus the event time, converted
        // to UTC before formatting. A Date taken at 14:30 in a +02:00 zone is written as 12:30
        // UTC.
        val fingerPrint = GeofencingFenceFingerprint(
            fence.getRadius(),
            fence.getLatitude(),
            fence.getLongitude(),
            IsoDateFormats.ISO_FORMAT.format(OffsetDateTime.ofInstant(fenceEvent.timestamp.toInstant(), ZoneOffset.UTC)),
            false
        )

        // Enter and Exit map to the two notify calls with the same fingerprint. Any other
        // transition yields an error Completable, so nothing is sent.
        return when (val transition = fenceEvent.transition) {
            FenceTransition.Enter -> api.notifyFenceEnter(installationId, fence.getId(), fingerPrint)
            FenceTransition.Exit -> api.notifyFenceExit(installationId, fence.getId(), fingerPrint)
            else -> Completable.error(CloneNotSupportedException("transition: $transition"))
        }
    }

    /**
     * Sends an Exit for every fence of the installation, each stamped with its own new Date.
     * flatMapCompletable subscribes to all the notices, completes once every one completes and
     * fails on the first error. With no fences it completes without sending anything.
     */
    override fun notifyManualOutEvent(installationId: String): Completable {
        return getFences(installationId)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable { fence ->
                updateDevice2(
                    installationId,
                    FenceEvent(timestamp = Date(), transition = FenceTransition.Exit, fence = fence)
                )
            }
    }

    /**
     * A direct pass-through; no response data is mapped.
     */
    override fun removeDevice(installationId: String, deviceId: String): Completable {
        return getGeofencingApi().removeDevice(installationId, deviceId)
    }

    /**
     * Mirrors notifyManualOutEvent with Enter transitions, under the same completion and error
     * rules.
     */
    override fun notifyManualInEvent(installationId: String): Completable {
        return getFences(installationId)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable { fence ->
                updateDevice2(
                    installationId,
                    FenceEvent(timestamp = Date(), transition = FenceTransition.Enter, fence = fence)
                )
            }
    }

    /**
     * Unlike setDeviceEnabled, this fills all three request fields.
     */
    override fun addDevice(installationId: String, mobileId: String, friendlyName: String, isActive: Boolean): Single<GeofencingDevice> {
        return getGeofencingApi()
            .createDevice(
                installationId,
                GeofencingDeviceRequest(
                    mobileId,
                    friendlyName,
                    isActive
                )
            )
            .map { AppUtils.toGeofencingDevice(it.data) }
    }

    /**
     * Uses the same converter as saveFences and updateSettings2, so all three return settings in
     * one form.
     */
    override fun getSettings(installationId: String): Single<GeofencingSettings> {
        return getGeofencingApi().fetchSettings(installationId)
            .map { AppUtils.toGeofencingSettings(it.data) }
    }

    override fun getDevices(installationId: String): Single<List<GeofencingDevice>> {
        return getGeofencingApi()
            .fetchDevices(installationId)
            .map {
                // Folds into a fresh mutable list, one converted device per entry in response
                // order; an empty response gives an empty list.
                it.data.fold(mutableListOf<GeofencingDevice>()) { acc, device ->
                    acc.apply {
                        add(AppUtils.toGeofencingDevice(device))
                    }
                }
            }
    }

    override fun getGeofencingHeatingCircuits(installationId: String): Single<List<GeofencingHeatingCircuit>> {
        // Makes its own getGeofencingSupportDetails call; the pump lookup below makes the same
        // call independently.
        val gateways = getGeofencingUtilsApi()
            .getGeofencingSupportDetails(installationId)
            .map { it.gateways }

        // Each gateway's circuits are flattened and gathered by toList into one list, so a gateway
        // with no circuits adds nothing. A null circuit id becomes an empty string, which toInt
        // rejects with NumberFormatException, failing the whole Single; an id of "3" becomes 3.
        return gateways
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.heatingCircuits }
            .flatMap { circuits ->
                Observable.fromIterable(circuits)
                    .map { circuit ->
                        // The id must parse as an Int (ResultMapper case 12).
                        GeofencingHeatingCircuit(HeatingCircuitIdentifier((circuit.id ?: "").toInt(), circuit.deviceId, circuit.gatewaySerial, circuit.name), circuit.geofencingAllowed)
                    }
            }
            .toList()
    }

    override fun getGeofencingDhwCirculationPumps(installationId: String): Single<List<GeofencingDhwCirculationPump>> {
        val evaluateGateways = getGeofencingUtilsApi()
            .getGeofencingSupportDetails(installationId)
            .map { it.gateways }

        // Uses the same flattening as the heating circuit lookup, but pump identifiers carry no
        // numeric id, so no parsing step can fail here.
        return evaluateGateways
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.dhwCirculationPumps }
            .flatMap { pumps ->
                Observable.fromIterable(pumps)
                    .map { pump -> GeofencingDhwCirculationPump(DhwCirculationPumpIdentifier(pump.deviceId, pump.gatewaySerial, pump.name), pump.geofencingAllowed) }
            }
            .toList()
    }
}
