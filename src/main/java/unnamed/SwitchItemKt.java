/*
 * Composable switch that fills in omitted parameters and hands the drawing to ThemedCheckbox. The
 * caller marks omitted arguments in defaultStates and parameter changes it already knows in i.
 * SwitchItem turns these into a dirty mask and skips when nothing relevant changed. Otherwise it
 * builds colors from the app theme and switch tokens, plus a thumb lambda. The recompose lambda
 * registered at the end receives the resolved values together with the original masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class SwitchItemKt {

    public static final void SwitchItem(androidx.compose.ui.Modifier modifier, boolean state, Function1<? super Boolean, Unit> onStateChange,
            boolean enabled, SuspendingEventHandler eventHandler, ThemeColors2 colors,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> thumbContent,
            androidx.compose.runtime.Composer composer, int i, int defaultStates) {
        androidx.compose.runtime.Composer scopeComposer = composer.startRestartGroup(-374488979);
        // Bit 1 of defaultStates means modifier was omitted. Its slot bits are then set directly
        // instead of being compared, and Modifier.Companion is used in the defaults branch.
        int bitState = defaultStates & 1;
        int stateValue;
        androidx.compose.ui.Modifier resolvedModifier;
        if (bitState != 0) {
            stateValue = i | 6;
            resolvedModifier = modifier;
        } else if ((i & 6) == 0) {
            resolvedModifier = modifier;
            stateValue = (scopeComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            resolvedModifier = modifier;
            stateValue = i;
        }

        // Each slot is compared only when the caller left its bits at zero in i.
        if ((i & 48) == 0) {
            stateValue |= scopeComposer.changed(state) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            stateValue |= scopeComposer.changedInstance(onStateChange) ? 256 : 128;
        }

        // Bit 8 of defaultStates means enabled was omitted, and it becomes true in the defaults
        // branch.
        int defaultEnabled = defaultStates & 8;
        if (defaultEnabled != 0) {
            stateValue |= 3072;
        } else if ((i & 3072) == 0) {
            stateValue |= scopeComposer.changed(enabled) ? 2048 : 1024;
        }

        // Bit 16 of defaultStates marks eventHandler as omitted, so its slot bits are set
        // directly.
        int defaultEventHandler = defaultStates & 16;
        SuspendingEventHandler resolvedEventHandler;
        if (defaultEventHandler != 0) {
            stateValue |= 24576;
            resolvedEventHandler = eventHandler;
        } else if ((i & 24576) == 0) {
            resolvedEventHandler = eventHandler;
            stateValue |= scopeComposer.changed(eventHandler) ? 16384 : 8192;
        } else {
            resolvedEventHandler = eventHandler;
        }

        // Fixed bits fill the colors and thumbContent slots instead of comparing those parameters.
        int dirty = stateValue | 1638400;
        ThemeColors2 resolvedColors;
        Function2 resolvedThumbContent;
        // The body runs unless every masked slot reports unchanged. Otherwise skipToGroupEnd keeps
        // the last output, and the passed colors and thumbContent are recorded for the restart.
        if (scopeComposer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            scopeComposer.startDefaults();
            int skipBits;
            // If the caller says defaults were already applied and they are still valid, the
            // passed values are used as they are. Otherwise each omitted parameter is filled in
            // below.
            if ((i & 1) != 0 && !scopeComposer.getDefaultsInvalid()) {
                scopeComposer.skipToGroupEnd();
                skipBits = dirty & -458753;
                resolvedColors = colors;
                resolvedThumbContent = thumbContent;
            } else {
                resolvedModifier = bitState != 0 ? androidx.compose.ui.Modifier.Companion : resolvedModifier;

                if (defaultEnabled != 0) {
                    enabled = true;
                }

                if (defaultEventHandler != 0) {
                    // Uses the value in the current remembered slot, or MiscAdapter.newHolder when
                    // the slot is empty.
                    Object remembered = scopeComposer.rememberedValue();
                    resolvedEventHandler = (SuspendingEventHandler) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? MiscAdapter.newHolder(scopeComposer) : remembered);
                }

                // In this branch the colors come from AppTheme, so any colors argument is replaced
                // by the ThemeColors2 built below. Likewise, thumbContent is replaced by the
                // lambda created afterwards.
                long checkedColor = AppTheme.colors(scopeComposer).getAccent();
                long onCheck = AppTheme.colors(scopeComposer).onAccentColor();
                long onButton = AppTheme.colors(scopeComposer).getBackground();
                long value = AppTheme.colors(scopeComposer).accent();
                long background = AppTheme.colors(scopeComposer).getBackground();
                long disabledColor = AppTheme.colors(scopeComposer).onAccentColor();
                long disabledThumb = AppTheme.colors(scopeComposer).disabledColor();
                long disabledBorder = AppTheme.colors(scopeComposer).getBorder();
                long borderColor = AppTheme.colors(scopeComposer).getOutlineColor();
                long secondaryColor = AppTheme.colors(scopeComposer).getSecondaryColor();
                long outline = AppTheme.colors(scopeComposer).getOutlineColor();
                long primary = AppTheme.colors(scopeComposer).getBorder();
                long iconColor = ColorResolver.resolve(SwitchTokens.iconColor, scopeComposer);
                long uncheckedIconColor = ColorResolver.resolve(SwitchTokens.uncheckedIconColor, scopeComposer);
                long disabledTrack = ColorResolver.resolve(SwitchTokens.disabledTrackColor, scopeComposer);
                // Each disabled track color starts from a token color and applies the token
                // opacity. The result then goes through compositeOver with the background from
                // colorValuesLocal, which gives the value stored in ThemeColors2.
                long disabledTrackWithAlpha = ColorValue.withAlpha(SwitchTokens.disabledTrackOpacity, disabledTrack);
                CompositionLocal colorValuesLocal = ColorResolver.colorValuesLocal;
                long disabledTrackComposite = CancellationFactory.compositeOver(disabledTrackWithAlpha, ((ColorValues) scopeComposer.consume(colorValuesLocal)).background);
                long disabledUncheckedTrack = ColorResolver.resolve(SwitchTokens.disabledUncheckedTrackColor, scopeComposer);
                long disabledUncheckedComposite = CancellationFactory.compositeOver(ColorValue.withAlpha(SwitchTokens.disabledUncheckedTrackOpacity, disabledUncheckedTrack), ((ColorValues) scopeComposer.consume(colorValuesLocal)).background);

                resolvedColors = new ThemeColors2(checkedColor, onButton, background, iconColor, onCheck, value, disabledColor, uncheckedIconColor, disabledThumb, borderColor, outline, disabledTrackComposite, disabledBorder, secondaryColor, primary, disabledUncheckedComposite);
                // -458753 is the complement of 0x70000, so this clears that three-bit slot group
                // before the mask is shifted for ThemedCheckbox.
                skipBits = dirty & -458753;
                // The thumb lambda captures the current enabled and state values through
                // SwitchThumbContent.
                resolvedThumbContent = ComposableLambdaKt.rememberComposableLambda(-732292290, true, new SwitchThumbContent(enabled, state), scopeComposer, 54);
            }
            scopeComposer.endDefaults();

            int shiftedBits = skipBits << 6;

            // The shifts move each resolved parameter's bits from this function's slot order to
            // ThemedCheckbox's order, where state comes first and onStateChange second.
            ThemedCheckboxKt.ThemedCheckbox(state, onStateChange, resolvedModifier, resolvedThumbContent, enabled, resolvedColors, resolvedEventHandler, scopeComposer,
                    3670016 & shiftedBits | (skipBits << 3 & 57344 | (skipBits >> 3 & 126 | shiftedBits & 896 | 3072)));
        } else {
            scopeComposer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedThumbContent = thumbContent;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = scopeComposer.endRestartGroup();

        if (scope != null) {
            // Passing the original i and defaultStates lets a restart resolve the defaults the
            // same way again.
            scope.updateScope(new SwitchItemRecompose(resolvedModifier, state, onStateChange, enabled, resolvedEventHandler, resolvedColors, resolvedThumbContent, i, defaultStates));
        }
    }
}
