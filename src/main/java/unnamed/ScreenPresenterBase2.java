package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public abstract class ScreenPresenterBase2<View extends BaseView2> extends AbstractScreenPresenter<View> implements DeepLinkHandler {

    /**
     * Never completes normally, so subclasses must pass a ScreenView.
     */
    public ScreenPresenterBase2() {
        super(null);
        throw null;
    }

    public ScreenPresenterBase2(View view) {
        super(view);
    }

    @Override
    public boolean handleDeepLink(String deeplink) {
        return false;
    }

    /**
     * The web page screen has set up its WebView (WebPageScreen.onBindBinding calls this right
     * after initWebView): the screen's first page is loaded into it.
     */
    public void onViewReady() {
        loadInitialPage();
    }

    /**
     * Loads the screen's first page into the view (BaseView2.loadPage). Each web presenter
     * overrides it with its own URL (WebViewPresenter: the WebViewData URL); the base has no page.
     */
    public void loadInitialPage() {
    }
}
