package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;

/**
 * What the location commissioning flow's screens take from the flow's component
 * (CommissioningComponent2 implements it): the flow's presenter, its address presenter and the
 * app services the flow uses.
 */
public interface LocationCommissioningView {

    EnvironmentHolder getStatusStore();

    EnvironmentFlowMapper getSettingsStore();

    InstallationModelManager getInstallationModelManager();

    String getViewId();

    Context getContext();

    FeatureFlagManager getClient();

    NetworkManager getNetworkManager();

    LocationCommissioningPresenter getPresenter();

    AddressCommissioningPresenter getAddressPresenter();

    AuthManager getAccountSession();
}
