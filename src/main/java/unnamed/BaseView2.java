package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View contract of the web page screens (WebPageScreen): loads a URL into the web view, shows the
 * error alert and reloads the page.
 */
public interface BaseView2 extends MvpView {
    void loadPage(String url);

    void showErrorAlert();

    void showErrorAlertKeepingTransaction();

    void reload();

    /**
     * The retry action of the error alert.
     */
    void onErrorAlertAction();
}
