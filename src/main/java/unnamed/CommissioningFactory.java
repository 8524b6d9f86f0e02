/*
 * Builds the multi-gateway commissioning presenter as the WizardView of the commissioning screen
 * from its nine collaborators.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.installation.impl.MultiGatewayCommissioningPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

public final class CommissioningFactory extends DependencyHolder {
    @Override
    public final WizardView createCommissioningScreen(InstallationCommissioningView commissioningStore, CommissioningPreferences commissioningNavigator, Toggleable toggleable, GatewayConfiguration gatewayConfiguration, UserRepository2 userRepository, InvitationContractorManager invitationContractorManager, RemoteConfigProvider zenbetorRemoteConfigProvider, ConnectionManager connectionManager, Resources resources) {
        // Each getClass() call dereferences its argument, so a null one throws
        // NullPointerException here, in parameter order, before any presenter is constructed;
        // every collaborator is therefore required.
        commissioningStore.getClass();
        commissioningNavigator.getClass();
        toggleable.getClass();
        gatewayConfiguration.getClass();
        userRepository.getClass();
        invitationContractorManager.getClass();
        zenbetorRemoteConfigProvider.getClass();
        connectionManager.getClass();
        resources.getClass();
        return new MultiGatewayCommissioningPresenter(commissioningStore, commissioningNavigator, toggleable, gatewayConfiguration, userRepository, invitationContractorManager, zenbetorRemoteConfigProvider, connectionManager, resources);
    }

    /**
     * Passes its argument unchanged to DependencyHolder.
     */
    public CommissioningFactory(Object obj) {
        super(obj);
    }
}
