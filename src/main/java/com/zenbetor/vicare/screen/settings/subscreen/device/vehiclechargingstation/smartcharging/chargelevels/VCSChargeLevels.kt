package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels

import kotlinx.parcelize.Parcelize

object VCSChargeLevels {

    /**
     * State of the vehicle charging station charge levels screen: the plug-in (minimum) and target
     * (maximum) charge pickers with their selectable values, the index bounding each picker by the
     * other's selection, and the error dialog, save button and loading flags.
     */
    @Parcelize
    data class ViewState(
        @JvmField val plugInChargeSelectedValue: Pair<String, Number>?,
        @JvmField val plugInChargeValues: List<Pair<String, Number>>,
        @JvmField val targetChargeMinIndex: Int?,
        @JvmField val targetChargeSelectedValue: Pair<String, Number>?,
        @JvmField val targetChargeValues: List<Pair<String, Number>>,
        @JvmField val plugInChargeMaxIndex: Int?,
        @JvmField val errorDialogVisible: Boolean,
        @JvmField val saveButtonEnabled: Boolean,
        @JvmField val isLoading: Boolean,
    ) : com.zenbetor.mvi.ViewState {
        companion object {
            /**
             * Nothing selected and nothing to pick yet, until the charge level features arrive.
             */
            val EMPTY = ViewState(null, emptyList(), null, null, emptyList(), null, false, false, false)
        }
    }
}
