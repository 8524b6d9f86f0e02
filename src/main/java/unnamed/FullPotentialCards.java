package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;

public final class FullPotentialCards {
    /**
     * The card is visible only while num is non-null. The remembered index state is seeded from
     * num, or from 0 when num is null.
     */
    public static final void animatedValueCard(Integer num, ScrollOffsetHolder scrollOffsetHolder, androidx.compose.ui.d modifier, Function0 function0, androidx.compose.runtime.a composer, int i) {
        scrollOffsetHolder.getClass();
        androidx.compose.runtime.c cVar = composer.g(619660730);
        int i2 = i | (cVar.I(num) ? 4 : 2) | (cVar.I(scrollOffsetHolder) ? 32 : 16) | 384 | (cVar.v(function0) ? 2048 : 1024);
        boolean z = true;
        androidx.compose.ui.d resolvedModifier;
        // Skip the body when no input changed
        if (cVar.n(i2 & 1, (i2 & 1171) != 1170)) {
            Object u = cVar.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The state is created once per composition slot. A later change of num does not
            // reseed it.
            if (u == empty) {
                u = androidx.compose.runtime.k.a(num != null ? num.intValue() : 0);
                cVar.o(u);
            }
            IndexSelectable settingsFilterImpl = (IndexSelectable) u;
            boolean numChanged = (i2 & 14) == 4;
            Object u2 = cVar.u();
            // The lambda is rebuilt only when num changed or on first composition.
            if (numChanged || u2 == empty) {
                u2 = new LambdaDispatcher3(0, num, settingsFilterImpl);
                cVar.o(u2);
            }
            Function0 function02 = (Function0) u2;
            RememberPlaceholder placeholder = ComposeRememberHelpers.placeholder;
            cVar.q(function02);
            float f = ((ViDimens) cVar.K(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal;
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d padded = Preconditions5.paddingHorizontal(companion, f, 0.0F, 2);
            padded.getClass();
            AnimatedVisibilityKt.e(num == null ? false : z, OffsetModifiers.withOffset(SizeModifiers.fillWidth(padded), new ScrollOffsetProvider(scrollOffsetHolder, 0)), null, null, null,
                    ComposableLambdas.create(496808594, new AnimatedValueCardContent(num, function0, settingsFilterImpl, 0), cVar), cVar, 196608, 28);
            resolvedModifier = companion;
        } else {
            cVar.B();
            resolvedModifier = modifier;
        }
        // Registers a restart lambda so this card can recompose with the same arguments.
        androidx.compose.runtime.g scope = cVar.W();
        if (scope != null) {
            scope.d = new AnimatedLambda(num, scrollOffsetHolder, resolvedModifier, function0, i);
        }
    }

    public static final void fullPotentialCard(int value, int i, androidx.compose.runtime.a composer, androidx.compose.ui.d modifier, Function0 function0) {
        androidx.compose.runtime.c composerImpl2 = composer.g(-2124445462);
        int i2 = (composerImpl2.c(value) ? 4 : 2) | i | (composerImpl2.I(modifier) ? 32 : 16) | (composerImpl2.v(function0) ? 256 : 128);
        // Skip the body when no input changed
        if (composerImpl2.n(i2 & 1, (i2 & 147) != 146)) {
            // Clamps the value to 0..100, so 130 becomes 100 and -5 becomes 0.
            int percentage = kotlin.ranges.a.c(value, 0, 100);
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d cardModifier = TestTags.testTag(
                    modifier.V0(function0 != null ? ClickableModifiers.clickable(15, companion, null, function0, false) : companion),
                    "settings_activate_full_potential_card");
            CardStyle cardStyle = ((ViDimens) composerImpl2.K(AppThemeKt.windowSizeLocal)).cardStyle;
            Cards.card(cardModifier, null, 0L, 0L, null, 1.0F, ComposableLambdas.create(-2123288553, new FullPotentialCardContent(percentage), composerImpl2), composerImpl2, 1572864, 30);
        } else {
            composerImpl2.B();
        }
        androidx.compose.runtime.g scope = composerImpl2.W();
        if (scope != null) {
            scope.d = new ComposableSettingsLambda(value, modifier, function0, i);
        }
    }

    /**
     * Bits 4, 8 and 0x10 of i3 mark f, f2 and j as not passed, so defaults replace them.
     */
    public static final void progressBarCard(int i, androidx.compose.ui.d modifier, float f, float f2, long j, androidx.compose.runtime.a composer, int i2, int i3) {
        androidx.compose.runtime.c composerImpl = composer.g(1401835058);
        int base = i2 | (composerImpl.c(i) ? 4 : 2) | 0x30;
        int heightFlags;
        if ((i3 & 4) == 0 && composerImpl.b(f)) {
            heightFlags = 256;
        } else {
            heightFlags = 128;
        }
        int withHeight = base | heightFlags;
        int strokeFlags;
        if ((i3 & 8) == 0 && composerImpl.b(f2)) {
            strokeFlags = 2048;
        } else {
            strokeFlags = 1024;
        }
        int withStroke = withHeight | strokeFlags;
        int colorFlags;
        if ((i3 & 0x10) == 0 && composerImpl.d(j)) {
            colorFlags = 16384;
        } else {
            colorFlags = 8192;
        }
        int dirty = withStroke | colorFlags;
        int notChanged = 0;
        androidx.compose.ui.d resolvedModifier;
        if (composerImpl.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.v0();
            if ((i2 & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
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
                    FullPotentialDimens dimens = ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).progressBarDimens;
                    dirty &= ~0x380;
                    // Default sizes are 68 for f and 7 for f2. The default color j comes from the
                    // theme's progress color state.
                    f = 68.0F;
                }
                if ((i3 & 8) != 0) {
                    FullPotentialDimens dimens = ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).progressBarDimens;
                    dirty &= ~0x1c00;
                    f2 = 7.0F;
                }
                int colorDefault = i3 & 0x10;
                androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
                if (colorDefault != 0) {
                    j = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).progressColorState).getValue()).value;
                    dirty &= ~0xe000;
                }
                resolvedModifier = companion;
            }
            composerImpl.V();
            // f sets the indicator size; f2 is passed on as the stroke width.
            androidx.compose.ui.d sized = SizeKt.n(resolvedModifier, f);
            long trackColor = ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).getTrackColor();
            int progressChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object u = composerImpl.u();
            // The progress provider is rebuilt only when i changed or on first composition.
            if (progressChanged != 0 || u == androidx.compose.runtime.a.a_2.a) {
                u = new PercentageProvider(i);
                composerImpl.o(u);
            }
            SpinnerIndicators.indicator((Function0) u, sized, j, f2, trackColor, 0, 0.0F, composerImpl, dirty & 0x1c00 | (dirty >> 6 & 0x380 | 0x180000), 0);
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ProgressBarCardRecompose(i, resolvedModifier, f, f2, j, i2, i3);
        }
    }
}
