/*
 * Renders the installation's general settings screen and passes every tap to a presenter.
 * injectDependencies builds that presenter through a Dagger component, with this fragment as its
 * view. The presenter then calls back through the InstallationGeneralView methods to set the name
 * row, the unregister controls, the software-update rows and the progress overlay. The unregister
 * flow goes through dialogs: onCreate registers the two dialog tags, and onAlertDismiss turns the
 * "UnregisterDialog" result into a presenter call.
 */
package com.zenbetor.vicare.screen.settings.subscreen.general.installation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import unnamed.ActionInvoker2
import unnamed.ActivityContract
import unnamed.BindingFragment
import unnamed.FragmentSettingsInstallationGeneralBinding
import unnamed.FunctionLambdaAdapter
import unnamed.InstallationGeneralView
import unnamed.bindNavigationClick
import unnamed.onClick
import unnamed.showDialogIfAbsentWithDefaults

class InstallationGeneralFragment : BindingFragment<FragmentSettingsInstallationGeneralBinding>(), InstallationGeneralView, AlertResultCallbacks {
	override fun isSelectable(): Boolean = true

	/**
	 * Receives results only for the tags attached in onCreate. Only "UnregisterDialog" reaches
	 * refreshContent, which in the presenter starts the unregister request, so
	 * "UnregisterErrorDialog" ends here with no action.
	 */
	override fun onAlertDismiss(tag: String) {
		if ("UnregisterDialog" == tag) {
			(presenter as ActivityContract).refreshContent()
		}
	}

	override fun showUnregisterDialog() {
		// The tag has to match the one attached in onCreate and checked in onAlertDismiss, or the
		// dialog's result would not reach refreshContent.
		showDialogIfAbsentWithDefaults("UnregisterDialog", createDialog = ActionInvoker2(this, 17))
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		// The presenter must implement ActivityContract, because the listeners and onAlertDismiss
		// cast to it and a failed cast throws ClassCastException.
		presenter = DaggerInstallationComponent.factory().create(
			screenContractComponent = screenComponent,
			callback = this
		).getPresenter()
	}

	override fun setProgressBarVisible(visible: Boolean) {
		binding.unregisterProgressContainer.isVisible = visible
	}

	override fun setInstallationName(name: String, enabled: Boolean) {
		with(binding.installationName) {
			setCaption(name)
			setDrawableEndVisibility(enabled)
			isEnabled = enabled
			// A new listener replaces the earlier one on each call, so repeated updates do not
			// stack handlers.
			setOnClickListener {
				(presenter as ActivityContract).onNameClicked()
			}
		}
	}

	override fun setUnregisterSectionVisible(visible: Boolean) {
		with(binding) {
			unregisterButton.isVisible = visible
			// The tooltip is shown and hidden together with the button.
			unregisterTooltip.isVisible = visible

			unregisterButton.setOnClickListener {
				(presenter as ActivityContract).onUnregisterGatewayClicked()
			}
		}
	}

	override fun setSoftwareUpdateSectionVisible(visible: Boolean) {
		with(binding) {
			softwareUpdate.isVisible = visible
			softwareUpdateHeadline.isVisible = visible
			releaseNotes.isVisible = visible
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Both dialog tags are bound here, before any dialog can be shown. This lets results
		// arrive after the fragment is recreated.
		AlertResultCallbacks.attach(this, this, listOf("UnregisterDialog", "UnregisterErrorDialog"))
	}

	override fun onBind(binding: FragmentSettingsInstallationGeneralBinding, savedInstanceState: Bundle?) {
		with(binding) {
			toolbar.bindNavigationClick(this@InstallationGeneralFragment)

			// The receiver of the bound reference is evaluated at this point, so these listeners
			// keep the presenter instance that exists when onBind runs.
			softwareUpdate.onClick((presenter as ActivityContract)::onSoftwareUpdateConsentClicked)

			releaseNotes.onClick((presenter as ActivityContract)::onReleaseNotesClicked)
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?) =
		FragmentSettingsInstallationGeneralBinding.inflate(inflater, container, false)

	override fun showUnregisterErrorDialog() {
		// This dialog's tag is attached in onCreate, but onAlertDismiss does nothing with it.
		showDialogIfAbsentWithDefaults("UnregisterErrorDialog", createDialog = FunctionLambdaAdapter(this, 22))
	}
}
