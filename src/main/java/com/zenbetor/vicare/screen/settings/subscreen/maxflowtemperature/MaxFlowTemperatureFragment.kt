/*
 * Shows the maximum flow temperature and lets the user reset it. The fragment forwards toolbar and
 * reset clicks to an injected presenter, and the presenter calls back through the View2 methods to
 * show the value, open a confirmation dialog, navigate or close the activity. Dagger builds the
 * dependencies from screenComponent and this fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.maxflowtemperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.util.formatter.value.temperature.formatTemperature
import unnamed.MaxFlowTemperatureBinding

internal class MaxFlowTemperatureFragment :
    BaseFragment2<MaxFlowTemperatureContract.Presenter, MaxFlowTemperatureBinding>(),
    MaxFlowTemperatureContract.View2, AlertDialogFragment.AlertDialogDismissListener {

    /**
     * Set in onViewCreated, so navigateToDestination must not run before the view is created.
     */
    private lateinit var navController: NavController

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        parent: Bundle?,
    ): MaxFlowTemperatureBinding {
        // Passing false leaves attaching the root view to the fragment framework.
        return MaxFlowTemperatureBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerMaxFlowTemperatureComponent.builder()
            .appSessionComponent(screenComponent)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(binding: MaxFlowTemperatureBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        setUpListeners()

        // Needs the created view to sit inside a navigation host, which is why this runs after
        // super.onViewCreated.
        navController = Navigation.findNavController(requireView())
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)
        binding.resetButton.setOnClickListener(::onResetClicked)
    }

    private fun onNavigateUpClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.navigateUp()
    }

    private fun onResetClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onResetRequested()
    }

    override fun navigateToDestination() {
        navController.navigate(MaxFlowTemperatureDirections.actionToDestination("", null).setFlag(false))
    }

    /**
     * Always returns true after finishing the host activity.
     */
    override fun finishScreen(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * Ignores dialogTag, so a retry from any dialog whose listener is this fragment reaches the
     * presenter.
     */
    override fun onRetry(dialogTag: String?) {
        presenter.onRetryClicked()
    }

    override fun showMaxFlowTemperature(temperature: Float?) {
        // A null temperature is also passed on, and the formatter decides its caption.
        binding.maxFlowTemperatureItem.setCaption(temperature.formatTemperature(null))
    }

    override fun showResetDialog() {
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.reset_flow_temperature_title),
            getString(R.string.reset_flow_temperature_message),
            getString(R.string.reset_flow_temperature_confirm),
            getString(android.R.string.cancel)
        )

        // The dialog cannot be cancelled, and setting this fragment as its target lets its
        // callbacks reach this fragment.
        dialog.setDialogCancelable(false)
        dialog.setTargetFragment(this, 0)
        dialog.showDialog(parentFragmentManager, RESET_DIALOG_TAG)
    }

    companion object {
        private const val RESET_DIALOG_TAG = "resetFlowTemperatureDialog"
    }
}
