/*
 * Holds the state and the user actions of the screen that renames a leakage sensor. ViewState is a
 * parcelable value that the rename screen draws. defaultState is the starting value: an empty
 * name, not loading, no error, and Save disabled. copyWith builds a new state from an old one
 * under a bit mask, and ChangeNameActions lists the events the screen sends back.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface LeakageSensorChangeName {

    /**
     * validationError, when not null, is passed to stringResource by the screen, so it must be a
     * string resource id. saveEnabled drives the Save button, and nameLengthConstraints.max caps
     * the input length.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val sensorName: String,
        val initialName: String,
        val nameLengthConstraints: IntConstraints,
        val validationError: Int?,
        val saveEnabled: Boolean,
        val showError: Boolean,
    ) : com.zenbetor.mvi.ViewState {
        /**
         * For example, mask 125 has every bit set except 2, so only sensorName comes from the
         * argument. Because sensorName, initialName and nameLengthConstraints are non-null, a null
         * argument for any of them with its bit clear throws NullPointerException. A clear bit 16
         * with a null argument clears validationError.
         */
        companion object {
            /**
             * A copy in the shape the masked callers pass it: a set bit i in mask keeps the
             * state's i-th property, a clear bit takes the given value.
             */
            @JvmStatic
            fun copyWith(
                state: ViewState,
                isLoading: Boolean,
                sensorName: String?,
                initialName: String?,
                nameLengthConstraints: IntConstraints?,
                validationError: Int?,
                saveEnabled: Boolean,
                showError: Boolean,
                mask: Int,
            ): ViewState = state.copy(
                isLoading = if ((mask and 1) != 0) state.isLoading else isLoading,
                sensorName = if ((mask and 2) != 0) state.sensorName else sensorName!!,
                initialName = if ((mask and 4) != 0) state.initialName else initialName!!,
                nameLengthConstraints = if ((mask and 8) != 0) state.nameLengthConstraints else nameLengthConstraints!!,
                validationError = if ((mask and 16) != 0) state.validationError else validationError,
                saveEnabled = if ((mask and 32) != 0) state.saveEnabled else saveEnabled,
                showError = if ((mask and 64) != 0) state.showError else showError,
            )
        }
    }

    companion object {
        /**
         * Save starts disabled and there is no error. The name length limits start at
         * IntConstraints.DEFAULT until the view model supplies others.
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

    /**
     * The shown screen calls onNameChanged on every edit of the field, onSave from the Save button
     * after hiding the keyboard, and onCancel on a system back press.
     */
    interface ChangeNameActions : BaseScreenView {
        fun onNameChanged(name: String)
        fun onSave()
        fun onCancel()
        fun onDismiss()
    }
}
