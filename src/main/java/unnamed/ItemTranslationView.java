package unnamed;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

/**
 * View contract for an item translation, an empty state or details.
 */
public interface ItemTranslationView extends ViewContract3 {
    void showItemTranslation(ItemTranslation itemTranslation);

    void showEmptyState();

    void showDetails(NotificationActionIntents notificationActionIntents);
}
