/*
 * One click-listener class serves several screens. The kind given at construction picks the
 * action, and target is cast to the type that kind expects. Most kinds fetch the target fragment's
 * presenter and call one handler on it. Other kinds run a callback, notify a listener, activate a
 * shortcut or open a duration picker.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ClickHandler7 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 8 have their own cases and any other value goes to
     * the Zigbee branch; target must match the chosen kind's type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                int defaultRootViewTag = BaseSmartNoteDetailsFragment.DEFAULT_ROOT_VIEW_TAG;
                // Kind 0 runs the callback once per click, and a null callback makes the click do
                // nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((LockedSmartNoteItem) this.target).listener.onLockedClicked();
                return;
            // Kinds 2 to 5, 8 and the default share one shape: get the fragment's presenter, cast
            // it to the interface that kind expects and call one method on it.
            case 2:
                PresenterFragment2 termsFragment = (TermsOfUseFragment) this.target;
                int defaultState = TermsOfUseFragment.DEFAULT_STATE;
                ((CheckboxPresenter) termsFragment.getPresenter()).onCheckboxClicked();
                return;
            case 3:
                PresenterFragment2 emailFragment = (UserEmailFragment) this.target;
                ((DeviceListView2) emailFragment.getPresenter()).onRetry();
                return;
            case 4:
                PresenterFragment2 detailsFragment = (VentilationDetailsFragment2) this.target;
                int defaultValue32 = VentilationDetailsFragment2.DEFAULT_VALUE32;
                ((HeatingAssistantView2) detailsFragment.getPresenter()).onRetry();
                return;
            case 5:
                PresenterFragment2 settingsFragment = (VentilationDeviceSettingsFragment) this.target;
                int defaultValue26 = VentilationDeviceSettingsFragment.DEFAULT_VALUE26;
                ((VentilationSettingsPresenter) settingsFragment.getPresenter()).onActionClicked();
                return;
            case 6:
                IntensiveModeItem intensiveModeItem = (IntensiveModeItem) this.target;
                // Kind 6 activates the boost shortcut for air purifiers and the intensive
                // ventilation shortcut otherwise, with 0 as the second argument.
                intensiveModeItem.shortcutHandler.activateShortcut(intensiveModeItem.isAirPurifier ? ShortcutType.AirPurifierBoost : ShortcutType.VentilationIntensive, 0);
                return;
            case 7:
                SilentModeItem silentModeItem = (SilentModeItem) this.target;
                Candidate candidate = silentModeItem.device;
                // Kind 7 needs a device and ignores the click when there is none. The device's
                // constraints must not be null, or requireNonNull throws NullPointerException.
                if (candidate != null) {
                    ShortcutType shortcutType = silentModeItem.isAirPurifier ? ShortcutType.AirPurifierSilent : ShortcutType.VentilationSilent;
                    // The request carries the device's current value, its constraints, the title
                    // and text resources, the shortcut type's name and enum class, and a request
                    // key that the navigator derives from that shortcut type.
                    silentModeItem.listener.openDurationPicker(new DurationPicker.DurationPickerRequestData(candidate.getValue(), Objects.requireNonNull(candidate.getConstraints()), silentModeItem.titleRes, R.string.common_choose_duration, R.string.snackbar_shortcut_ventilation_replace_duration_value, R.string.common_stop, true, false, shortcutType.name(), ShortcutType.class, silentModeItem.navigator.requestKey(shortcutType)));
                    return;
                }
                return;
            case 8:
                PresenterFragment2 thermostatFragment = (ViCareThermostatFragment) this.target;
                int defaultValue12 = ViCareThermostatFragment.DEFAULT_VALUE12;
                ((ConfirmationListener) thermostatFragment.getPresenter()).onConfirm();
                return;
            // Any kind outside 0 to 8 lands here and needs a ZigbeeDeviceInfoFragment as its
            // target.
            default:
                PresenterFragment2 zigbeeFragment = (ZigbeeDeviceInfoFragment) this.target;
                int defaultInt = ZigbeeDeviceInfoFragment.DEFAULT_INT;
                ((ZigbeeInfoPresenter) zigbeeFragment.getPresenter()).onActionClicked();
                return;
        }
    }
}
