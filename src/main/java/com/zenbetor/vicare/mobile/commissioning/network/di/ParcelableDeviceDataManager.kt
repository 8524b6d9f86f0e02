/*
 * Describes the gateway and installation data that network commissioning carries as a Parcelable,
 * so it can travel in intents and saved state.
 */
package com.zenbetor.vicare.mobile.commissioning.network.di

import android.os.Parcelable
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

interface ParcelableDeviceDataManager : Parcelable {

    val gatewayId: String
    val gatewayPassword: String
    val gatewayGroup: GatewayGroup
    val installationCountryCode: String
    val accessPointCredentials: AccessPointCredentials?
    val multiGateway: Boolean

    /**
     * These two var properties hold choices made during the flow; the other values are fixed at
     * creation.
     */
    var deviceBrand: DeviceBrand?
    var selectedHmiType: NetworkCommissioningPresenter.E3HmiChoice?
}
