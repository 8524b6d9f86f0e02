package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.graphics.h$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsCardKt {
    /**
     * iconColor is always replaced from the theme on the defaults branch, whatever the caller
     * passes.
     */
    public static final void SettingsCard(androidx.compose.ui.d modifier, String title, AirQualityChartData icon, String subtitle, AirQualityChartData subtitleIcon, Integer value, Function0<Unit> onActionClick, long iconColor, float verticalPadding, boolean selected, Function0<Unit> onClick, boolean enabled, String valueText, TitleAccessory accessory, androidx.compose.runtime.a composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.c restartComposer = composer.g(-2032692256);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.I(title) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.I(icon) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.I(subtitle) ? 2048 : 1024;
        }
        int subtitleIconDefault = defaults & 0x10;
        if (subtitleIconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.I(subtitleIcon) ? 16384 : 8192;
        }
        int valueDefault = defaults & 0x20;
        if (valueDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.I(value) ? 131072 : 65536;
        }
        int actionDefault = defaults & 0x40;
        if (actionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.v(onActionClick) ? 1048576 : 524288;
        }
        // Slot 7 (iconColor) is set to 1, meaning unchanged, since the value is overwritten from
        // the theme anyway.
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            // verticalPadding is compared only when it isn't defaulted. A default always counts as
            // changed.
            dirty |= (defaults & 0x100) == 0 && restartComposer.b(verticalPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.a(selected) ? 536870912 : 268435456;
        }
        // The second word holds onClick(0), enabled(1), valueText(2) and accessory(3) in the same
        // 3-bit layout.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (restartComposer.v(onClick) ? 4 : 2) : changed1;
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.a(enabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.I(valueText) ? 256 : 128;
        }
        int accessoryDefault = defaults & 0x2000;
        if (accessoryDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ((changed1 & 0x1000) == 0 ? restartComposer.I(accessory) : restartComposer.v(accessory)) ? 2048 : 1024;
        }
        // The body is skipped only if both words report every slot as unchanged or fixed.
        // 306783378 is the first word's all-unchanged pattern with bit 0 clear.
        if (restartComposer.n(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            restartComposer.v0();
            // Defaults are applied only here. The else branch keeps the caller's values, including
            // iconColor.
            if ((changed & 1) == 0 || restartComposer.c0()) {
                if (iconDefault != 0) {
                    icon = null;
                }
                if (subtitleDefault != 0) {
                    subtitle = null;
                }
                if (subtitleIconDefault != 0) {
                    subtitleIcon = null;
                }
                if (valueDefault != 0) {
                    value = null;
                }
                if (actionDefault != 0) {
                    onActionClick = null;
                }
                iconColor = ((ThemeColors) restartComposer.K(AppThemeKt.colorSchemeLocal)).getIconColor();
                if ((defaults & 0x100) != 0) {
                    // Default padding comes from the dimens local.
                    restartComposer.K(AppThemeKt.windowSizeLocal);
                    verticalPadding = 20.0F;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (accessoryDefault != 0) {
                    accessory = null;
                }
            } else {
                restartComposer.B();
            }
            restartComposer.V();
            // A new holder is made only when the stored value is the empty marker. The two reads
            // come in a fixed order, so swapping them would swap the holders.
            Object objU = restartComposer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) (objU == empty ? MiscAdapter.newHolder(restartComposer) : objU);
            Object objU2 = restartComposer.u();
            SuspendingEventHandler suspendingEventHandler2 = (SuspendingEventHandler) (objU2 == empty ? MiscAdapter.newHolder(restartComposer) : objU2);
            long backgroundColor = ((ThemeColors) restartComposer.K(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            h$a shape = androidx.compose.ui.graphics.h.a;
            // The whole card is clickable over its background. Enabled gates onClick, and the
            // first holder drives this click.
            androidx.compose.ui.d clickableModifier = ClickableModifiersKt.clickable(BackgroundKt.b(androidx.compose.ui.d.a.c, backgroundColor, shape), suspendingEventHandler, ShadowDefaults.create(0.0F, 7, 0L, false), enabled, null, onClick, 24);
            restartComposer.K(AppThemeKt.windowSizeLocal);
            // Horizontal padding is fixed at 16. Vertical padding comes from the parameter, which
            // defaults to 20.
            SettingsComponents.showSlotLayout(LayoutModifiers.padding(clickableModifier, 16.0F, verticalPadding).V0(modifier), ComposableLambdaFactory.create(-426550967, new TitledContentLambda(title, icon, subtitle, subtitleIcon, accessory), restartComposer), null,
                    ComposableLambdaFactory.create(1891434262, new MenuItemContent(value, valueText, selected, onClick, enabled, suspendingEventHandler, suspendingEventHandler2, onActionClick, iconColor), restartComposer), 0.0F, restartComposer,
                    3120, 20);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            // The rerun lambda captures the original changed words and defaults so that defaults
            // resolve the same way again.
            scope.d = new ContentRowLambda(modifier, title, icon, subtitle, subtitleIcon, value, onActionClick, iconColor, verticalPadding, selected, onClick, enabled, valueText, accessory, changed, changed1, defaults);
        }
    }
}
