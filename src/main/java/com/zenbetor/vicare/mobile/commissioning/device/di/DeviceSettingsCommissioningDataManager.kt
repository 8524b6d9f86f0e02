/*
 * Parcelable store for gateway settings collected while commissioning a device. Its ID, password,
 * group, access-point credentials and password-length flag can be reassigned through
 * GatewayConfiguration. Enabled state, firmware, host name, heating type and LAN data are fixed:
 * their getters return false or null, and their setters do nothing.
 */
package com.zenbetor.vicare.mobile.commissioning.device.di

import android.os.Parcelable
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.lan.LanData
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import kotlinx.parcelize.Parcelize
import unnamed.GatewayConfiguration

@Parcelize
internal data class DeviceSettingsCommissioningDataManager(
    override var gatewayId: String,
    val installationCountryCode: String,
    val userName: String,
    override var gatewayPassword: String,
    override var gatewayGroup: GatewayGroup,
    override var accessPointCredentials: AccessPointCredentials?,
    override val multiGateway: Boolean,
    override var useExtendedPasswordLengthValidation: Boolean?
) : Parcelable, GatewayConfiguration {

    /**
     * Takes the group first, unlike the primary constructor. It starts with an empty password, no
     * access-point credentials and multiGateway false, and leaves the extended password-length
     * rule null (unset).
     */
    constructor(group: GatewayGroup, gatewayId: String, installationCountryCode: String, userName: String) : this(
        gatewayId,
        installationCountryCode,
        userName,
        "",
        group,
        null,
        false,
        null
    )

    override val enabled: Boolean
        get() = false

    override val firmware: GatewayFirmware?
        get() = null

    override val hostName: String?
        get() = null

    override val heatingType: HeatingType?
        get() = null

    override val lanData: LanData?
        get() = null

    override fun clear() {}

    override fun setConnected(connected: Boolean) {}

    override fun setHostName(value: String) {}

    override fun setLanData(lanData: LanData) {}
}
