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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public WebViewPresenter_Factory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public WebViewPresenter get() {
        return new WebViewPresenter(
                (BaseView2) p0.get(),
                (WebViewData) p1.get(),
                (DownloadClient) p2.get(),
                (AppBuildConfiguration) p3.get(),
                (NavigationManager) p4.get());
    }
}
