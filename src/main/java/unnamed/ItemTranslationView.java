package unnamed;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

/**
 * View contract for an item translation (the app update texts), an empty state or details, with
 * a loading state. CurrentActivityProxy forwards it to its delegate.
 */
public interface ItemTranslationView {
    void showLoading();

    void hideLoading();

    void showItemTranslation(ItemTranslation itemTranslation);

    void showEmptyState();

    void showDetails(NotificationActionIntents notificationActionIntents);
}
