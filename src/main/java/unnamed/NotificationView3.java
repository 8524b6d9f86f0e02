package unnamed;

import android.text.SpannableString;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

/**
 * The display side for a badge count and for a popup notification with its formatted text.
 */
public interface NotificationView3 extends ComposedContract
{
    void setBadgeCount(final Integer p0);
    
    void showPopup(final PopupNotification p0, final SpannableString p1);

    /**
     * Closes the screen (the heating curve DIY host finishes itself).
     */
    void closeScreen();
}
