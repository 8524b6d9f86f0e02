/*
 * One Function3 that does one of four jobs, picked by kind. Kinds 0, 1 and 2 are composable bodies
 * called with a scope, a Composer and an int of change flags. They emit the devices section
 * header, the hysteresis-off settings title item, or a menu item's chevron end icon, and kinds 0
 * and 2 attach a test tag. Any other kind is a view-inflation callback taking an inflater, a
 * parent and an attach flag, and it returns the inflated static temperature item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class ComposableLambda implements Function3 {
    public final int kind;

    public ComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        boolean defaultResult = false;
        switch (kind) {
            case 0:
                {
                    ModifierProvider modifierProvider = (ModifierProvider) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    // A null scope throws here, before anything is emitted.
                    modifierProvider.getClass();
                    // The body runs when the flags masked by 0x11 differ from 16. When they equal
                    // 16, false is passed and the outcome rests on the composer and bit 0, which
                    // is passed separately; a false result skips the group.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultResult, intValue & 1)) {
                        String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_devices, composer);
                        HeaderText.sectionHeader(
                                TestTagKt.testTag(modifier, "battery_cascade_header_devices_title"), title, null,
                                null, composer, 6, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ModifierFactory modifierFactory = (ModifierFactory) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    modifierFactory.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultResult, intValue & 1)) {
                        SettingsComponents.resourceTitleItem(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_off_item_title, null,
                                null, null, null, composer, 0, 1022);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.RowScope composerScope2 = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    composerScope2.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultResult, intValue & 1)) {
                        ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right,
                                TestTagKt.testTag(modifier, "menu_item_end_icon"), null, 0L, 0.0F, composer, 48,
                                28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) first;
                    ViewGroup viewGroup = (ViewGroup) second;
                    boolean attachToParent = (Boolean) third;
                    layoutInflater.getClass();
                    viewGroup.getClass();
                    // Inflating with attach set to false returns the new root view itself. It is
                    // added to the parent by hand only when the third argument asks, so the result
                    // is always the inflated view, never the parent.
                    View inflate = layoutInflater.inflate(com.zenbetor.vicare.R.layout.item_temperature_static,
                            viewGroup, false);
                    if (attachToParent) {
                        viewGroup.addView(inflate);
                    }
                    TemperatureValueWidget temperatureValueWidget;
                    // A null inflation result is reported through Errors.throwNullPointer with the
                    // name rootView. A root that is not a TemperatureValueWidget fails the cast
                    // with ClassCastException.
                    if (inflate != null) {
                        temperatureValueWidget = (TemperatureValueWidget) inflate;
                    } else {
                        Errors.throwNullPointer("rootView");
                        temperatureValueWidget = null;
                    }
                    return temperatureValueWidget;
                }
        }
    }
}
