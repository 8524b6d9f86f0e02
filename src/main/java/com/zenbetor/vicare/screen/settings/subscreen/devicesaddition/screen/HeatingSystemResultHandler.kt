/*
 * Handles a Boolean for adding another heating installation, working on the SelectDeviceViewModel
 * bound as the function reference's receiver. True clears the navigator's back stack and shows
 * MultiInstallationCommissioningIntroFragment in the current MainActivity. False pushes a copy of
 * the view state with the installation-limit dialog.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import com.zenbetor.vicare.mobile.main.MainActivity

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CurrentActivityProvider
import unnamed.MultiInstallationCommissioningIntroFragment
import unnamed.NavigationManager

internal class HeatingSystemResultHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Boolean) -> Any? {
    override fun invoke(isSuccess: Boolean) {
        val viewModel = receiver as SelectDeviceViewModel
        if (isSuccess) {
            // The back stack is cleared before the activity check, so it is cleared even when
            // navigation then fails and only a failure is logged.
            viewModel.navigator.clearBackStack()
            val activityProvider: CurrentActivityProvider = viewModel.preferences.activityProvider
            if (activityProvider.currentActivity() is MainActivity) {
                val activity = activityProvider.currentActivity()
                (activity as MainActivity).showFragment(
                    MultiInstallationCommissioningIntroFragment(),
                    "MultiInstallationCommissioningIntroFragment"
                )
            } else {
                NavigationManager.logNavigationFailure()
            }
        } else {
            // No further installation may be added: show the limit dialog
            synchronized(viewModel) {
                // The read and the emit happen under the view model's lock. Unlike the gateway
                // dialog, this one carries no number.
                viewModel.stateProcessor.onNext(
                    viewModel.viewState.copy(
                        dialog = SelectDevice.Dialog.MaximumInstallationsReached
                    )
                )
            }
        }
    }

}
