/*
 * Shows the backend maintenance screen and hands its logic to a BackendMaintenancePresenter.
 * injectDependencies builds the presenter from app-component services and a view state, taken from
 * the saved state or the fragment arguments. The presenter then fills the view through showTitle,
 * showMessage and setProgress. The try-again button goes to the presenter, and onRetry reports the
 * outcome to the caller through a fragment result and closes the screen.
 */
package com.zenbetor.vicare.screen.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zenbetor.vicare.screen.maintenance.BackendMaintenanceScreen.ViewState
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import unnamed.BackendMaintenanceBinding
import unnamed.BackendMaintenancePresenter
import unnamed.BackendStatusMapper
import unnamed.BindingFragment4
import unnamed.ConnectionView
import unnamed.bind
import unnamed.getOrCreateArguments

/**
 * Full screen fragment shown while the backend is under maintenance.
 */
class BackendMaintenanceFragment : BindingFragment4<BackendMaintenancePresenter, BackendMaintenanceBinding>(), ConnectionView {

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)

        val component = appComponent
        // When a saved instance state exists, it is used in place of the arguments, so a recreated
        // fragment restores its earlier view state.
        val arguments = savedState ?: getOrCreateArguments()

        // Without a saved ViewState, a new one is built from the EXTRA_BACKEND_STATUS extra; the
        // safe cast turns a missing or mistyped extra into a null initial status instead of
        // throwing.
        val viewState = getSavedState<ViewState>(arguments)
                ?: ViewState(arguments.getSerializable("EXTRA_BACKEND_STATUS") as? CurrentBackendStatus)

        // builds the screen's presenter from the app component and the restored view state
        presenter = BackendMaintenancePresenter(
            this,
            viewState,
            BackendStatusMapper(resources),
            component.backendStatusManager,
            component.sessionGatewayLifecycle,
            component.environmentHolder
        )
    }

    override fun showTitle(title: String) {
        binding.title.text = title
    }

    override fun showMessage(message: String) {
        binding.descriptionContent.text = message
    }

    override fun setProgress(progressResId: Int) {
        binding.image.setImageResource(progressResId)
    }

    override fun onBindBinding(binding: BackendMaintenanceBinding, savedInstanceState: Bundle?) = with(binding) {
        // The button reference to presenter is taken here, so presenter must already be assigned
        // when binding runs.
        tryAgain.bind(presenter::onDismiss)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedState: Bundle?
    ): BackendMaintenanceBinding = BackendMaintenanceBinding.inflate(inflater, container, false)

    /**
     * Posts RESULT=true under the key "BackendMaintenanceFragment", then pops the back stack up to
     * and including the entry named by this fragment's tag.
     */
    override fun onRetry() {
        // signal retry click
        setFragmentResult("BackendMaintenanceFragment", Bundle().apply { putBoolean("RESULT", true) })

        // dismiss self
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
