/*
 * Collects serial numbers from the gateways and devices of the current installation, asks the API
 * for material data on them, and shapes the result with a mapper per use case.
 * extractAvailableSerialNumbers expands each gateway into DeviceSerial records, gathers them into
 * one list and makes one serialNumbers call. fetchForGateway and fetchByToken then map that single
 * response through DeviceMaterialFilter or SecondaryPhoneAction.
 */
package com.zenbetor.viconnect.logic.materials

import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import unnamed.DeviceMaterialFilter
import unnamed.InstallationRepository
import unnamed.SecondaryPhoneAction
import io.reactivex.Single
import unnamed.SingleRepository
import unnamed.ViconnectApi

class MaterialsManagerImpl(
    private val gatewayProvider: InstallationRepository,
    private val serialNumberSource: ViconnectApi
) : SingleRepository {

    /**
     * Only this gateway's serials go into the set given to DeviceMaterialFilter, while the API
     * call still covers every gateway; the set also collapses duplicate serials.
     */
    override fun fetchForGateway(gateway: Gateway) =
        collectDeviceSerials(gateway)
            .map(DeviceSerial::serial)
            .toSet()
            .let {
                extractAvailableSerialNumbers()
                    .map(DeviceMaterialFilter(it))
            }

    override fun fetchByToken(token: String): Single<*> = gatewayProvider
        .getInstallationId()
        .let { installationId ->
            extractAvailableSerialNumbers()
                .map(SecondaryPhoneAction(token, installationId))
        }

    override fun getFlatMapSingle(): Single<*> =
        extractAvailableSerialNumbers()

    /**
     * firstElement takes only the current installation; if none is emitted, toList yields an empty
     * list and serialNumbers is called with it.
     */
    private fun extractAvailableSerialNumbers() = gatewayProvider
        .observeInstallation().firstElement()
        .toObservable()
        .flatMapIterable(Installation::gateways)
        .flatMapIterable(::collectDeviceSerials)
        .toList()
        .flatMap { serialNumberSource.serialNumbers(it) }

    /**
     * The gateway itself first, then every device with a plain word serial that is not a smart room device.
     */
    private fun collectDeviceSerials(gateway: Gateway): List<DeviceSerial> = buildList {
        // The gateway's own serial is both its serial and its gatewaySerial.
        add(
            DeviceSerial(
                deviceId = gateway.id,
                serial = gateway.serialNumber,
                gatewaySerial = gateway.serialNumber
            )
        )
        addAll(
            gateway
                .devices
                .filter { device ->
                    val serial = device.serialNumber
                    // The serial must be one or more letters, digits or underscores, so "AB12_3"
                    // is kept while "AB-12" or "" is dropped.
                    serial != null && Regex("^\\w+$").matches(serial) &&
                        !device.roles.contains(DeviceRole.SmartRoomDevice)
                }
                .mapNotNull {
                    // Each device is tagged with its gateway's serial so results can be matched
                    // back to the gateway.
                    DeviceSerial(
                        it.id,
                        it.serialNumber ?: return@mapNotNull null,
                        gateway.serialNumber
                    )
                }
        )
    }

    private data class DeviceSerial(
        val deviceId: String,
        val serial: String,
        val gatewaySerial: String
    )
}
