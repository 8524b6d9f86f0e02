package com.zenbetor.vicare.mobile.commissioning.location;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments;

import unnamed.BaseView;

/**
 * The view of the location commissioning wizard (LocationCommissioningPresenterImpl), implemented
 * by LocationCommissioningActivity. The presenter's Step order shows entry, address form, address
 * validation and end step; exitFlow leaves the wizard without a result, finishCommissioning
 * completes it.
 */
public interface LocationCommissioningScreen extends BaseView {

    void showEntry();

    void showAddressForm();

    void showAddressValidation();

    void showEndStep();

    void startAutomaticDetection();

    void exitFlow();

    void finishCommissioning();

    /*
     * The host's further screens (installation owner and software updates). No presenter of the
     * wizard opens them today; the activity declares them as this view's members.
     */

    void showInstallationOwnerSelection(String installationId, String installationDescription, Boolean installationOwner);

    void showSoftwareUpdatesXotaMode();

    void showSoftwareUpdatesNotifications();

    void showSoftwareUpdatesAgreement(@NonNull SoftwareUpdatesAgreementArguments arguments);
}
