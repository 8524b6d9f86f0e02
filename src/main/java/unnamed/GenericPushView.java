package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;

/**
 * The generic push screen as GenericPushPresenter drives it (GenericPushInfoFragment): open a URL
 * outside the app, open a web view inside it, and show the push's action button.
 */
public interface GenericPushView extends MvpView {
    void loadUrl(String url);

    void showWebView(WebViewData data);

    void onCloseClicked();
}
