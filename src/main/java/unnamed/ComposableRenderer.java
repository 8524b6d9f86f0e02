/*
 * Packs four unrelated callbacks into one three-argument function, chosen by kind. Kinds 0 to 2
 * are Compose content lambdas: each takes a Composer as its second argument and an Integer change
 * mask as its third, and returns Unit. Any other kind inflates the static temperature gauge layout
 * and returns it as a TemperatureValueWidget. In each Compose branch the mask decides whether
 * content is emitted or the composer skips to the end of the group.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableRenderer implements Function3 {
    /**
     * Set once at construction. The values 0, 1 and 2 pick a Compose branch, and every other value
     * picks the inflation branch.
     */
    public final int kind;

    public ComposableRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {

            case 0 -> {
                androidx.compose.runtime.Composer animationVector1D = (androidx.compose.runtime.Composer) p2;
                p3 = (Integer) p3;
                int changed = ((Number) p3).intValue();
                // Passes two values to shouldExecute: whether bits 0x11 of the mask differ from
                // 16, and bit 0. For example, changed = 16 gives false and 0, while changed = 17
                // gives true and 1. When shouldExecute returns false, the group is skipped.
                if (animationVector1D.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
                    SettingsComponents.resourceTitleItem(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_on_item_title, null, null, null, null, animationVector1D, 0, 1022);
                } else {
                    animationVector1D.skipToGroupEnd();
                }
                Unit unit1 = Unit.INSTANCE;
                return unit1;
            }
            case 1 -> {
                ModifierFactory modifierFactory = (ModifierFactory) p1;
                androidx.compose.runtime.Composer animatedFloat = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                // Calling getClass makes a null first argument fail here, before any composition
                // work.
                modifierFactory.getClass();
                if (animatedFloat.shouldExecute((intValue & 0x11) != 16, intValue & 0x1)) {
                    // The label carries the test tag menu_item_label, and its text color is read
                    // from the theme color scheme consumed through the composer.
                    HeadlineTextKt.LabelText(com.zenbetor.vicare.R.string.screen_settings_option_info_general,
                            TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_label"),
                            ((ThemeColors3) animatedFloat.consume(AppThemeKt.colorSchemeLocal)).getTextColor(), null, animatedFloat, 48, 24);
                } else {
                    animatedFloat.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                p3 = (Integer) p3;
                int i = ((Number) p3).intValue();
                // This branch emits nothing either way. Only the skip path touches the composer.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default -> {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup parent = (ViewGroup) p2;
                boolean attachToParent = (Boolean) p3;
                // Inflates without attaching, so the parent changes only when the third argument
                // asks for it.
                View view = inflater.inflate(com.zenbetor.vicare.R.layout.item_temperature_static_on_gauge, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }

                TemperatureValueWidget widget;
                // The inflated root is cast directly to the widget type. A null view is passed to
                // Errors.throwNullPointer with the name rootView, after which widget stays null.
                if (view != null) {
                    widget = (TemperatureValueWidget) view;
                } else {
                    Errors.throwNullPointer("rootView");
                    widget = null;
                }
                return widget;
            }
        }
    }
}
