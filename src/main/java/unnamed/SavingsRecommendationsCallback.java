/*
 * Action that navigates to the installation home item. If the gateway reports a Lite or Full
 * active HEMS type, it first stores the comfort-and-control tab tag under the HemsOneTimeHomeView
 * key in shared preferences; for any other type it only navigates.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;

public final class SavingsRecommendationsCallback implements com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory.RecommendationAction {

    public final GatewayModel gatewayModel;
    public final com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory navigator;

    public SavingsRecommendationsCallback(GatewayModel gatewayModel, com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory navigator) {
        this.gatewayModel = gatewayModel;
        this.navigator = navigator;
    }

    @Override
    public final void run() {
        GatewayModel gatewayModel = this.gatewayModel;
        gatewayModel.getClass();
        ActiveHemsType hemsType = gatewayModel.getGatewayInfo().activeHemsType;
        com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory navigator = this.navigator;
        // For example, Lite or Full stores the tag, while null or any other HEMS type skips the
        // write.
        if (hemsType != null && (hemsType == ActiveHemsType.Lite || hemsType == ActiveHemsType.Full)) {
            HomeViewSettings settings = navigator.settingsRepository;
            String tag = HomeTabView.ComfortAndControl.getTag();
            // getClass throws NullPointerException if the settings or the tag is null, before
            // anything is written.
            settings.getClass();
            tag.getClass();
            SettingsWrapper wrapper = settings.storage;
            wrapper.getClass();
            ((SharedPrefsConfiguration) wrapper.get()).putString("HemsOneTimeHomeView", tag);
        }
        // Navigation is requested on every run, and only after the optional preference write.
        navigator.scheduler.navigateInstallationItem(InstallationMainScreen.NavigationItem.Home);
    }
}
