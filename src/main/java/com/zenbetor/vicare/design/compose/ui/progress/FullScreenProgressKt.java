/*
 * Two composables draw a progress layer over a screen. FullScreenProgress places the caller's
 * content in a top-start Box and then adds an AnimatedVisibility after it, which fades a layer
 * built by ColoredProgressContent in and out over that content. Visibility is held in a remembered
 * MutableTransitionState. A remembered FullScreenProgressEffect, built from state, delayShow and
 * that transition state, is launched through ComposeRememberHelpers keyed on state.
 * ProgressIndicatorBackground is a separate composable that fills all available size with a
 * surface of the given color. Both use Compose restart groups and change bitmasks so they can skip
 * work or recompose on their own.
 */
package com.zenbetor.vicare.design.compose.ui.progress;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppThemeKt;
import unnamed.ColorValue;
import unnamed.NodeUpdater;
import unnamed.ProgressIndicatorContent;
import unnamed.ComposeRememberHelpers;
import unnamed.ThemeColors3;
import unnamed.ColoredProgressContent;
import androidx.compose.animation.core.MutableTransitionState;
import unnamed.FullScreenProgressRestart;
import unnamed.MenuIconContent;
import unnamed.SurfaceContent2;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FullScreenProgressKt
{
    /**
     * Full screen progress indicator to show progress of an action.
     * The progress is shown above the given content.
     *
     * @param state      whether the progress should be shown.
     * @param modifier   to be applied to the layout of the progress bar.
     * @param delayShow  a delay to wait until the progress will be shown. If the progress
     *  should be shown immediately, initialize with 0.
     * @param color      color of the progress screen overlay.
     * @param content    the content of the current scope to be placed below progress.
     */
    public static final void FullScreenProgress(
            boolean state,
            Modifier modifier,
            long delayShow,
            long color,
            ComposableLambdaImpl content,
            androidx.compose.runtime.Composer parentComposer,
            int changed,
            int defaults)
    {
        // Each tracked argument has a 3-bit slot in changed and dirty, and bit 0 forces execution.
        // Within a slot, 2 means unchanged, 4 means changed and 6 means static. When the caller
        // leaves a slot at zero, it is filled here by asking the composer.
        Composer composer = parentComposer.startRestartGroup(2121887491);
        int dirtyBase;
        if((changed & 6) == 0) {
            dirtyBase = (composer.changed(state) ? 4 : 2) | changed;
        }
        else {
            dirtyBase = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        // A defaulted modifier is marked static (48) without being compared, since it is replaced
        // by Modifier.Companion below.
        if(modifierDefault != 0) {
            dirtyBase |= 48;
            modifier2 = modifier;
        }
        else if((changed & 48) == 0) {
            modifier2 = modifier;
            dirtyBase |= composer.changed(modifier) ? 32 : 16;
        }
        else {
            modifier2 = modifier;
        }
        int delayDefault = defaults & 4;
        // A defaulted delay is likewise marked static (384), since it becomes 50 below.
        if(delayDefault != 0) {
            dirtyBase |= 384;
        }
        else if((changed & 384) == 0) {
            dirtyBase |= composer.changed(delayShow) ? 256 : 128;
        }
        // The slot at 3072 is always marked static, so color and content are tracked in the next
        // two slots, 24576 and 196608.
        int dirty = dirtyBase | 3072;
        if((changed & 24576) == 0) {
            int colorBits;
            // A defaulted color (defaults bit 16) is recorded as unchanged (8192) rather than
            // compared, because its value is taken from the theme.
            if((defaults & 16) == 0 && composer.changed(color)) {
                colorBits = 16384;
            }
            else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        if((changed & 196608) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 and the unchanged bit of every slot. With all arguments
        // unchanged or static and no forced run, dirty & 74899 equals 74898 and the body is
        // skipped; any changed slot makes the two values differ.
        if(composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composer.startDefaults();
            // Defaults were already resolved and are still valid, so they are kept; -57345 clears
            // bits 13 to 15, the color slot, when the color came from the theme.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            else {
                // Defaults are resolved here: Modifier.Companion, a delay of 50, and for color the
                // theme overlay color at 70% alpha, after which the color slot bits are cleared.
                if(modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                delayShow = delayDefault != 0 ? 50L : delayShow;
                if((defaults & 16) != 0) {
                    color = ColorValue.withAlpha(0.7f, ((ThemeColors3)composer.consume(AppThemeKt.localColorScheme)).overlayColor());
                    dirty &= -57345;
                }
            }
            composer.endDefaults();
            // The transition state is remembered once for this call site, so its initial value is
            // fixed at the first composition and later state arguments do not recreate it.
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if(remembered == empty) {
                // With a delay the progress starts hidden.
                remembered = new MutableTransitionState<>(delayShow > 0L ? false : state);
                composer.updateRememberedValue(remembered);
            }
            MutableTransitionState<Boolean> visibleState = (MutableTransitionState<Boolean>)remembered;
            Boolean stateKey = state;
            // The effect object is rebuilt when the state slot reports a change (4), when the
            // delay slot reports a change (256), or when the transition state is a different
            // instance; otherwise the cached one is reused.
            boolean invalid = (dirty & 14) == 4 | (dirty & 896) == 256 | (dirty & 7168) == 2048 | composer.changedInstance(visibleState);
            Object effect = composer.rememberedValue();
            if(invalid || effect == empty) {
                effect = new FullScreenProgressEffect(state, delayShow, 0L, visibleState);
                composer.updateRememberedValue(effect);
            }
            // The effect is launched keyed on the boxed state, and it carries the state, delay and
            // transition state given to it above.
            ComposeRememberHelpers.rememberCoroutine1(composer, stateKey, (Function2)effect);
            // Top-start alignment with propagateMinConstraints false, the same policy a plain Box
            // uses.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // The emitted layout node needs an applier; without one, invalidApplier reports the
            // error, and the throw only satisfies the compiler.
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and then brought up to date by the setters below.
            if(composer.getInserting()) {
                composer.createNode(function0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier3, ComposeUiNode.Companion.getSetModifier());
            // Content is emitted before the overlay, so the overlay is drawn above it. The content
            // slot (bits 16 to 18) is shifted into slot 0; for example, 131072 >> 15 & 14 gives 4,
            // meaning changed.
            content.invoke(composer, dirty >> 15 & 14);
            // The layer's visibility follows visibleState with a fade in and a fade out.
            // ColoredProgressContent gets the resolved color, and its lambda is remembered under a
            // fixed key.
            AnimatedVisibilityKt.AnimatedVisibility(visibleState, null, ComposeJavaInterop.fadeIn(), ComposeJavaInterop.fadeOut(), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1796849567, true, new ColoredProgressContent(color), composer, 54), composer, 200064, 18);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The restart object captures
        // the arguments, including the resolved modifier and delay, together with the original
        // changed and defaults.
        ScopeUpdateScope localG = composer.endRestartGroup();
        if(localG != null) {
            localG.updateScope(new FullScreenProgressRestart(state, modifier2, delayShow, color, content, changed, defaults));
        }
    }

    /**
     * Background of the progress indicator, filling the available size with the given color.
     *
     * @param modifier not applied; the background always fills the maximum size.
     * @param color    color to be used as the progress background.
     */
    public static final void ProgressIndicatorBackground(Modifier modifier, long color, androidx.compose.runtime.Composer parentComposer, int changed)
    {
        Composer composer = parentComposer.startRestartGroup(1510899360);
        // The modifier slot is forced to static (6) and only color is compared. For example,
        // changed 0 with an unchanged color gives dirty 22, and 22 & 0x13 equals 18, so the body
        // is skipped unless bit 0 is set.
        int dirty = changed | 6 | (composer.changed(color) ? 32 : 16);
        if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The surface always fills the maximum size from Modifier.Companion. The color slot
            // (bits 4 to 6) is shifted into the surface's third slot (bits 7 to 9), so a changed
            // color, 32, becomes 256.
            SurfaceContent2.surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, color, 0L, 0.0f, 0.0f, null, ProgressIndicatorContent.content, composer, dirty << 3 & 896 | 12582912, 122);
            // After a run, the restart object receives Modifier.Companion rather than the caller's
            // modifier.
            modifier = Modifier.Companion;
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope localG = composer.endRestartGroup();
        if(localG != null) {
            localG.updateScope(new MenuIconContent(modifier, color, changed));
        }
    }
}
