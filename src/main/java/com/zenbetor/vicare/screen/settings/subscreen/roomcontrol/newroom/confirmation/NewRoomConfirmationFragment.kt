/*
 * Confirmation screen with two buttons that forward to the presenter's primary and secondary
 * actions. The presenter is injected through a DI component built from the application and
 * installation components. When the presenter calls back, the screen can show an alert that the
 * maximum number of rooms has been reached.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.newroom.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.zenbetor.vicare.internal.di.components.AppDiComponents
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.NewRoomConfirmationBinding
import kotlin.jvm.JvmStatic
import com.zenbetor.vicare.util.systemui.SystemUiController

class NewRoomConfirmationFragment :
    BaseFragment2<NewRoomConfirmationContract.Presenter, NewRoomConfirmationBinding>(),
    NewRoomConfirmationContract.View2 {

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): NewRoomConfirmationBinding =
        NewRoomConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: NewRoomConfirmationBinding, savedInstanceState: Bundle?) {
        // Reads the fragment's binding property before calling super, and the listeners below are
        // attached to that object rather than to the parameter.
        val screenBinding = this.binding
        super.onViewCreated(binding, savedInstanceState)
        screenBinding.firstButton.setOnClickListener { onFirstButtonClicked(it) }
        screenBinding.secondButton.setOnClickListener { onSecondButtonClicked(it) }
    }

    override fun configureSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController,
    ) {
        systemUiController.setStatusBarColor(AppResources.Attrs.colorSystemBarsSecondary)
        systemUiController.setNavigationBarColor(AppResources.Attrs.colorSystemBarsSecondary)
    }

    override fun hasToolbar(): Boolean = true

    override fun injectDependencies() {
        super.injectDependencies()

        // The application component is fetched through AppDiComponents from the context. The
        // installation component comes from the inherited applicationComponent property.
        NewRoomConfirmationComponent.builder()
            .applicationComponent(AppDiComponents.get(requireContext()))
            .installationComponent(
                applicationComponent
                    .viConnect()
                    .installationComponent(),
            ).fragment(this)
            .build()
            .inject(this)
    }

    override fun showMaximumRoomsReachedDialog() {
        // The dialog is only created when none with this tag is already shown, so repeated calls
        // from the presenter do not stack alerts. It has a single OK button.
        showDialogIfAbsent("MAXIMUM_REACHED_DIALOG_TAG", 0) {
            AlertDialogFragment.create(
                getString(AppResources.StringIds.maximum_rooms_reached_title),
                getString(AppResources.StringIds.maximum_rooms_reached_message),
                getString(android.R.string.ok),
            )
        }
    }

    private fun onFirstButtonClicked(view: View) {
        presenter.onPrimaryAction()
    }

    private fun onSecondButtonClicked(view: View) {
        presenter.onSecondaryAction()
    }

    companion object {
        @JvmStatic
        fun newInstance(): NewRoomConfirmationFragment = NewRoomConfirmationFragment()
    }
}
