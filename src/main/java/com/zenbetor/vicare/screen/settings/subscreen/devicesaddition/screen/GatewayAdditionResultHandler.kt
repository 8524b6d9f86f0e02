/*
 * Turns a Boolean into the next step of adding a gateway, working on the SelectDeviceViewModel
 * bound as this function reference's receiver. True starts InstallationCommissioningActivity from
 * the current MainActivity with the MultiGatewayCommissioning extra set. False pushes a copy of
 * the view state that carries the gateway-limit dialog. The receiver must be a
 * SelectDeviceViewModel, or the cast throws ClassCastException.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import android.content.Intent

import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity
import com.zenbetor.vicare.mobile.main.MainActivity

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CurrentActivityProvider
import unnamed.FeatureFlag
import unnamed.NavigationManager

internal class GatewayAdditionResultHandler(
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
            val activityProvider: CurrentActivityProvider = viewModel.preferences.activityProvider
            // Navigation needs a MainActivity to start from. With any other current activity, or
            // none, only the navigation failure is logged.
            if (activityProvider.currentActivity() is MainActivity) {
                val activity: AppActivity = activityProvider.currentActivity() as MainActivity
                val intent = Intent(activity, InstallationCommissioningActivity::class.java)
                intent.putExtra("MultiGatewayCommissioning", true)
                activity.startScreen(intent)
            } else {
                NavigationManager.logNavigationFailure()
            }
        } else {
            // No further gateway may be added: show the limit dialog
            synchronized(viewModel) {
                // The view state is read and the copy emitted under the view model's lock, so code
                // locking the same object cannot interleave. The dialog gets the
                // MaxGatewaysNumberFlag value minus one, so a flag of 5 shows 4.
                viewModel.stateProcessor.onNext(
                    viewModel.viewState.copy(
                        dialog = SelectDevice.Dialog.MaximumGatewaysReached(
                            viewModel.featureConfiguration.getIntValue(FeatureFlag.MaxGatewaysNumberFlag.INSTANCE) - 1
                        )
                    )
                )
            }
        }
    }

}
