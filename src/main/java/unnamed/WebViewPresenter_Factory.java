/*
 * Supplies WebViewPresenter for dependency injection by taking one value from each of five stored
 * providers and passing them to the presenter's constructor in order. The providers are raw types,
 * so each value is cast to its parameter type in get. A provider of the wrong type fails there
 * with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import javax.inject.Provider;

/**
 * Builds the WebViewPresenter from the providers WebViewFragment.kt hands it: each provider feeds
 * the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class WebViewPresenter_Factory implements Provider<WebViewPresenter> {
    /**
     * Raw Provider fields; their value types are checked only by the casts in get.
     */
    public final Provider baseView2Provider;
    public final Provider webViewDataProvider;
    public final Provider downloadClientProvider;
    public final Provider appBuildConfigurationProvider;
    public final Provider navigationManagerProvider;

    public WebViewPresenter_Factory(Provider baseView2Provider, Provider webViewDataProvider, Provider downloadClientProvider, Provider appBuildConfigurationProvider, Provider navigationManagerProvider) {
        this.baseView2Provider = baseView2Provider;
        this.webViewDataProvider = webViewDataProvider;
        this.downloadClientProvider = downloadClientProvider;
        this.appBuildConfigurationProvider = appBuildConfigurationProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public WebViewPresenter get() {
        // Arguments are evaluated left to right, so the providers are called in field order, and
        // the first one that throws stops the rest.
        return new WebViewPresenter(
                (BaseView2) baseView2Provider.get(),
                (WebViewData) webViewDataProvider.get(),
                (DownloadClient) downloadClientProvider.get(),
                (AppBuildConfiguration) appBuildConfigurationProvider.get(),
                (NavigationManager) navigationManagerProvider.get());
    }
}
