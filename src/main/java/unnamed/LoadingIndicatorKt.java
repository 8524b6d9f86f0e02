/*
 * Draws a loading indicator in Compose. LoadingIndicator places content at the top centre of a
 * container driven by the given state, and IndicatorGraphic paints a fixed-size block in the theme
 * icon tint. Both functions follow the restart-group pattern: derive dirty bits from changed
 * arguments, skip when nothing changed, and register a scope update that calls the function again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;

public final class LoadingIndicatorKt {

    // Indicator width derived from its height of 25.
    public static final float indicatorWidth;

    static {
        // Works out to about 20.71; IndicatorGraphic pairs it with a height of 25.
        indicatorWidth = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void LoadingIndicator(ValueHolder9 state, androidx.compose.ui.Modifier backgroundModifier, long background,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1776202187);
        // State contributes 4 or 2 and the modifier 32 or 16, depending on whether each changed.
        // The background slot is set to 0x80 instead of being compared.
        int dirty = (group.changed(state) ? 4 : 2) | changed | (group.changed(backgroundModifier) ? 32 : 16) | 0x80;
        int changedFlag = 1;
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            group.startDefaults();
            int flags;
            // The passed background is kept only when the caller marked defaults as applied and
            // they are still valid; otherwise the default replaces it. Either way, the
            // background's dirty bits are cleared.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // default used when the caller passes none
                background = 9205357640488583168L;
            }
            group.endDefaults();
            int stateFlags = flags & 0xe;
            int stateChanged = stateFlags != 4 ? 0 : changedFlag;
            Object remembered = group.rememberedValue();
            // The animation modifier is rebuilt only when state changed (state bits equal 4) or
            // nothing is remembered yet, so recompositions reuse one instance.
            if (stateChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AnimationModifier(state, 4);
                group.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier contentModifier = AnimationModifierKt.withInputHandlerEnabled(backgroundModifier, false, (Function1) remembered);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new IndicatorContent(background, contentModifier), group, 54);
            AlignedContainerKt.AlignedContainer(state, Alignment.Companion.getTopCenter(), content, group, stateFlags | 0x1b0);
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart scope captures the resolved background, which can differ from the value
            // first passed.
            scope.updateScope(new BackgroundScopeUpdate(state, backgroundModifier, background, changed));
        }
    }

    public static final void IndicatorGraphic(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier backgroundModifier) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 0 of defaults means no modifier was given. The dirty bits then mark it as static,
        // and Modifier.Companion is used instead.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (group.changed(backgroundModifier) ? 4 : 2) | changed;
        }
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                backgroundModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(backgroundModifier, indicatorWidth, 25.0F);
            long color = ((ThemeColors) group.consume(SelectionColorsLocal.local)).iconTint;
            // The spacer takes the indicator size and fills its area behind the content with the
            // tint colour.
            SpacerKt.Spacer(OrientationUpdater.drawBehind(sized, new ColorDrawBehind(color)), group, 0);
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(backgroundModifier, changed, defaults));
        }
    }
}
