/*
 * Composes tooltips: tooltipWithContent draws one tooltip surface, and tooltipContainer lays out
 * an anchor and its tooltip through TooltipBoxLayout with an animated transition. Both follow the
 * Compose restart-group pattern: a $dirty mask built from the caller's flags and argument change
 * checks in three-bit groups from bit 1, a body run only when shouldExecute allows, and a restart
 * lambda that calls the function again with bit 0 set. Values chosen inside the body, such as
 * defaults, are what the restart lambda passes on.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TooltipComposables {

    public static final b6a TOOLTIP_PADDING;

    static {
        b6a paddingValues = new b6a(8.0f, 4.0f, 8.0f, 4.0f);
        TOOLTIP_PADDING = paddingValues;
    }

    /**
     * startIndex carries the caller's change flags and is passed back, with bit 0 set, on each
     * restart.
     */
    public static final void tooltipWithContent (TooltipPlacementScope placement, androidx.compose.ui.Modifier modifier, float rounding, OutlineFactory shape, long containerColor, long contentColor, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int startIndex) {
        androidx.compose.runtime.Composer composerDepthRestorer = composer.startRestartGroup(-343758958);
        int $dirty;
        // If bits 1 and 2 are clear the caller has not said whether placement changed, so it is
        // compared, with changed when bit 3 is clear and changedInstance otherwise, and 4 or 2 is
        // recorded.
        if ((startIndex & 6) == 0) {
            $dirty = (((startIndex & 8) == 0 ? composerDepthRestorer.changed(placement) : composerDepthRestorer.changedInstance(placement)) ? 4 : 2) | startIndex;
        } else {
            $dirty = startIndex;
        }
        int $dirty2 = $dirty | 0xdb0;
        if ((startIndex & 0x6000) == 0) {
            $dirty2 = $dirty | 0x2db0;
        }
        if ((0x30000 & startIndex) == 0) {
            $dirty2 |= 0x10000;
        }
        int $dirty3 = 0x6c00000 | ((0x180000 & startIndex) == 0 ? $dirty2 | 0x80000 : $dirty2);
        if ((0x30000000 & startIndex) == 0) {
            $dirty3 |= composerDepthRestorer.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier actual$iv;
        OutlineFactory shape2;
        // The mask keeps bit 0 and the low bit of groups 0 to 9; it equals 0x12492492 only when
        // each of those low bits is set and bit 0 is clear, and only then is shouldExecute's first
        // argument false.
        if (composerDepthRestorer.shouldExecute((0x12492493 & $dirty3) != 306783378, $dirty3 & 1)) {
            composerDepthRestorer.startDefaults();
            int $dirty4;
            // Bit 0 of startIndex with valid defaults means a restart: the passed modifier,
            // rounding, shape and colors are all kept.
            if ((startIndex & 1) != 0 && !composerDepthRestorer.getDefaultsInvalid()) {
                composerDepthRestorer.skipToGroupEnd();
                // Both branches clear bits 13 to 21 before the flags are shifted for render.
                $dirty4 = $dirty3 & ~0x3fe000;
                actual$iv = modifier;
                shape2 = shape;
            } else {
                // Rounding, shape and both colors come from theme tokens, containerColor from the
                // inverse on-surface color and contentColor from the inverse surface color; any
                // modifier argument is dropped for the empty Modifier.
                rounding = TooltipSizes.defaultRounding;
                shape2 = ShapeTokenResolver.resolveShape(SnackbarTokens2.cornerShape, composerDepthRestorer);
                containerColor = androidx.compose.material3.ColorSchemeKt.getValue(SnackbarTokens2.inverseOnSurfaceColor, composerDepthRestorer, 6);
                contentColor = androidx.compose.material3.ColorSchemeKt.getValue(SnackbarTokens2.inverseSurfaceColor, composerDepthRestorer, 6);
                $dirty4 = $dirty3 & ~0x3fe000;
                actual$iv = androidx.compose.ui.Modifier.Companion;
            }
            composerDepthRestorer.endDefaults();
            composerDepthRestorer.startReplaceGroup(-1719831991);
            composerDepthRestorer.endReplaceGroup();
            // containerColor and rounding go into the remembered surface body along with content,
            // while contentColor goes to render directly.
            ComposableLambdaImpl surfaceContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1573998995, true, new SizedContentLambda(rounding, containerColor, content), composerDepthRestorer, 54);
            int shifted = $dirty4 >> 9;
            // Shifting by 9 moves bits 22 to 27 down to 13 to 18; with bits 24 and 27 clear,
            // 0x6c00000 >> 9 is 0x36000, so the flags are 0x6000 | 0x30000 | 0xc00000 = 0xc36000.
            SurfaceContent2.render(actual$iv, shape2, contentColor, 0L, 0.0F, 0.0F, null, surfaceContent, composerDepthRestorer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composerDepthRestorer.skipToGroupEnd();
            actual$iv = modifier;
            shape2 = shape;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerDepthRestorer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The captured values are those after defaults, so a restart passes the resolved
            // modifier, shape, rounding and colors.
            final TooltipPlacementScope placement2 = placement;
            final androidx.compose.ui.Modifier modifier2 = actual$iv;
            final float rounding2 = rounding;
            final OutlineFactory outlineFactory2 = shape2;
            final long j3 = containerColor;
            final long j4 = contentColor;
            final ComposableLambdaImpl composableLambdaImpl2 = content;
            final int i5 = startIndex;
            ContentLambda14 anonymousClass2 = new ContentLambda14() {
                public void invoke (androidx.compose.runtime.Composer composer, int startIndex) {
                    TooltipComposables.tooltipWithContent(placement2, modifier2, rounding2, outlineFactory2, j3, j4, composableLambdaImpl2, composer, AppUtils2.updateChangedFlags(i5 | 1));
                }
            };
            scopeUpdateScope.updateScope(anonymousClass2);
        }
    }

    public static final void tooltipContainer (final SizeCalculator state, final ComposableLambdaImpl content, final TooltipVisibilityState transitionSpec, androidx.compose.ui.Modifier modifier, boolean placement, final ComposableLambdaImpl tooltipText, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer composerDepthRestorer = $composer.startRestartGroup(-293753984);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerDepthRestorer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerDepthRestorer.changedInstance(content) ? 32 : 16;
        }
        // transitionSpec is compared with changed or changedInstance depending on bit 9, and
        // 0xdb6c00 sets the low two bits of groups 3 to 7 without any comparison.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ((($changed & 0x200) == 0 ? composerDepthRestorer.changed(transitionSpec) : composerDepthRestorer.changedInstance(transitionSpec)) ? 256 : 128) : $dirty) | 0xdb6c00;
        if ((0x6000000 & $changed) == 0) {
            $dirty2 |= composerDepthRestorer.changedInstance(tooltipText) ? 67108864 : 33554432;
        }
        // Here the mask covers bit 0 and groups 0 to 8, and 0x2492492 (38347922) is the one value
        // that makes the first argument false.
        if (composerDepthRestorer.shouldExecute((0x2492493 & $dirty2) != 38347922, $dirty2 & 1)) {
            Transition transition = TransitionKt.rememberTransition(transitionSpec.transitionState(), "tooltip transition", composerDepthRestorer, 48, 0);
            Object enterTransition = composerDepthRestorer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A slot still holding Composer.Empty is filled once with a mutable state starting at
            // null, so later recompositions read the same object.
            if (enterTransition == emptySlot) {
                enterTransition = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerDepthRestorer.updateRememberedValue(enterTransition);
            }
            MutableValue expansionState = (MutableValue) enterTransition;
            // The second remembered slot is filled once with an EmptyCallbackHolder, which the
            // anchor lambda receives below.
            Object callbackSlot = composerDepthRestorer.rememberedValue();
            if (callbackSlot == emptySlot) {
                new ActionInvoker(expansionState, 26);
                callbackSlot = new EmptyCallbackHolder();
                composerDepthRestorer.updateRememberedValue(callbackSlot);
            }
            EmptyCallbackHolder callbackHolder = (EmptyCallbackHolder) callbackSlot;
            ComposableLambdaImpl content2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-23901870, true, new ComposableContent4(expansionState, tooltipText), composerDepthRestorer, 54);
            TooltipBoxLayout.layout(state, ComposableLambdaKt.rememberComposableLambda(-527401546, true, new TransitionContent(transition, content, callbackHolder), composerDepthRestorer, 54), transitionSpec, content2, composerDepthRestorer,
                    $dirty2 & 0xe | 0x6000030 | $dirty2 & 0x380 | $dirty2 & 0x1c00 | 0xe000 & $dirty2 | 0x70000 & $dirty2 | 0x380000 & $dirty2
                    | 0x1c00000 & $dirty2);
            // After the body runs, modifier and placement are replaced by Modifier.Companion and
            // true, and the restart lambda passes those.
            modifier = androidx.compose.ui.Modifier.Companion;
            placement = true;
        } else {
            composerDepthRestorer.skipToGroupEnd();
        }
        final androidx.compose.ui.Modifier modifier2 = modifier;
        final boolean placement2 = placement;
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerDepthRestorer.endRestartGroup();
        if (scopeUpdateScope != null) {
            ContentLambda14 anonymousClass1 = new ContentLambda14() {
                public void invoke (androidx.compose.runtime.Composer $composer, int $force) {
                    int $force2 = AppUtils2.updateChangedFlags($changed | 1);
                    TooltipComposables.tooltipContainer(state, content, transitionSpec, modifier2, placement2, tooltipText, $composer, $force2);
                }
            };
            scopeUpdateScope.updateScope(anonymousClass1);
        }
    }
}
