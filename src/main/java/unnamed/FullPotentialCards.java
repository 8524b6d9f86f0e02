/*
 * Compose functions for the full-potential settings cards. animatedValueCard animates a card in
 * while its value is non-null, and fullPotentialCard draws a card, clickable when given a
 * callback, showing a percentage clamped to 0..100. progressBarCard draws a progress indicator
 * whose size, stroke and colour fall back to defaults. Each function opens a restart group and
 * builds a mask of which arguments changed. It runs its body only when something changed, and on
 * exit registers a lambda that recomposes it with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FullPotentialCards {
    public static final void animatedValueCard(Integer num, ScrollOffsetHolder scrollOffsetHolder, androidx.compose.ui.Modifier modifier, Function0 function0, androidx.compose.runtime.Composer composer, int i) {
        scrollOffsetHolder.getClass();
        androidx.compose.runtime.Composer cVar = composer.startRestartGroup(619660730);
        // Each argument gets a changed flag (4 for num, 32 for the holder, 2048 for the function)
        // or an unchanged flag (2, 16, 1024). 384 sets both modifier bits without comparing the
        // modifier.
        int i2 = i | (cVar.changed(num) ? 4 : 2) | (cVar.changed(scrollOffsetHolder) ? 32 : 16) | 384 | (cVar.changedInstance(function0) ? 2048 : 1024);
        boolean z = true;
        androidx.compose.ui.Modifier resolvedModifier;
        // Skip the body when no input changed
        if (cVar.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The int state starts at num, or at 0 when num is null. It is created only on the
            // first composition and then kept across recompositions.
            Object u = cVar.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (u == empty) {
                u = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(num != null ? num.intValue() : 0);
                cVar.updateRememberedValue(u);
            }
            IndexSelectable settingsFilterImpl = (IndexSelectable) u;
            // True when num's flags read as changed, i.e. the masked bits equal 4; the side-effect
            // lambda is then rebuilt with the new value.
            boolean numChanged = (i2 & 14) == 4;
            Object u2 = cVar.rememberedValue();
            if (numChanged || u2 == empty) {
                u2 = new LambdaDispatcher3(0, num, settingsFilterImpl);
                cVar.updateRememberedValue(u2);
            }
            Function0 function02 = (Function0) u2;
            RememberPlaceholder placeholder = ComposeRememberHelpers.placeholder;
            // The lambda runs as a side effect after this composition is applied, so it sees the
            // current num and int state.
            cVar.recordSideEffect(function02);
            // The horizontal padding comes from the screen-size dimensions in the theme.
            float f = ((ViDimens) cVar.consume(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = Preconditions5.paddingHorizontal(companion, f, 0.0F, 2);
            padded.getClass();
            // The content shows only while num is non-null, and its offset follows the scroll
            // holder.
            AnimatedVisibilityKt.AnimatedVisibility(num == null ? false : z, OffsetModifiers.withOffset(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(padded, 1.0F), new ScrollOffsetProvider(scrollOffsetHolder, 0)), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(496808594, true, new AnimatedValueCardContent(num, function0, settingsFilterImpl, 0), cVar, 54), cVar, 196608, 28);
            // The restart lambda gets the plain Modifier when the body ran and the caller's
            // modifier when it was skipped.
            resolvedModifier = companion;
        } else {
            cVar.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A null scope means nothing needs to be restarted.
        androidx.compose.runtime.ScopeUpdateScope scope = cVar.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedLambda(num, scrollOffsetHolder, resolvedModifier, function0, i));
        }
    }

    public static final void fullPotentialCard(int value, int i, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 function0) {
        androidx.compose.runtime.Composer composerImpl2 = composer.startRestartGroup(-2124445462);
        int i2 = (composerImpl2.changed(value) ? 4 : 2) | i | (composerImpl2.changed(modifier) ? 32 : 16) | (composerImpl2.changedInstance(function0) ? 256 : 128);
        // Skip the body when no input changed
        if (composerImpl2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Clamps the value into 0..100; for example 130 becomes 100 and -5 becomes 0.
            int percentage = kotlin.ranges.RangesKt.coerceIn(value, 0, 100);
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // The click handler is added only when function0 is non-null, and the test tag lets UI
            // tests find the card.
            androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(modifier.then(function0 != null ? ClickableModifiers.clickable(15, companion, null, function0, false) : companion),
                    "settings_activate_full_potential_card");
            ButtonColors2 cardStyle = ((ViDimens) composerImpl2.consume(AppThemeKt.windowSizeLocal)).cards;
            Cards.card(cardModifier, null, 0L, 0L, null, 1.0F, ComposableLambdaKt.rememberComposableLambda(-2123288553, true, new FullPotentialCardContent(percentage), composerImpl2, 54), composerImpl2, 1572864, 30);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableSettingsLambda(value, modifier, function0, i));
        }
    }

    /**
     * i3 is the defaults mask: bits 4, 8 and 0x10 mark f, f2 and j as not supplied by the caller.
     */
    public static final void progressBarCard(int i, androidx.compose.ui.Modifier modifier, float f, float f2, long j, androidx.compose.runtime.Composer composer, int i2, int i3) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1401835058);
        // 0x30 sets the modifier flags without comparing the modifier.
        int base = i2 | (composerImpl.changed(i) ? 4 : 2) | 0x30;
        int heightFlags;
        // A defaulted argument always takes the unchanged flag, whatever value was passed for it.
        if ((i3 & 4) == 0 && composerImpl.changed(f)) {
            heightFlags = 256;
        } else {
            heightFlags = 128;
        }
        int withHeight = base | heightFlags;
        int strokeFlags;
        if ((i3 & 8) == 0 && composerImpl.changed(f2)) {
            strokeFlags = 2048;
        } else {
            strokeFlags = 1024;
        }
        int withStroke = withHeight | strokeFlags;
        int colorFlags;
        if ((i3 & 0x10) == 0 && composerImpl.changed(j)) {
            colorFlags = 16384;
        } else {
            colorFlags = 8192;
        }
        int dirty = withStroke | colorFlags;
        int notChanged = 0;
        androidx.compose.ui.Modifier resolvedModifier;
        // 0x2493 takes the low bit of each argument's field plus bit 0. The body is skipped only
        // when every field reads as unchanged (9362) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i2 is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are kept. The flags of defaulted arguments are
            // cleared.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i3 & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((i3 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (i3 & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                resolvedModifier = modifier;
            } else {
                // Apply default values for parameters not passed by the caller
                if ((i3 & 4) != 0) {
                    FullPotentialDimens dimens = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).fullPotential;
                    dirty &= ~0x380;
                    // Default size is 68.
                    f = 68.0F;
                }
                if ((i3 & 8) != 0) {
                    FullPotentialDimens dimens = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).fullPotential;
                    dirty &= ~0x1c00;
                    // Default stroke is 7.
                    f2 = 7.0F;
                }
                int colorDefault = i3 & 0x10;
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                if (colorDefault != 0) {
                    // The default colour is the theme's progressIndicator colour.
                    j = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).progressIndicator();
                    dirty &= ~0xe000;
                }
                resolvedModifier = companion;
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(resolvedModifier, f);
            long trackColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getTrackColor();
            // The percentage provider is rebuilt only when i's flags read as changed, or on the
            // first composition.
            int progressChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object u = composerImpl.rememberedValue();
            if (progressChanged != 0 || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new PercentageProvider(i);
                composerImpl.updateRememberedValue(u);
            }
            // Flags passed on to the indicator: the stroke bits stay in place, the colour bits
            // shift down by 6 into the third slot, and the fixed bits 0x180000 are added.
            SpinnerIndicators.indicator((Function0) u, sized, j, f2, trackColor, 0, 0.0F, composerImpl, dirty & 0x1c00 | (dirty >> 6 & 0x380 | 0x180000), 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierContentLambda(i, resolvedModifier, f, f2, j, i2, i3));
        }
    }
}
