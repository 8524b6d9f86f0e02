/*
 * Callback run with loaded NotificationSettings. It stores the settings on the presenter, hides
 * the loading indicator, and sets the menu toggle to the enabled value captured when the callback
 * was built.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationSettingsCallback implements Function1 {
    public final AdvancedSettingsPresenter presenter;
    /**
     * Captured at construction and used as the toggle's value on every invocation.
     */
    public final boolean enabled;

    public NotificationSettingsCallback(AdvancedSettingsPresenter advancedSettingsPresenter, boolean z) {
        this.presenter = advancedSettingsPresenter;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException before the presenter is touched.
        NotificationSettings notificationSettings = (NotificationSettings) obj;
        AdvancedSettingsPresenter advancedSettingsPresenter = this.presenter;
        // The presenter's field is overwritten on every call, so the most recent settings replace
        // earlier ones.
        advancedSettingsPresenter.notificationSettings = notificationSettings;
        MenuItemActions menuItemActions = advancedSettingsPresenter.actions;
        // Loading is hidden before the toggle data is set.
        menuItemActions.hideLoading();
        // A new toggle data object is built on each call, with the captured enabled value first.
        menuItemActions.setToggleData(new MenuItemView.MenuItemToggleData(this.enabled, true));
        return Unit.INSTANCE;
    }
}
