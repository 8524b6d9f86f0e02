/*
 * Persists gateway commissioning settings as key-value entries in a PreferenceStore2, serving
 * GatewayConfiguration on top of CrashSettingsContinuation. Each getter reads one fixed key with a
 * fallback: false for booleans, an empty string for strings, and null or a default for
 * serializables. Every setter writes a key that a getter reads, so those key strings must stay
 * identical in both places. Only the store holds state, so calls may come in any order.
 */
package unnamed

import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.lan.LanData
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

class GatewaySettingsStore (
    store: PreferenceStore2,
) : CrashSettingsContinuation(store), GatewayConfiguration {
    /** The commissioning settings store every value of this class is read from and written to. */
    private val mStore: PreferenceStore2 = store

    /**
     * Writes the same key that isEnabled reads, so the value set here is what isEnabled later
     * returns.
     */
    override fun setConnected(connected: Boolean) {
        mStore.putBoolean("gateway_firmware_too_low", connected)
    }

    /**
     * Safe cast: a missing entry or a stored value of another type yields null instead of
     * throwing.
     */
    override fun getHeatingType(): HeatingType? =
        mStore.getSerializable("key_heating_type") as? HeatingType

    override fun getOptionalFlag(): Boolean? = mStore.getBoolean(
        "use_extended_password_length",
        false
    )


    override fun isEnabled(): Boolean =
        mStore.getBoolean("gateway_firmware_too_low", false)

    override fun getSerialNumber(): String = mStore.getString("manufacturing_data", "")

    /**
     * Plain nullable cast, unlike getHeatingType, so a stored value of another type throws
     * ClassCastException rather than yielding null.
     */
    override fun getLanData(): LanData? =
        mStore.getSerializable("key_lan_data") as LanData?

    override fun getFirmware(): GatewayFirmware? =
        mStore.getSerializable("gateway_firmware") as GatewayFirmware?

    override fun getAccessPointCredentials(): AccessPointCredentials? =
        mStore.getSerializable("access_point_credentials_from_qr_code") as AccessPointCredentials?

    override fun isOnline(): Boolean = mStore.getBoolean("multi_gateway", false)

    override fun setLanData(data: LanData?) =
        mStore.putSerializable("key_lan_data", data)


    override fun getHostName(): String = mStore.getString("key_name_of_network", "")
    /**
     * A null flag is stored as false, so it reads back as false and not as null.
     */
    override fun setOptionalFlag(optionalFlag: Boolean?) =
        mStore.putBoolean("use_extended_password_length", optionalFlag ?: false)

    override fun setHostName(name: String) {
        mStore.putString("key_name_of_network", name)
    }

    override fun getModelId(): String = mStore.getString("gateway_id", "")

    override fun getGatewayGroup(): GatewayGroup? {
        // Falls back to GatewayGroup.Unknown when the entry is missing or not a GatewayGroup, so
        // the result is never null despite the nullable return type.
        return mStore.getSerializable("key_verified_gateway_type") as? GatewayGroup ?: GatewayGroup.Unknown
    }
}
