package unnamed;

import android.view.View;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

/**
 * What a smart note card offers its presenter: title, message, level styling and tag of the note,
 * the optional device row, and the two action buttons. SmartNoteView implements it.
 */
public interface SmartNoteViewContract {

    /**
     * Removes both action buttons from the layout.
     */
    void hideButtons();

    /**
     * Hides the left button but keeps its space.
     */
    void hideLeftButton();

    /**
     * Hides the right button but keeps its space.
     */
    void hideRightButton();

    /**
     * Removes the device row from the layout.
     */
    void hideDeviceDetails();

    void setDeviceIcon(int iconRes);

    void setDeviceName(String name);

    /**
     * The message, as HTML.
     */
    void setSmartNoteMessage(String message);

    /**
     * Icon, label and tint of the card for the note's level.
     */
    void setSmartNoteStyling(NotificationLevel notificationLevel);

    void setSmartNoteTag(String tag);

    /**
     * The title, as HTML.
     */
    void setSmartNoteTitle(String title);

    /**
     * Shows the device row again.
     */
    void showDeviceDetails();

    /**
     * Shows the left button with the given string resource as its text and the given listener.
     */
    void showLeftButton(int textRes, View.OnClickListener onClickListener);

    /**
     * Shows the right button with the given string resource as its text and the given listener.
     */
    void showRightButton(int textRes, View.OnClickListener onClickListener);
}
