/*
 * Declares the contract of the device selection step when adding components. It defines parcelable
 * arguments that carry the component types, a view state with an optional limit dialog and a
 * loading flag, and the actions the view reports back.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface SelectDevice {

    @Parcelize
    data class Args(
        val componentTypes: ArrayList<AddComponentSystemType>,
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val componentTypes: List<AddComponentSystemType>,
        val dialog: Dialog?,
        val isLoading: Boolean,
    ) : com.zenbetor.mvi.ViewState

    /**
     * ViewState holds one nullable Dialog, so at most one limit dialog shows at a time, and null
     * means none.
     */
    sealed interface Dialog : Parcelable {
        @Parcelize
        data class MaximumGatewaysReached(
            val possibleComponentsCount: Int,
        ) : Dialog

        @Parcelize
        data object MaximumSrcDevicesReached : Dialog

        @Parcelize
        data object MaximumInstallationsReached : Dialog
    }

    companion object {
        /**
         * Starts with no component types, no dialog and no loading.
         */
        val initialState = ViewState(
            componentTypes = emptyList(),
            dialog = null,
            isLoading = false,
        )
    }

    interface ViewActions : BaseScreenView {
        fun onComponentSelected(componentType: AddComponentSystemType)
        fun onContinue()
        fun onDismissDialog()
        fun navigateUp()
    }
}
