/*
 * View model for the ventilation information screen. Its first state is built by
 * VentilationInformationMapper from the empty state and the current gateway's heatingPrimary. Once
 * an installation is attached, it subscribes to the gateway's ventilation node. It implements the
 * screen callbacks: two navigate through NavigationManager, and two emit a copy of the current
 * state through stateProcessor with the last copy argument set to true or false.
 */
package com.zenbetor.vicare.screen.details.ventilation.information;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.AttachedInstallationViewModel;
import unnamed.ConsumerAdapter3;
import unnamed.InstallationGatewayModel;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.WeakSubscription;

public final class VentilationInformationViewModel extends AttachedInstallationViewModel<VentilationDetailsInformation.ViewState> implements VentilationDetailsInformation.Callbacks {
    public final NavigationManager navigator;
    public final VentilationInformationMapper viewStateFactory;

    public VentilationInformationViewModel(NavigationManager navigationManager, VentilationInformationMapper ventilationInformationMapper, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        // The initial state is computed before super runs, so it can use only constructor
        // arguments, not fields. With no gateway, the mapper receives null instead of
        // heatingPrimary.
        super(initialViewState(ventilationInformationMapper, VentilationDetailsInformation.Companion.getEMPTY(), installationModelManager.getGatewayModel()), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigationManager;
        this.viewStateFactory = ventilationInformationMapper;
    }

    // Builds the first state from the currently attached gateway, if there is one.
    private static VentilationDetailsInformation.ViewState initialViewState(VentilationInformationMapper mapper, VentilationDetailsInformation.ViewState empty, GatewayModel model) {
        // A non-null gateway is cast to InstallationGatewayModel, so any other GatewayModel type
        // throws ClassCastException here.
        return mapper.buildViewState(empty, model != null ? ((InstallationGatewayModel) model).heatingPrimary : null);
    }

    @Override
    public final void onActiveUtilityClicked() {
        // Locking on the view model serializes this update with the dismiss update, so neither can
        // read the state between the other's read and its emission.
        synchronized (this) {
            // Mask 8191 keeps every field but the last one.
            this.stateProcessor.onNext(((VentilationDetailsInformation.ViewState) getViewState()).copy(((VentilationDetailsInformation.ViewState) getViewState()).component1(), ((VentilationDetailsInformation.ViewState) getViewState()).component2(), ((VentilationDetailsInformation.ViewState) getViewState()).component3(), ((VentilationDetailsInformation.ViewState) getViewState()).component4(), ((VentilationDetailsInformation.ViewState) getViewState()).component5(), ((VentilationDetailsInformation.ViewState) getViewState()).component6(), ((VentilationDetailsInformation.ViewState) getViewState()).component7(), ((VentilationDetailsInformation.ViewState) getViewState()).component8(), ((VentilationDetailsInformation.ViewState) getViewState()).component9(), ((VentilationDetailsInformation.ViewState) getViewState()).component10(), ((VentilationDetailsInformation.ViewState) getViewState()).component11(), ((VentilationDetailsInformation.ViewState) getViewState()).component12(), ((VentilationDetailsInformation.ViewState) getViewState()).component13(), true));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        // Superclass handling runs first. If the gateway has no ventilation node, no subscription
        // is created.
        super.onInstallationAttached(gatewayModel);
        ObservableNode node = gatewayModel.getVentilationNode();
        // createNode receives a ConsumerAdapter3 built around this view model with argument 0. The
        // returned WeakSubscription is collected in subscriptions with the others.
        WeakSubscription subscription = node != null ? node.createNode(new ConsumerAdapter3(this, 0)) : null;
        this.subscriptions.add(subscription);
    }

    @Override
    public final void onGeneralInformationClicked() {
        this.navigator.openVentilationGeneralInformation();
    }

    @Override
    public final void onFilterInfoClicked() {
        this.navigator.openFilterInfo();
    }

    @Override
    public final void onActiveUtilityModalDismiss() {
        synchronized (this) {
            // Same copy as onActiveUtilityClicked, but the last argument is false.
            // VentilationInformationLambda triggers it through its remembered
            // onActiveUtilityModalDismiss reference. Example: a state whose last field is true is
            // re-emitted with all thirteen other fields unchanged and that field false.
            this.stateProcessor.onNext(((VentilationDetailsInformation.ViewState) getViewState()).copy(((VentilationDetailsInformation.ViewState) getViewState()).component1(), ((VentilationDetailsInformation.ViewState) getViewState()).component2(), ((VentilationDetailsInformation.ViewState) getViewState()).component3(), ((VentilationDetailsInformation.ViewState) getViewState()).component4(), ((VentilationDetailsInformation.ViewState) getViewState()).component5(), ((VentilationDetailsInformation.ViewState) getViewState()).component6(), ((VentilationDetailsInformation.ViewState) getViewState()).component7(), ((VentilationDetailsInformation.ViewState) getViewState()).component8(), ((VentilationDetailsInformation.ViewState) getViewState()).component9(), ((VentilationDetailsInformation.ViewState) getViewState()).component10(), ((VentilationDetailsInformation.ViewState) getViewState()).component11(), ((VentilationDetailsInformation.ViewState) getViewState()).component12(), ((VentilationDetailsInformation.ViewState) getViewState()).component13(), false));
        }
    }
}
