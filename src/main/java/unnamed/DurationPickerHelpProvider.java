/*
 * Builds the help bottom-sheet content for a shortcut's duration picker. Only the two air-purifier
 * shortcuts get a description: a heading, an HTML-parsed body, an icon and the shortcut title.
 * Every other listed shortcut type yields null, and an unlisted type is reported as an unexpected
 * branch before also returning null.
 */
package unnamed;

import android.text.Spanned;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;

import java.util.Arrays;

public final class DurationPickerHelpProvider {
    public final ResourceStrings2 appContext;
    public final ShortcutPopupFactory textFormatter;

    public DurationPickerHelpProvider(ResourceStrings2 appContext, ShortcutPopupFactory textFormatter) {
        this.appContext = appContext;
        this.textFormatter = textFormatter;
    }

    public final DurationPicker.DurationPickerHelpBottomSheetDescription getHelpDescription(ShortcutType shortcutType) {
        switch (shortcutType) {
            case AirPurifierBoost:
            case AirPurifierSilent:
                {
                    // Title and icon come from ShortcutPopupFactory, and the title feeds both the
                    // heading and the body text.
                    String title = this.textFormatter.getTitle(shortcutType);
                    int iconRes = ShortcutPopupFactory.getIconRes(shortcutType);
                    String level;
                    // The level shown in the body is 4 for boost and 1 for silent. The default
                    // branch cannot be reached from the outer cases; it reports a failure and
                    // returns null.
                    switch (shortcutType) {
                        case AirPurifierBoost:
                            level = "4";
                            break;
                        case AirPurifierSilent:
                            level = "1";
                            break;
                        default:
                            ErrorReporter.fail("Unreachable");
                            return null;
                    }
                    Object[] titleArgs = {title};
                    ResourceStrings2 appContext = this.appContext;
                    // The heading resource takes the shortcut title as its only format argument.
                    // Arrays.copyOf with the full length passes the same arguments as a new array.
                    String resourceString = ResourceUtils.getStringSafely(appContext.context, R.string.screen_duration_picker_vitopure_title_modes, Arrays.copyOf(titleArgs, 1));
                    Object[] descriptionArgs = {title, level};
                    // The body resource takes title and level, for example the boost title with
                    // "4", and the formatted text is parsed as HTML into a Spanned.
                    Spanned spanned = CommonUtils3.parseHtml(ResourceUtils.getStringSafely(appContext.context, R.string.screen_duration_picker_vitopure_modes,
                            Arrays.copyOf(descriptionArgs, 2)));
                    return new DurationPicker.DurationPickerHelpBottomSheetDescription(resourceString, spanned, iconRes, title);
                }
            // These shortcut types have no help text and break out to the final return null.
            case OperatingModeChange:
            case DhwBoost:
            case Comfort:
            case Eco:
            case KeepHeatingPhase:
            case VentilationIntensive:
            case VentilationSilent:
            case VentilationComfort:
            case VentilationEco:
            case Holiday:
            case HolidayAtHome:
            case VentilationStandby:
            case VentilationTemporaryShutdown:
            case OverarchingStandby:
                break;
            default:
                ErrorReporter.unexpectedBranch();
                break;
        }
        return null;
    }
}
