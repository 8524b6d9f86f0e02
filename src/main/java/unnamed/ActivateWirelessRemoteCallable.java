/*
 * Dispatches on kind_ to one of four jobs on the stored receiver, casting the receiver to the type
 * that job needs. Kind 0 builds a Completable that switches on the gateway's wireless remote
 * controller. It completes at once when the controller is already connected and active, or when no
 * gateway or wallbox model exists. It errors when the capability or connection is missing, and
 * otherwise sends an activation request. Kinds 1 and 2 return the invitation fetch and the
 * installation list, and any other kind returns acknowledgeOutsidePurchases from a
 * MonetizationManager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.TcuCapability;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.util.concurrent.Callable;
import io.reactivex.Completable;

public final class ActivateWirelessRemoteCallable implements Callable {
    /**
     * Selects the branch in call(): 0, 1 and 2 have their own cases and every other value takes
     * the default branch.
     */
    public final int kind_;
    /**
     * Cast in call() to the type of the chosen branch, so it must match kind_ or call() throws
     * ClassCastException.
     */
    public final Object receiver;

    public ActivateWirelessRemoteCallable(Object receiver, int kind) {
        this.kind_ = kind;
        this.receiver = receiver;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind_;
        Object obj = this.receiver;
        switch (i) {
            case 0: {
                SrcCommissioningPresenter2 srcCommissioningPresenter = (SrcCommissioningPresenter2) obj;
                srcCommissioningPresenter.logger.debug("activateWirelessRemoteController");
                boolean z = false;
                GatewayModel gatewayModel = srcCommissioningPresenter.getGatewayModel();
                // The cast assumes the gateway model is an InstallationGatewayModel; a null
                // gateway gives a null wallbox model and so skips the early exit below.
                TcuFeatureModel tcuFeatureModel = gatewayModel != null ? ((InstallationGatewayModel) gatewayModel).wallboxModel : null;
                WirelessRemoteFeature wirelessRemoteFeature = tcuFeatureModel != null ? tcuFeatureModel.connection : null;
                // Both flags must hold for the fast path; connected but inactive, or active but
                // disconnected, goes on to activation.
                if (wirelessRemoteFeature != null && wirelessRemoteFeature.connected && wirelessRemoteFeature.active) {
                    srcCommissioningPresenter.logger.debug("wirelessRemoteController already active");
                    return EmptyCompletable.INSTANCE;
                }
                srcCommissioningPresenter.logger.debug("wirelessRemoteController inactive, call to activate");
                GatewayModel gatewayModel2 = srcCommissioningPresenter.getGatewayModel();
                Completable result;
                if (gatewayModel2 != null) {
                    TcuFeatureModel tcuFeatureModel2 = ((InstallationGatewayModel) gatewayModel2).wallboxModel;
                    if (tcuFeatureModel2 != null) {
                        TcuCapabilityProvider tcuCapabilityProvider = tcuFeatureModel2.featureDelegate;
                        WirelessRemoteFeature wirelessRemoteFeature2;
                        // Activation needs the WirelessRemoteController capability and a non-null
                        // connection; a null capability provider counts as unsupported, and either
                        // lack yields the "not supported" error.
                        if ((tcuCapabilityProvider != null ? tcuCapabilityProvider.getTcuCapabilities().contains(TcuCapability.WirelessRemoteController) : false)
                                && (wirelessRemoteFeature2 = tcuFeatureModel2.connection) != null) {
                            if (wirelessRemoteFeature2.connected && wirelessRemoteFeature2.active) {
                                TcuFeatureModel.LOG.debug("activateTcuWirelessRemoteController: wirelessRemoteController is already active: no-op");
                                result = EmptyCompletable.INSTANCE;
                            } else {
                                TcuFeatureModel.LOG.debug("activateTcuWirelessRemoteController: activate wirelessRemoteController ");
                                WirelessRemoteFeature wirelessRemoteFeature3 = tcuFeatureModel2.connection;
                                ObservableFeature observableFeature = wirelessRemoteFeature3.observable;
                                if (observableFeature.feature != null) {
                                    // z stays false when no feature is attached, so the flag is
                                    // set only when the command reports IsExecutable as
                                    // successful.
                                    z = ((InstallationCommandHandler) observableFeature.feature).isCommandSuccessful(CommandStatus.IsExecutable);
                                }
                                if (z) {
                                    // The active flag is set and listeners notified before the
                                    // request below runs; nothing in this method clears the flag
                                    // again if that request fails.
                                    wirelessRemoteFeature3.active = true;
                                    wirelessRemoteFeature3.notifyChanged();
                                }
                                ObservableFeature observableFeature2 = wirelessRemoteFeature3.observable;
                                if (observableFeature2.feature != null) {
                                    ScheduledItem feature = observableFeature2.feature;
                                    // Builds a request with true and returns the Completable that
                                    // observeFeature makes for this feature and request.
                                    result = FunctionAdapter12.observeFeature(observableFeature2, feature, ((InstallationCommandHandler) feature).createRequest(true));
                                } else {
                                    // Without a backing feature the Completable fails with a
                                    // FeatureException naming the observable's address.
                                    result = Completable.error(new FeatureException("Feature was null, name: " + observableFeature2.address.name));
                                }
                            }
                        } else {
                            TcuFeatureModel.LOG.debug("activateTcuWirelessRemoteController: wirelessRemoteController is not supported: error");
                            result = Completable.error(new Exception("wirelessRemoteController is not supported"));
                        }
                        if (result != null) {
                            return result;
                        }
                    }
                }
                // Reached when the gateway or its wallbox model is null: nothing is sent and the
                // returned Completable completes without error.
                result = EmptyCompletable.INSTANCE;
                return result;
            }
            case 1:
                InvitationRepository invitationRepository = (InvitationRepository) obj;
                return invitationRepository.fetchInvitations();
            case 2:
                return ((InstallationStore) obj).getInstallations();
            default:
                return ((MonetizationManager) obj).acknowledgeOutsidePurchases();
        }
    }
}
