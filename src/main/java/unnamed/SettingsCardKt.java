/*
 * Renders a settings row as a composable card: a theme background, a clickable area, padding, then
 * a title slot (title, icon, subtitle, subtitle icon, accessory) and a trailing slot (value, value
 * text, selection state, action and click handlers). Before drawing, each parameter's change state
 * is folded into the dirty and dirty1 bit words; the body is skipped when nothing differs,
 * otherwise omitted parameters get their defaults inside startDefaults/endDefaults. A restart
 * lambda is registered at the end so the card can be recomposed on its own.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsCardKt {
    public static final void SettingsCard(androidx.compose.ui.Modifier modifier, String title, AirQualityChartData icon, String subtitle, AirQualityChartData subtitleIcon, Integer value, Function0<Unit> onActionClick, long iconColor, float verticalPadding, boolean selected, Function0<Unit> onClick, boolean enabled, String valueText, TitleAccessory accessory, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-2032692256);
        int dirty = changed;
        // Each parameter owns a three-bit slot after force bit 0: modifier uses bits 1–2 (mask 6),
        // title bits 4–5 (0x30). A value of 4 means different, 2 means same, and it is filled in
        // only when the caller left the slot empty.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        // A defaulted parameter gets both low bits of its slot (0x180 for icon), the static state,
        // because its value is supplied here rather than compared.
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        }
        int subtitleIconDefault = defaults & 0x10;
        if (subtitleIconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(subtitleIcon) ? 16384 : 8192;
        }
        int valueDefault = defaults & 0x20;
        if (valueDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(value) ? 131072 : 65536;
        }
        int actionDefault = defaults & 0x40;
        if (actionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onActionClick) ? 1048576 : 524288;
        }
        // iconColor is not compared; its slot is set to the same state, 0x400000.
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            // When verticalPadding is defaulted (defaults bit 0x100) it is marked same without a
            // comparison.
            dirty |= (defaults & 0x100) == 0 && restartComposer.changed(verticalPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(selected) ? 536870912 : 268435456;
        }
        // The second word holds the slots that do not fit in the first: onClick, enabled,
        // valueText and accessory.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (restartComposer.changedInstance(onClick) ? 4 : 2) : changed1;
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(valueText) ? 256 : 128;
        }
        int accessoryDefault = defaults & 0x2000;
        if (accessoryDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // Bit 0x1000, the third bit of accessory's slot, selects identity comparison through
            // changedInstance instead of equality through changed.
            dirty1 |= ((changed1 & 0x1000) == 0 ? restartComposer.changed(accessory) : restartComposer.changedInstance(accessory)) ? 2048 : 1024;
        }
        // The masks keep the force bit and the low bit of every slot; the body is skipped only
        // when force is clear and that low bit is set in every slot (same or static). Example: a
        // different title puts 32 in its slot, bit 4 stays clear, the masked value differs from
        // 0x12492492 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // Defaults are computed unless bit 0 of changed is set and the stored defaults are
            // still valid; in that case the defaults group is skipped.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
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
                iconColor = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getIconColor();
                if ((defaults & 0x100) != 0) {
                    // Default padding comes from the dimens local.
                    restartComposer.consume(AppThemeKt.windowSizeLocal);
                    verticalPadding = 20.0F;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (accessoryDefault != 0) {
                    accessory = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // Remembered values are read by position: the first read gives the handler used by the
            // click modifier, the second one passed only to the trailing slot. Composer.Empty
            // marks a first composition, when MiscAdapter.newHolder supplies a new one; the read
            // order must stay fixed between compositions.
            Object objU = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) (objU == empty ? MiscAdapter.newHolder(restartComposer) : objU);
            Object objU2 = restartComposer.rememberedValue();
            SuspendingEventHandler suspendingEventHandler2 = (SuspendingEventHandler) (objU2 == empty ? MiscAdapter.newHolder(restartComposer) : objU2);
            long backgroundColor = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // Background and click handling are applied before the padding that follows, so the
            // padded area is tinted and clickable; enabled gates the click.
            androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickable(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, backgroundColor, shape), suspendingEventHandler, ShadowDefaults.create(0.0F, 7, 0L, false), enabled, null, onClick, 24);
            restartComposer.consume(AppThemeKt.windowSizeLocal);
            // The caller's modifier is chained after the internal padding, background and click;
            // the title slot captures the title, icons, subtitle and accessory, the trailing slot
            // the value, selection, handlers and iconColor.
            SettingsComponents.showSlotLayout(LayoutModifiers.padding(clickableModifier, 16.0F, verticalPadding).then(modifier), ComposableLambdaKt.rememberComposableLambda(-426550967, true, new TitledContentLambda(title, icon, subtitle, subtitleIcon, accessory), restartComposer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1891434262, true, new MenuItemContent(value, valueText, selected, onClick, enabled, suspendingEventHandler, suspendingEventHandler2, onActionClick, iconColor), restartComposer, 54), 0.0F, restartComposer,
                    3120, 20);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope means this group can restart; ContentRowLambda re-calls SettingsCard
        // with the current argument values and the original changed, changed1 and defaults words.
        if (scope != null) {
            scope.updateScope(new ContentRowLambda(modifier, title, icon, subtitle, subtitleIcon, value, onActionClick, iconColor, verticalPadding, selected, onClick, enabled, valueText, accessory, changed, changed1, defaults));
        }
    }
}
