package unnamed;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * View contract for an item translation (the app update texts), an empty state or details, with
 * a loading state. CurrentActivityProxy forwards it to its delegate.
 */
public interface ItemTranslationView {
    void showLoading();

    void hideLoading();

    void showItemTranslation(ItemTranslation itemTranslation);

    void showEmptyState();

    void showDetails(AppUpdateInfo notificationActionIntents);
}
