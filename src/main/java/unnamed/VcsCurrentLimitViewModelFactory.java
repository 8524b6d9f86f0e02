package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit.VCSCurrentLimitScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Builds the VCS current limit screen's presenter (ConsentlessWriter, opened by
 * NavigationManager.openVcsCurrentLimit): a new CurrentLimitPresenter on every get, from the screen's
 * view, the installation model manager, the connection manager, the navigation manager, the saved
 * view state and the charging station id, in the order ConsentlessWriter passes them (the order of
 * CurrentLimitPresenter's constructor and of MultiSourceFactory's CurrentLimitPresenter case).
 */
public final class VcsCurrentLimitViewModelFactory implements Factory {
    public final Factory viewProvider;
    public final Factory installationModelManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory navigationManagerProvider;
    public final Factory viewStateProvider;
    public final Factory deviceIdProvider;

    public VcsCurrentLimitViewModelFactory(Factory viewProvider, Factory installationModelManagerProvider, Factory connectionManagerProvider, Factory navigationManagerProvider, Factory viewStateProvider, Factory deviceIdProvider) {
        this.viewProvider = viewProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewStateProvider = viewStateProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public final Object get() {
        return new CurrentLimitPresenter(
                (ViewActions) this.viewProvider.get(),
                (InstallationModelManager) this.installationModelManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (NavigationManager) this.navigationManagerProvider.get(),
                (VCSCurrentLimitScreen.ViewState) this.viewStateProvider.get(),
                (String) this.deviceIdProvider.get());
    }
}
