/*
 * Rx Action that shows a popup notification for one shortcut type, choosing turn-on or turn-off
 * from a toggle value read when the action runs.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class ShortcutToggleTask implements io.reactivex.functions.Action {

    public final ShortcutManager2 manager;

    public final ShortcutType shortcutType;

    /**
     * Read on every run, so the notification follows the toggle's state at that moment, not at
     * construction.
     */
    public final ToggleValue stateSource;

    public ShortcutToggleTask(ShortcutManager2 manager, ShortcutType shortcutType, ToggleValue stateSource) {
        this.manager = manager;
        this.shortcutType = shortcutType;
        this.stateSource = stateSource;
    }

    @Override
    public final void run() {
        // isEnabled true gives TurnOn; false gives TurnOff.
        PopupNotification.Action action = stateSource.isEnabled() ? PopupNotification.Action.TurnOn : PopupNotification.Action.TurnOff;
        NotificationManager2 notificationManager = manager.notificationManager;

        PopupNotificationFactory notificationFactory = manager.notificationFactory;
        ShortcutType shortcutType = this.shortcutType;

        // The factory builds the popup from the shortcut type and action, and the manager's
        // notificationManager shows it.
        PopupNotification popupNotification = notificationFactory.create(shortcutType, action);
        notificationManager.show(popupNotification);
    }
}
