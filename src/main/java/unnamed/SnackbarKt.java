package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class SnackbarKt {

    /**
     * Draws a full-width, padded, clickable surface with rounded corners. Only onClick is checked
     * for null.
     */
    public static final void SnackbarContainer(androidx.compose.ui.d modifier, float cornerRadius, long backgroundColor, float padding,
            Function0 onClick, ComposableLambdaImpl composableTextLabel, androidx.compose.runtime.a parentComposer, int changed) {
        // A null onClick throws NullPointerException before anything is composed.
        onClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.g(1801547339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.b(cornerRadius) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.v(composableTextLabel) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of slots 0 to 5, and 74898 is 0x12492.
        if (composer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.v0();
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.B();
            }
            composer.V();
            CornerShape shape = CornerShapes.rounded(cornerRadius);
            androidx.compose.ui.d paddedModifier = PaddingModifiers.all(SizeKt.d(modifier, 1.0F), padding);
            // True only when slot 4 says onClick changed (16384). The cached click lambda is then
            // rebuilt.
            boolean z = (0xe000 & dirty) == 16384;
            Object objU = composer.u();
            if (z || objU == androidx.compose.runtime.a.a_2.a) {
                objU = new ActionFunction0(1, onClick);
                composer.o(objU);
            }
            // Only backgroundColor's slot 2 (0x380) is forwarded, and 0xc00000 marks the content
            // slot fixed.
            SurfaceContent2.surface(ClickableModifiers.clickable(15, paddedModifier, null, (Function0) objU, false), shape, backgroundColor, 0L,
                    0.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(-102337178, new ContentSlotLambda(composableTextLabel, 11), composer),
                    composer, dirty & 0x380 | 0xc00000, 120);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            scope.d = new ContentLambda18(modifier, cornerRadius, backgroundColor, padding, onClick, composableTextLabel, changed);
        }
    }

    /**
     * message and onClick must be non-null. When the bit-0 check fails, modifier, cornerRadius,
     * backgroundColor and padding are replaced by the companion modifier, 8,
     * ColorTokens.snackbarBackground and the theme's snackbarPadding.
     */
    public static final void Snackbar(String message, androidx.compose.ui.d modifier, float cornerRadius, long backgroundColor,
            float padding, Function0 onClick, androidx.compose.runtime.a parentComposer, int changed) {
        message.getClass();
        onClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.g(-358437320);
        // 0x25b0 is 0x30 | 0x180 | 0x400 | 0x2000: slots 1 and 2 are fixed, and slots 3 and 4
        // carry only their low bit, so none of these four is compared.
        int dirty = changed | (composer.I(message) ? 4 : 2) | 0x25b0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.v(onClick) ? 131072 : 65536;
        }
        androidx.compose.ui.d currentModifier;
        if (composer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.v0();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.B();
                // ~0xfc00 clears slots 3 and 4, the values that may have been replaced.
                defaultsDirty = dirty & ~0xfc00;
                currentModifier = modifier;
            } else {
                backgroundColor = ColorTokens.snackbarBackground;
                padding = ((AppDimensions) composer.K(AppThemeKt.localDimensions)).snackbarPadding;
                androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
                defaultsDirty = dirty & ~0xfc00;
                currentModifier = companion;
                cornerRadius = 8.0F;
            }
            composer.V();
            // Shifting by 3 moves onClick from slot 5 to slot 4, so 0x20000 becomes 16384. 0x30030
            // marks slots 1 and 5 fixed.
            SnackbarContainer(TestTags.testTag(currentModifier, "SNACKBAR"), cornerRadius, backgroundColor, padding, onClick,
                    ComposableLambdaFactory.composableLambda(851255617, new TextLabelComposable(message, 2), composer), composer,
                    defaultsDirty >> 3 & 0xe000 | 0x30030);
        } else {
            composer.B();
            currentModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            scope.d = new ButtonComposable2(message, currentModifier, cornerRadius, backgroundColor, padding, onClick, changed);
        }
    }
}
