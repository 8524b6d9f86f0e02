package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface LeakageSensorChangeName {

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val sensorName: String,
        val initialName: String,
        val nameLengthConstraints: IntConstraints,
        val validationError: Int?,
        val saveEnabled: Boolean,
        val showError: Boolean,
    ) : com.zenbetor.mvi.ViewState

    companion object {
        /**
         * Empty name with save disabled and no error. The Save button stays disabled until the
         * view model publishes a state that enables it.
         */
        val defaultState = ViewState(
            isLoading = false,
            sensorName = "",
            initialName = "",
            nameLengthConstraints = IntConstraints.DEFAULT,
            validationError = null,
            saveEnabled = false,
            showError = false
        )
    }

    interface ChangeNameActions : BaseScreenView {
        fun onNameChanged(name: String)
        fun onSave()
        fun onCancel()
        fun onDismiss()
    }
}
