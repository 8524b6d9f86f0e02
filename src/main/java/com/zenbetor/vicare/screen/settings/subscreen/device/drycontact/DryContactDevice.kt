package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Contract of the dry contact device screen.
 */
object DryContactDevice {

    /**
     * The kind of consumer a dry contact drives: a heat pump or a generic consumer (the dry contact
     * device groups of the same names).
     */
    enum class DryContactDeviceType {
        DryContactHeatPump,
        DryContactGenericConsumer,
    }

    /**
     * The device the screen shows: its id in the gateway model and the kind of consumer.
     */
    @Parcelize
    data class Params(
        @JvmField val deviceId: String,
        @JvmField val deviceType: DryContactDeviceType,
    ) : Parcelable

    /**
     * title is the screen title key chosen from the device type; isBottomSheetVisible shows the
     * type-of-connection sheet; the card shows cardTitle (the device label), cardIcon and
     * cardContent (the device name); nominalPower is the formatted power with its unit.
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean,
        @JvmField val isBottomSheetVisible: Boolean,
        @JvmField val title: String?,
        @JvmField val cardTitle: String?,
        @JvmField val cardIcon: Int,
        @JvmField val cardContent: String?,
        @JvmField val nominalPower: String?,
    ) : com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun navigateUp()
        fun onTypeOfConnectionClicked()
        fun onBottomSheetDismissed()
    }

    /**
     * Loading, no sheet, nothing to show yet.
     */
    @JvmField
    val DEFAULT_VIEW_STATE = ViewState(
        isLoading = true,
        isBottomSheetVisible = false,
        title = null,
        cardTitle = null,
        cardIcon = 0,
        cardContent = null,
        nominalPower = null,
    )
}
