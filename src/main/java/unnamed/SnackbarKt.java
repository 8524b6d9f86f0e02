/*
 * Renders a snackbar as a full-width, padded, clickable surface with rounded corners and a text
 * label. Snackbar fills in theme values for corner radius, background color and padding, wraps
 * message in a remembered text lambda tagged "SNACKBAR", and passes everything to
 * SnackbarContainer, which builds the shape and the surface. Both skip their body when every
 * argument slot reads same or static, and both register a restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SnackbarKt {

    public static final void SnackbarContainer(androidx.compose.ui.Modifier modifier, float cornerRadius, long backgroundColor, float padding,
            Function0 onClick, ComposableLambdaImpl composableTextLabel, androidx.compose.runtime.Composer parentComposer, int changed) {
        // A null onClick throws NullPointerException here, before any group is started.
        onClick.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1801547339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(cornerRadius) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(composableTextLabel) ? 131072 : 65536;
        }
        // 0x12493 checks the force bit and the low bit of slots 0-5. The body is skipped only when
        // all six slots are same or static and the force bit is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // No argument has a default here, so the defaults group holds nothing. On a forced
            // recomposition with valid defaults it is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            CornerShape shape = CornerShapes.rounded(cornerRadius);
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxWidth(modifier, 1.0F), padding);
            // The click wrapper is rebuilt only when onClick's slot (bits 13-15) reads different
            // (16384), or when nothing is remembered yet.
            boolean z = (0xe000 & dirty) == 16384;
            Object objU = composer.rememberedValue();
            if (z || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objU = new ActionFunction0(1, onClick);
                composer.updateRememberedValue(objU);
            }
            // dirty & 0x380 forwards backgroundColor's slot, which is also slot 2 of surface.
            // 0xc00000 marks the content lambda in slot 7 as static. 120 sets bits 3-6, marking
            // the four arguments between the color and the content as defaulted.
            SurfaceContent2.surface(ClickableModifiers.clickable(15, paddedModifier, null, (Function0) objU, false), shape, backgroundColor, 0L,
                    0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-102337178, true, new ContentSlotLambda(composableTextLabel, 11), composer, 54),
                    composer, dirty & 0x380 | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda18(modifier, cornerRadius, backgroundColor, padding, onClick, composableTextLabel, changed));
        }
    }

    public static final void Snackbar(String message, androidx.compose.ui.Modifier modifier, float cornerRadius, long backgroundColor,
            float padding, Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed) {
        // Both message and onClick are null-checked before any group starts.
        message.getClass();
        onClick.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-358437320);
        // 0x25b0 presets slots 1-4 (modifier, cornerRadius, backgroundColor and padding) to same
        // or static. As a result, only message, onClick and the force bit can cause execution.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | 0x25b0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        androidx.compose.ui.Modifier currentModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // On a forced recomposition with valid defaults, the incoming values are kept.
            // Otherwise the caller's modifier, cornerRadius, backgroundColor and padding are all
            // replaced, whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0xfc00 clears slots 3 and 4, which hold the state of backgroundColor and
                // padding.
                defaultsDirty = dirty & ~0xfc00;
                currentModifier = modifier;
            } else {
                backgroundColor = ColorTokens.snackbarBackground;
                padding = ((ViDimens) composer.consume(AppThemeKt.localDimensions)).snackbarPadding;
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                defaultsDirty = dirty & ~0xfc00;
                currentModifier = companion;
                cornerRadius = 8.0F;
            }
            composer.endDefaults();
            // Shifting right by 3 and masking with 0xe000 moves onClick from slot 5 to slot 4, its
            // position in SnackbarContainer. 0x30030 marks cornerRadius (slot 1) and the label
            // lambda (slot 5) as static. The modifier, backgroundColor and padding slots stay 0,
            // so SnackbarContainer compares those itself.
            SnackbarContainer(TestTagKt.testTag(currentModifier, "SNACKBAR"), cornerRadius, backgroundColor, padding, onClick,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(851255617, true, new TextLabelComposable(message, 2), composer, 54), composer,
                    defaultsDirty >> 3 & 0xe000 | 0x30030);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values, because the parameters were
            // overwritten above when defaults ran.
            scope.updateScope(new ButtonComposable2(message, currentModifier, cornerRadius, backgroundColor, padding, onClick, changed));
        }
    }
}
