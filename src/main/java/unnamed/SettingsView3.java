/*
 * View contract for a settings screen with a toggle. It enables controls by three flags; sets
 * switch data, loading and visibility; and shows messages and popup notifications with styled
 * text.
 */
package unnamed;

import android.text.SpannableString;

import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface SettingsView3 extends ToggleControl, Listener
{
    void setControlsEnabled(boolean arg0, boolean arg1, boolean arg2);

    void setSwitchData(MenuItemView.MenuItemSwitchData arg0);

    void setLoading(boolean arg0);

    void showMessage10(String arg0);

    void showPopup(PopupNotification arg0, SpannableString arg1);

    void setVisible(boolean arg0);
}
