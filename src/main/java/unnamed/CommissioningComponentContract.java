/*
 * Lists the getters of the commissioning activity component. They hand out the presenters, the
 * sessions, the installation and network managers, the application id and a Context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;

/**
 * The commissioning activity component's getters, as CommissioningComponent implements them.
 */
public interface CommissioningComponentContract {
    UserCommissioningContract.Presenter getUserCommissioningPresenter();

    EnvironmentHolder getContractorSession();

    EnvironmentFlowMapper getOnboardingSession();

    InstallationModelManager getInstallationModelManager();

    String getApplicationId();

    Context getContext();

    /**
     * The getter's name and its return type differ: the value it returns is a FeatureFlagManager.
     */
    FeatureFlagManager getAppThemeManager();

    NetworkManager getNetworkManager();

    AddressCommissioningPresenter getAddressCommissioningPresenter();

    /**
     * The getter's name and its return type differ: the value it returns is an AuthManager.
     */
    AuthManager getDeviceSettings();
}
