/*
 * Contract between the heating contractor overview's presenter and its screen. The screen reports
 * taps to Presenter, and Presenter drives View to fill in the address, email, website, phone and
 * info text, to show or hide the action buttons, and to open dialogs. Delete and cancel-service
 * each have a request method and a confirmed method on Presenter, matching
 * showDeleteContractorDialog and showCancelServiceDialog on View.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview

import unnamed.PresenterView4
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

/**
 * The heating contractor overview: the presenter takes the screen's taps and confirmations, the
 * view shows the contractor's contact data, its state and the dialogs.
 */
interface HeatingContractorContract {

    /**
     * Extends PresenterView4, so an implementation must also provide that type's members.
     */
    interface Presenter : PresenterView4 {
        fun onNavigateBack()

        /**
         * View.stopRefreshing is the counterpart that ends the refresh indicator.
         */
        fun onRefresh()

        fun onEditClick()

        fun onLocationClick()

        fun onEmailClick()

        fun onWebsiteClick()

        fun onPhoneClick()

        fun onInviteClick()

        fun onResendClick()

        fun onRemoveClick()

        fun onPendingActionClick()

        fun onServiceContractClick()

        fun onDeleteContractor()

        fun onDeleteContractorConfirmed()

        fun onCancelServiceAgreement()

        fun onCancelServiceAgreementConfirmed()
    }

    interface View {
        /**
         * Both values may be null.
         */
        fun setAddress(address: String?, postalCode: String?)

        /**
         * Either address may be null, for a contractor with fewer than two.
         */
        fun setEmailAddresses(email1: String?, email2: String?)

        fun setWebsiteText(websiteText: String?)

        fun setPhoneNumbers(phoneNumber1: String?, phoneNumber2: String?)

        fun showSnackbar(text: String)

        fun showContractorState(contractor: Contractor)

        fun setInfoText(infoText: String?)

        fun setEmailButtonVisible(visible: Boolean)

        fun setWebsiteButtonVisible(visible: Boolean)

        fun setLocationButtonVisible(visible: Boolean)

        fun setPhoneButtonVisible(visible: Boolean)

        fun setEditButtonVisible(visible: Boolean)

        fun stopRefreshing()

        fun openWebsite(websiteUrl: String)

        fun sendEmail(email: String)

        /**
         * Takes a list of addresses, while sendEmail takes a single one.
         */
        fun showEmailsDialog(emails: MutableList<String>)

        fun dialPhone(phoneNumber: String)

        /**
         * Takes a list of numbers, while dialPhone takes a single one.
         */
        fun showPhoneNumbersDialog(phoneNumbers: MutableList<String>)

        fun showDeleteContractorDialog()

        fun showCancelServiceDialog()
    }
}
