package unnamed;

import android.net.Uri;

/**
 * The app's UriHandler (AppComponent.getUriHandler; ServiceFactory case 3 builds it from the build
 * configuration). A deep link that the login screen does not handle itself is kept here as
 * pending (DeeplinkPresenter.handleUnknownDeeplink), and the installation main screen takes it
 * through getRouter on its next model change and hands its text to the deep-link handler.
 */
public final class BuildInfoProvider implements UriHandler {
    public final AppBuildConfiguration buildConfiguration;

    private DeeplinkState pending = DeeplinkState.NoDeeplinkPending.INSTANCE;

    public BuildInfoProvider(AppBuildConfiguration buildConfiguration) {
        this.buildConfiguration = buildConfiguration;
    }

    /**
     * Returns the pending deep link and clears it, so that each link is handled once.
     */
    @Override
    public synchronized DeeplinkState getRouter() {
        DeeplinkState state = this.pending;
        this.pending = DeeplinkState.NoDeeplinkPending.INSTANCE;
        return state;
    }

    @Override
    public synchronized void handleUri(final Uri uri) {
        this.pending = uri == null
                ? DeeplinkState.NoDeeplinkPending.INSTANCE
                : new DeeplinkState.DeeplinkPending(uri.toString());
    }
}
