package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Contract of the Zigbee device list of one or more device groups: a row per device (with the
 * attention, room and pairing flags) and, for thermostats, the identification hint below them.
 */
interface ZigbeeDevice {

    /**
     * The device groups whose devices are listed.
     */
    @Parcelize
    data class Params(
        @JvmField val deviceGroups: List<DeviceGroup>,
    ) : Parcelable

    /**
     * toolbarTitle is the device count label; identificationTriggeredZigbeeDeviceName is set while
     * the identification notice for a selected device is shown.
     */
    @Parcelize
    data class ViewState(
        @JvmField val toolbarTitle: String,
        @JvmField val items: List<ScreenItem>,
        @JvmField val identificationTriggeredZigbeeDeviceName: String?,
    ) : com.zenbetor.mvi.ViewState

    sealed interface ScreenItem : Parcelable {
        @Parcelize
        data class ZigbeeDeviceRow(
            @JvmField val id: String,
            @JvmField val groupTitle: String,
            @JvmField val displayName: String,
            @JvmField val needsAttention: Boolean,
            @JvmField val containedIn: Boolean,
            @JvmField val paired: Boolean,
        ) : ScreenItem

        @Parcelize
        data class ZigbeeDeviceTooltip(@JvmField val text: String) : ScreenItem
    }

    interface Interaction : BaseScreenView2 {
        fun navigateBack()
        fun onDeviceSelected(deviceId: String)
        fun onIdentificationShown()
    }

    object Defaults {
        /**
         * No title, no rows, no identification notice.
         */
        @JvmField
        val EMPTY_STATE = ViewState(toolbarTitle = "", items = emptyList(), identificationTriggeredZigbeeDeviceName = null)
    }
}
