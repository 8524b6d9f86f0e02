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

            /**
             * Java form of copy (the decompiled callers' copy with defaults): a set bit in mask keeps the current value
             * of the field at that position of the constructor (bit 0 plugInChargeSelectedValue, 1 plugInChargeValues,
             * 2 targetChargeMinIndex, 3 targetChargeSelectedValue, 4 targetChargeValues, 5 plugInChargeMaxIndex,
             * 6 errorDialogVisible, 7 saveButtonEnabled, 8 isLoading); e.g. 255 sets only isLoading.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ViewState,
                plugInChargeSelectedValue: Pair<String, Number>?,
                plugInChargeValues: List<Pair<String, Number>>?,
                targetChargeMinIndex: Int?,
                targetChargeSelectedValue: Pair<String, Number>?,
                targetChargeValues: List<Pair<String, Number>>?,
                plugInChargeMaxIndex: Int?,
                errorDialogVisible: Boolean,
                saveButtonEnabled: Boolean,
                isLoading: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                if (mask and 1 != 0) state.plugInChargeSelectedValue else plugInChargeSelectedValue,
                if (mask and 2 != 0) state.plugInChargeValues else plugInChargeValues!!,
                if (mask and 4 != 0) state.targetChargeMinIndex else targetChargeMinIndex,
                if (mask and 8 != 0) state.targetChargeSelectedValue else targetChargeSelectedValue,
                if (mask and 16 != 0) state.targetChargeValues else targetChargeValues!!,
                if (mask and 32 != 0) state.plugInChargeMaxIndex else plugInChargeMaxIndex,
                if (mask and 64 != 0) state.errorDialogVisible else errorDialogVisible,
                if (mask and 128 != 0) state.saveButtonEnabled else saveButtonEnabled,
                if (mask and 256 != 0) state.isLoading else isLoading,
            )
        }
    }
}
