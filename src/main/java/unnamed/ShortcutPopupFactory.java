/*
 * Builds the popup shown for a shortcut action: a title plus a white-colored message chosen from
 * the shortcut type and the action (TurnOff, Extend or any other). getIconRes and getTitleRes map
 * each ShortcutType to a drawable or a string resource, and for unmapped values they report an
 * error and return 0. getTitle resolves a title through the stored Context, and create simply
 * delegates to buildPopup.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class ShortcutPopupFactory {
    public final Context context;

    public ShortcutPopupFactory(Context context) {
        this.context = context;
    }

    /**
     * Some types share an icon: Comfort and KeepHeatingPhase, VentilationSilent and
     * VentilationEco, VentilationIntensive and VentilationComfort, VentilationStandby and
     * OverarchingStandby. It is static, so no Context is needed.
     */
    public static int getIconRes(ShortcutType shortcutType) {
        switch (shortcutType) {
            case OperatingModeChange:
                return R.drawable.ic_app_switcher;
            case DhwBoost:
                return R.drawable.ic_shower;
            case Comfort:
            case KeepHeatingPhase:
                return R.drawable.ic_comfort;
            case Eco:
                return R.drawable.ic_eco;
            case Holiday:
                return R.drawable.ic_holiday;
            case HolidayAtHome:
                return R.drawable.ic_holiday_home;
            case VentilationSilent:
            case VentilationEco:
                return R.drawable.ic_ventilation_house_minus;
            case VentilationIntensive:
            case VentilationComfort:
                return R.drawable.ic_ventilation_house_plus;
            case AirPurifierSilent:
                return R.drawable.ic_reduced;
            case AirPurifierBoost:
                return R.drawable.ic_electricity;
            case VentilationStandby:
            case OverarchingStandby:
                return R.drawable.ic_off_switch;
            case VentilationTemporaryShutdown:
                return R.drawable.ic_idle;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Every listed type has its own title resource. The default branch reports through
     * ErrorReporter and returns 0, and getTitle passes that value straight to getString.
     */
    public static int getTitleRes(ShortcutType shortcutType) {
        switch (shortcutType) {
            case OperatingModeChange:
                return R.string.screen_operating_mode_switch_title;
            case DhwBoost:
                return R.string.value_shortcutType_dhwBoost;
            case Comfort:
                return R.string.value_sceneType_comfort;
            case KeepHeatingPhase:
                return R.string.value_sceneType_keepHeatingPhase;
            case Eco:
                return R.string.value_sceneType_eco;
            case Holiday:
                return R.string.screen_holiday_programs_holiday;
            case HolidayAtHome:
                return R.string.screen_holiday_atHome_title;
            case VentilationSilent:
                return R.string.screen_ventilation_silent_title;
            case VentilationIntensive:
                return R.string.screen_ventilation_intensive_title;
            case VentilationEco:
                return R.string.screen_ventilation_eco_legacy_title;
            case VentilationComfort:
                return R.string.screen_ventilation_comfort_legacy_title;
            case AirPurifierSilent:
                return R.string.screen_vitopure_silent_title;
            case AirPurifierBoost:
                return R.string.screen_vitopure_intensive_title;
            case VentilationStandby:
                return R.string.value_ventilation_operatingMode_standby;
            case VentilationTemporaryShutdown:
                return R.string.screen_ventilation_temporary_shutdown_title;
            case OverarchingStandby:
                return R.string.value_system_operatingMode_standby;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * The popup shown when a shortcut of shortcutType is started, stopped or extended.
     */
    public final PopupNotification.ShortcutPopup create(ShortcutType shortcutType, PopupNotification.Action finishAction) {
        return buildPopup(shortcutType, finishAction);
    }

    public final PopupNotification.ShortcutPopup buildPopup(ShortcutType shortcutType, PopupNotification.Action finishAction) {
        // Both calls resolve the same string: title becomes the popup heading, and title2 fills
        // the message's format argument.
        String title = getTitle(shortcutType);
        String title2 = getTitle(shortcutType);
        // The generic started message stays in place for any start action on a type that has no
        // branch below.
        int resId = R.string.snackbar_shortcut_started;

        // On TurnOff, only AirPurifierSilent, AirPurifierBoost and VentilationTemporaryShutdown
        // get their own stop text; every other type uses the generic stopped message.
        if (finishAction == PopupNotification.Action.TurnOff) {
            switch (shortcutType) {
                case AirPurifierSilent:
                    resId = R.string.snackbar_shortcut_vitopure_silent_stoped;
                    break;
                case AirPurifierBoost:
                    resId = R.string.snackbar_shortcut_vitopure_boost_stoped;
                    break;
                case VentilationTemporaryShutdown:
                    resId = R.string.ventilation_temporary_shutdown_is_off_toast;
                    break;
                default:
                    resId = R.string.snackbar_shortcut_stopped;
                    break;
            }
        } else {
            PopupNotification.Action action = PopupNotification.Action.Extend;
            // Extend gives the generic extended message except for VentilationIntensive,
            // VentilationSilent and VentilationTemporaryShutdown. Those fall through to their
            // started messages, so Extend with VentilationSilent yields the ventilation-silent
            // started text, while Extend with DhwBoost yields the extended text.
            if (finishAction == action && shortcutType != ShortcutType.VentilationIntensive && shortcutType != ShortcutType.VentilationSilent && shortcutType != ShortcutType.VentilationTemporaryShutdown) {
                resId = R.string.snackbar_shortcut_extended;
            } else if (shortcutType == ShortcutType.DhwBoost) {
                resId = R.string.snackbar_shortcut_dhw_started;
            } else if (shortcutType == ShortcutType.Holiday) {
                resId = R.string.screen_holiday_program_description_start;
            } else if (shortcutType == ShortcutType.HolidayAtHome) {
                resId = R.string.screen_holiday_atHome_description_start;
            } else if (shortcutType == ShortcutType.VentilationSilent) {
                resId = R.string.snackbar_shortcut_ventilation_silent_started;
            } else if (shortcutType == ShortcutType.VentilationIntensive) {
                resId = R.string.snackbar_shortcut_ventilation_intensive_started;
            } else if (shortcutType == ShortcutType.VentilationEco) {
                resId = R.string.snackbar_shortcut_ventilation_economy_legacy_started;
            } else if (shortcutType == ShortcutType.VentilationComfort) {
                resId = R.string.snackbar_shortcut_ventilation_comfort_legacy_started;
            } else if (shortcutType == ShortcutType.AirPurifierBoost) {
                resId = R.string.snackbar_shortcut_vitopure_boost_started;
            } else if (shortcutType == ShortcutType.AirPurifierSilent) {
                resId = R.string.snackbar_shortcut_vitopure_silent_started;
            } else if (shortcutType == ShortcutType.VentilationTemporaryShutdown) {
                resId = R.string.ventilation_temporary_shutdown_was_set_toast;
            }
        }

        Context context = this.context;
        // The chosen template is formatted with the shortcut title as its single argument.
        String text = ResourceStrings.getString(context, resId, new Object[]{title2});
        SpannableString spannableString = new SpannableString(text);
        // The white foreground span covers the whole text, from 0 to its length; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not take the
        // color.
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.white)), 0, spannableString.length(), 33);
        return new PopupNotification.ShortcutPopup(title, spannableString, finishAction);
    }

    /**
     * Resolves the title through getTitleRes, then looks up the resource id in this factory's
     * Context.
     */
    public final String getTitle(ShortcutType shortcutType) {
        int resId = getTitleRes(shortcutType);
        String title = this.context.getString(resId);
        return title;
    }
}
