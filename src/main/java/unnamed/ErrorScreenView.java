/*
 * View contract through which an error screen shows its action buttons, toggles a progress
 * indicator and sets its title.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface ErrorScreenView extends ComposedContract, MvpView
{
    void showRetry();

    void showContact();

    void showHelp();

    void showClose();

    void showBack();

    void showProgress();

    void hideProgress();

    void setTitle(String title);

    void showSupport();
}
