/*
 * ProgressOverlay lays out the caller's content in a top-start Box tagged "ProgressOverlay" and
 * then adds an AnimatedVisibility sized with matchParentSize, so the fading layer covers the area
 * the content occupies. The layer is built by SizeBoxedContent from a shape, which defaults to a
 * rectangle, and a color. Visibility uses the same scheme as FullScreenProgress: a remembered
 * MutableTransitionState that starts hidden when delayShow is positive, and a remembered
 * FullScreenProgressEffect launched through ComposeRememberHelpers keyed on state. Change bitmasks
 * let the function skip when nothing tracked has changed, and a restart object lets it recompose
 * alone.
 */
package com.zenbetor.vicare.design.compose.ui.progress;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.NodeUpdater;
import unnamed.SizeBoxedContent;
import unnamed.ProgressOverlayRestart;
import unnamed.AppThemeKt;
import unnamed.ColorValue;
import unnamed.ComposeRememberHelpers;
import unnamed.ThemeColors3;
import androidx.compose.animation.core.MutableTransitionState;
import unnamed.OutlineFactory;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ProgressOverlayKt
{
    /**
     * Progress indicator shown as an overlay of the caller content.
     *
     * @param state      intended to show the progress indicator
     * @param modifier   to be applied to the layout of the progress bar
     * @param delayShow  a delay to wait until the progress will be shown
     * @param color      color of the progress indicator; replaced by the theme's color
     *                   at 70% alpha when defaults are applied
     * @param shape      the shape to be used for the progress overlay.
     *                   Indicates the outer border at the progress overlay.
     * @param content    content to be placed below the progress bar
     */
    public static final void ProgressOverlay(boolean state, Modifier modifier, long delayShow, long color,
                                             OutlineFactory shape, ComposableLambdaImpl content,
                                             androidx.compose.runtime.Composer parentComposer, int changed, int defaults)
    {
        // The slots are state 6, modifier 48, delayShow 384, an always-static slot 3072, color
        // 24576, shape 196608 and content 1572864. In each slot, 2 means unchanged, 4 changed and
        // 6 static, and bit 0 forces a run.
        Composer composer = parentComposer.startRestartGroup(581227178);
        int dirtyBase;
        if((changed & 6) == 0) {
            dirtyBase = (composer.changed(state) ? 4 : 2) | changed;
        }
        else {
            dirtyBase = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if(modifierDefault != 0) {
            // A defaulted modifier is marked static without being compared, since it becomes
            // Modifier.Companion below.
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
        if(delayDefault != 0) {
            // A defaulted delay is marked static, since it becomes 50 below.
            dirtyBase |= 384;
        }
        else if((changed & 384) == 0) {
            dirtyBase |= composer.changed(delayShow) ? 256 : 128;
        }
        int dirty = dirtyBase | 3072;
        if((changed & 24576) == 0) {
            // Color is not compared with the composer. When the caller leaves its slot empty, it
            // is recorded as unchanged (11264 is 3072 plus 8192).
            dirty = dirtyBase | 11264;
        }
        int shapeDefault = defaults & 32;
        OutlineFactory shape2;
        if(shapeDefault != 0) {
            // A defaulted shape is marked static (196608), since it is replaced by the rectangle
            // shape below.
            dirty |= 196608;
            shape2 = shape;
        }
        else if((changed & 196608) == 0) {
            shape2 = shape;
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        else {
            shape2 = shape;
        }
        if((changed & 1572864) == 0) {
            // Content is compared by instance, giving 1048576 when it differs and 524288 when it
            // is the same.
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599187 (0x92493) keeps bit 0 and the unchanged bit of all seven slots. The body is
        // skipped only when the result equals 599186, meaning every slot is unchanged or static
        // and no run is forced.
        if(composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Defaults are already resolved and still valid, so they are kept and only the
                // color slot bits are cleared.
                dirty2 = dirty & -57345;
            }
            else {
                // Defaults are resolved to Modifier.Companion, a delay of 50 and a rectangle
                // shape. Unlike FullScreenProgress, the color slot is cleared below whether or not
                // color was defaulted.
                if(modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if(delayDefault != 0) {
                    delayShow = 50L;
                }
                // When the color is defaulted, the theme overlay color at 70% alpha is used.
                if((defaults & 16) != 0) {
                    color = ColorValue.withAlpha(0.7f, ((ThemeColors3)composer.consume(AppThemeKt.localColorScheme)).overlayColor());
                }
                dirty2 = dirty & -57345;
                if(shapeDefault != 0) {
                    shape2 = RectangleShapeKt.getRectangleShape();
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
            boolean invalid = (dirty2 & 14) == 4 | (dirty2 & 896) == 256 | (dirty2 & 7168) == 2048 | composer.changedInstance(visibleState);
            Object effect = composer.rememberedValue();
            if(invalid || effect == empty) {
                FullScreenProgressEffect newEffect = new FullScreenProgressEffect(state, delayShow, 0L, visibleState);
                composer.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            // The effect is launched keyed on the boxed state, and it carries the state, delay and
            // transition state passed above.
            ComposeRememberHelpers.rememberCoroutine1(composer, stateKey, (Function2)effect);
            // The test tag is appended to the caller's modifier, so tests can find this Box by
            // "ProgressOverlay".
            Modifier taggedModifier = TestTagKt.testTag(modifier2, "ProgressOverlay");
            MeasurePolicy intrinsicMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, taggedModifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // The layout node needs an applier; invalidApplier reports its absence, and the throw
            // only satisfies the compiler.
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing node is reused and
            // updated by the setters below.
            if(composer.getInserting()) {
                composer.createNode(function0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, intrinsicMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier4, ComposeUiNode.Companion.getSetModifier());
            // Content is emitted before the overlay, so the overlay is drawn above it. The content
            // slot (bits 19 to 21) is shifted into slot 0; for example, 1048576 >> 18 & 14 gives
            // 4, meaning changed.
            content.invoke(composer, dirty2 >> 18 & 14);
            // matchParentSize gives the overlay the Box's size, which is measured from the
            // content, instead of letting the overlay affect that size. SizeBoxedContent receives
            // the resolved shape and color.
            AnimatedVisibilityKt.AnimatedVisibility(visibleState, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), ComposeJavaInterop.fadeIn(),
                    ComposeJavaInterop.fadeOut(), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(957457416, true, new SizeBoxedContent(shape2, color), composer, 54), composer, 200064, 16);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart object captures the resolved modifier, delay, color and shape, along with
        // the content and the original changed and defaults, so this group can recompose alone.
        ScopeUpdateScope localG = composer.endRestartGroup();
        if(localG != null) {
            localG.updateScope(new ProgressOverlayRestart(state, modifier2, delayShow, color, shape2, content, changed, defaults));
        }
    }
}
