/*
 * Fixes the shared installation commissioning flow to the installation type and a three-step
 * wizard: set location, then device, then Wi-Fi. Everything beyond the type and the step list
 * comes from the base presenter, which gets each dependency after a null check.
 */
package com.zenbetor.vicare.mobile.commissioning.installation.impl;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.comissionning.CommissioningType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

import java.util.List;
import java.util.Objects;

import unnamed.ListUtils3;
import unnamed.CommissioningPreferences;
import unnamed.GatewayConfiguration;
import unnamed.RemoteConfigProvider;
import unnamed.Toggleable;
import unnamed.UserRepository2;
import unnamed.InstallationCommissioningView;

public final class InstallationCommissioningPresenter extends BaseInstallationCommissioningPresenter {
    /**
     * Built once per presenter, and every getSteps call returns this same list in this order. The
     * multi-gateway presenter uses the same steps without the location step.
     */
    public final List<BaseInstallationCommissioningPresenter.Step> steps = ListUtils3.listOf(new BaseInstallationCommissioningPresenter.Step[]{BaseInstallationCommissioningPresenter.Step.SET_LOCATION_WIZARD, BaseInstallationCommissioningPresenter.Step.DEVICE_WIZARD, BaseInstallationCommissioningPresenter.Step.WIFI_WIZARD});

    public InstallationCommissioningPresenter(
            InstallationCommissioningView wizardContext,
            CommissioningPreferences commissioningRepository,
            Toggleable deviceListSyncManager,
            GatewayConfiguration configurationManager,
            UserRepository2 userRepository,
            InvitationContractorManager launchSourceManager,
            RemoteConfigProvider remoteConfigProvider,
            ConnectionManager connectionManager,
            Resources resources) {
        // Each argument is null-checked before the base constructor is entered, so a missing
        // dependency throws NullPointerException when the presenter is constructed.
        super(
                Objects.requireNonNull(wizardContext),
                Objects.requireNonNull(commissioningRepository),
                Objects.requireNonNull(deviceListSyncManager),
                Objects.requireNonNull(configurationManager),
                Objects.requireNonNull(userRepository),
                Objects.requireNonNull(launchSourceManager),
                Objects.requireNonNull(remoteConfigProvider),
                Objects.requireNonNull(connectionManager),
                Objects.requireNonNull(resources)
        );
    }

    @Override
    public final CommissioningType getCommissioningType() {
        // Goes with the three-step list above; the multi-gateway variant returns MULTI_GATEWAY
        // together with a two-step list.
        return CommissioningType.INSTALLATION;
    }

    @Override
    public final List<BaseInstallationCommissioningPresenter.Step> getSteps() {
        return this.steps;
    }
}
