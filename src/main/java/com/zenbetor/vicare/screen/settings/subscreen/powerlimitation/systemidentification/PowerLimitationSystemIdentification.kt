/*
 * Declares the contract shared by the fragment, view model and composables: a parcelable view
 * state, the user actions the UI reports through Interaction, and the state the view model starts
 * from.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ViewInteraction

interface PowerLimitationSystemIdentification {

	@Parcelize
	data class LimitationItem(
		val title: String,
		val description: String,
	) : Parcelable

	/**
	 * qrCode is a ByteArray, so the generated equals compares it by reference, not by contents.
	 */
	@Parcelize
	data class ViewState(
		val deviceHeader: String,
		val consumptionLimitation: LimitationItem?,
		val feedinLimitation: LimitationItem?,
		val ski: String,
		val shipId: String,
		val snackbarText: String?,
		val qrCode: ByteArray?,
		val isLoading: Boolean,
		val qrCodeFileName: String,
	) : com.zenbetor.mvi.ViewState

	interface Interaction : ViewInteraction {

		fun onOpenUri(uri: Uri)

		fun onBackClicked()

		fun onStartClicked()

		fun onStopClicked()

		fun onSnackbarDismissed()

		fun onShipIdCopyClicked()

		fun onSkiCopyClicked()
	}

	companion object {

		/**
		 * Starting state before any data arrives: blank text, no limitation items, no QR image or
		 * snackbar, not loading; only the QR file name is preset.
		 */
		val DEFAULT_STATE = ViewState(
			deviceHeader = "",
			consumptionLimitation = null,
			feedinLimitation = null,
			ski = "",
			shipId = "",
			snackbarText = null,
			qrCode = null,
			isLoading = false,
			qrCodeFileName = "system_identification.png",
		)
	}
}
