package com.zenbetor.vicare.screen.energy.battery.cascade

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceArgs
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Contract of the battery cascade screen: the device type it opens with, its state and the
 * callbacks of the screen and of BatteryCascadePresenter.
 */
object BatteryCascade {

    /**
     * Which devices the list shows; handed to the screen as its fragment argument.
     */
    @Parcelize
    enum class DeviceType : Parcelable {
        Photovoltaic,
        Battery,
    }

    enum class Status {
        Refreshing,
        Loaded,
    }

    /**
     * One device line: icon and text on the left, a trailing icon on the right.
     */
    data class DeviceRow(
        val icon: Int,
        val iconTint: Color,
        val textMain: String,
        val styleMain: TextStyle,
        val rightIcon: Int,
        val rightIconTint: Color,
    )

    @Parcelize
    data class ViewState(
        val deviceType: DeviceType = DeviceType.Battery,
        val status: Status = Status.Refreshing,
        val error: Throwable? = null,
        val deviceRowHeader: String? = null,
        val deviceRows: @RawValue List<DeviceRow> = emptyList(),
    ) : com.zenbetor.mvi.ViewState

    /**
     * Refreshing, battery list, nothing loaded yet.
     */
    val initialViewState = ViewState()

    /**
     * What the screen's content calls.
     */
    interface Callbacks {
        fun onRetry()

        fun onDeviceTypeSelect(type: DeviceType)

        fun onDeviceRowClick(row: DeviceRow)
    }

    /**
     * What BatteryCascadePresenter implements (toolbar back and the device type filter).
     */
    interface BatteryCascadeCallbacks {
        fun navigateBack()

        fun showBatteryState()

        fun showPhotovoltaicState()

        fun openBatteryDevice(args: BatteryDeviceArgs)
    }
}
