/*
 * Snackbar callback whose a() hook asks the news feed fragment's presenter to show the stored
 * popup notification.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenbetor.vicare.view.snackbar.InfoSnackbar;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class PopupNotificationSnackbarCallback extends BaseTransientBottomBar.g<InfoSnackbar> {
    public final NewsFeedFragment presenter;
    public final PopupNotification notification;

    public PopupNotificationSnackbarCallback(NewsFeedFragment newsFeedFragment, PopupNotification notification) {
        this.presenter = newsFeedFragment;
        this.notification = notification;
    }

    @Override
    public final void a(BaseTransientBottomBar baseTransientBottomBar) {
        ((PopupListener) this.presenter.getPresenter()).showPopup(this.notification);
    }
}
