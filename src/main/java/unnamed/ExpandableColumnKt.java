/*
 * Renders a column that shows the first visibleCount items and, when there are more, an expand
 * button plus an animated section holding the rest. ExpandableColumn fills in defaults and keeps
 * an expanded flag from SaveableStates.rememberSaveable. It emits the column node, hands each item
 * to itemContent and gives ExpandButton a remembered callback built around that flag. ExpandButton
 * animates its content keyed on isExpanded. Both functions pack per-parameter change bits into an
 * int, skip their body when nothing changed, and register a restart lambda holding their arguments
 * so the runtime can re-run them alone.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

public final class ExpandableColumnKt {

    /**
     * Each parameter owns a 3-bit slot in changed starting at bit 1: modifier at bits 1-3,
     * isExpanded at 4-6, and so on up to onClick at 19-21. Bit 0 forces execution.
     */
    public static final void ExpandButton(androidx.compose.ui.Modifier modifier, boolean isExpanded, int hiddenItemsCount,
            int showResId, int hideResId, boolean isEnabled, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1593057471);
        int dirty;
        // A caller slot of 0 means unknown, so the value is compared with the last composition.
        // For slot 0 a changed value writes 4 and an equal one writes 2; each later slot uses the
        // same two values shifted three bits further.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isExpanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(hiddenItemsCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(showResId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(hideResId) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // onClick is compared by instance identity rather than by equals.
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the lowest bit of each of the seven slots. The body is skipped
        // only when the result equals 599186 = 2+16+128+1024+8192+65536+524288, i.e. every slot
        // came out as unchanged and nothing forced a run.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Boolean targetState = isExpanded;
            // The transition spec is built once and read back from the remembered slot, so
            // AnimatedContent receives the same object on every pass.
            Object transitionSpec = restartComposer.rememberedValue();
            if (transitionSpec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                transitionSpec = new TransitionSpecLambda(9);
                restartComposer.updateRememberedValue(transitionSpec);
            }
            // dirty >> 3 & 0xe moves the isExpanded slot (bits 4-6) into bits 1-3, the slot of
            // targetState. The constant supplies fixed bits for the other arguments.
            AnimatedContentKt.AnimatedContent(targetState, null, (Function1) transitionSpec, null, "ExpandableButtonTextAnimation", null,
                    ComposableLambdaKt.rememberComposableLambda(-2033293308, true, new ExpandButtonContent(modifier, onClick, hideResId,
                            showResId, isEnabled, hiddenItemsCount, isExpanded), restartComposer, 54),
                    restartComposer, dirty >> 3 & 0xe | 0x186180, 42);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the runtime returns a scope, the lambda re-invokes ExpandButton with the same
        // arguments and the caller's original changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandButtonRestartLambda(modifier, isExpanded, hiddenItemsCount, showResId, hideResId,
                    isEnabled, onClick, changed));
        }
    }

    /**
     * defaults has one bit per omitted parameter: 0x10 hideResId, 0x20 spacing, 0x40 buttonOnTop
     * and 0x80 isEnabled. changed uses the same 3-bit slots as ExpandButton, with items in slot 1
     * and isEnabled in slot 7 (bits 22-24).
     */
    public static final void ExpandableColumn(androidx.compose.ui.Modifier modifier, List items, int visibleCount,
            int showResId, int hideResId, float spacing, boolean buttonOnTop, boolean isEnabled,
            ComposableLambdaImpl itemContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1353655117);
        // items is compared on every call, whatever the caller's slot says.
        int dirtyWithItems = ((changed & 6) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed)
                | (restartComposer.changed(items) ? 32 : 16);
        // 0x400 marks the showResId slot as unchanged without comparing it. hideResId is compared
        // only when it was passed; when defaulted it is also marked unchanged (8192).
        int dirtyWithLabels = ((changed & 0x180) == 0
                ? dirtyWithItems | (restartComposer.changed(visibleCount) ? 256 : 128)
                : dirtyWithItems) | 0x400
                | ((defaults & 0x10) == 0 && restartComposer.changed(hideResId) ? 16384 : 8192);
        int spacingBits;
        if ((defaults & 0x20) == 0 && restartComposer.changed(spacing)) {
            spacingBits = 131072;
        } else {
            spacingBits = 65536;
        }
        int dirty = dirtyWithLabels | spacingBits;
        int buttonOnTopDefault = defaults & 0x40;
        // A defaulted boolean sets both low bits of its slot (0x180000 here) with no comparison.
        if (buttonOnTopDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(buttonOnTop) ? 1048576 : 524288;
        }
        int isEnabledDefault = defaults & 0x80;
        if (isEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 8388608 : 4194304;
        }
        // Same skip test as ExpandButton over eight slots. 38347922 is 0x2492492, which is every
        // slot from modifier to isEnabled reading unchanged with bit 0 clear. itemContent's slot
        // is not part of the test.
        if (restartComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            int dirtyAfterDefaults;
            // On a forced call with stored defaults still valid, the defaults group is skipped and
            // incoming values are used as they are. Otherwise the defaulted parameters are filled
            // in. Either way, the slots of values that may be replaced are cleared to unknown:
            // ~0x1c00 clears showResId, ~0xfc00 also clears hideResId, and ~0x70000 clears
            // spacing.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    dirtyAfterDefaults = dirty & ~0xfc00;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAfterDefaults &= ~0x70000;
                }
            } else {
                dirtyAfterDefaults = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    dirtyAfterDefaults = dirty & ~0xfc00;
                    hideResId = R.string.common_hide;
                }
                if ((defaults & 0x20) != 0) {
                    // the default spacing is read from the theme dimensions
                    restartComposer.consume(AppThemeKt.windowSizeLocal);
                    dirtyAfterDefaults &= ~0x70000;
                    spacing = 16.0F;
                }
                if (buttonOnTopDefault != 0) {
                    buttonOnTop = false;
                }
                // On this path showResId becomes common_show_more whatever value was passed in.
                showResId = R.string.common_show_more;
                if (isEnabledDefault != 0) {
                    isEnabled = true;
                }
            }
            restartComposer.endDefaults();
            // With an empty list nothing is emitted, not even the button. The empty replace group
            // keeps the group structure parallel between the two branches.
            if (!((Collection) items).isEmpty()) {
                restartComposer.startReplaceGroup(1292177234);
                Object[] saveInputs = new Object[0];
                Object initialState = restartComposer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (initialState == empty) {
                    initialState = new InitialStateLambda(3);
                    restartComposer.updateRememberedValue(initialState);
                }
                // The flag is remembered with no inputs, so argument changes do not reset it. Its
                // first value comes from the remembered InitialStateLambda.
                MutableValue expanded = (MutableValue) SaveableStates.rememberSaveable(saveInputs,
                        (Function0) initialState, restartComposer, 48);
                // For 5 items and visibleCount 3 this is 1 and the button reports 2 hidden items.
                // With visibleCount 5 or more it is 0, and neither the button nor the hidden
                // section is emitted.
                int hasHiddenItems = items.size() > visibleCount ? 1 : 0;
                LayoutAlignment.Horizontal horizontalAlignment = Alignments.instance.columnHorizontal;
                // The column node is emitted inline with a top arrangement. It is created on first
                // insertion and reused afterwards, with the measure policy, locals, key hash and
                // modifier written onto it.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
                int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // invalidApplier throws, so the throw null after it is never reached.
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(restartComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
                restartComposer.startReplaceGroup(-249668193);
                // take yields the first visibleCount items, or all of them when the list is
                // shorter. A negative visibleCount makes it throw IllegalArgumentException.
                for (Object item : kotlin.collections.CollectionsKt.take((Iterable) items, visibleCount)) {
                    itemContent.invoke(item, restartComposer, 48);
                }
                restartComposer.endReplaceGroup();
                if (hasHiddenItems != 0) {
                    restartComposer.startReplaceGroup(850435720);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // buttonOnTop decides whether the button comes before or after the animated
                    // section. The unused position emits an empty replace group so the groups stay
                    // aligned when the flag flips.
                    if (buttonOnTop) {
                        restartComposer.startReplaceGroup(850435224);
                        androidx.compose.ui.Modifier tagged = TestTagKt.testTag(modifierCompanion,
                                "ExpandableColumnExpandButton");
                        restartComposer.consume(AppThemeKt.windowSizeLocal);
                        androidx.compose.ui.Modifier padded = Preconditions5.padding(tagged, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        boolean booleanValue = (Boolean) expanded.getValue();
                        int hiddenCount = items.size() - visibleCount;
                        boolean stateChanged = restartComposer.changed(expanded);
                        Object toggle = restartComposer.rememberedValue();
                        // The callback is rebuilt when the state object differs from the last pass
                        // or nothing was remembered yet, so it always refers to the current state.
                        if (stateChanged || toggle == empty) {
                            toggle = new StateToggleLambda(expanded, 1);
                            restartComposer.updateRememberedValue(toggle);
                        }
                        // showResId and hideResId keep their bit positions, and isEnabled shifts
                        // down six bits from slot 7 to slot 5. For example, 0x800000 (changed)
                        // becomes 0x20000, which is ExpandButton's changed value for isEnabled.
                        ExpandButton(padded, booleanValue, hiddenCount, showResId, hideResId, isEnabled,
                                (Function0) toggle, restartComposer,
                                dirtyAfterDefaults & 0xfc00 | dirtyAfterDefaults >> 6 & 0x70000);
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(851123300);
                        restartComposer.endReplaceGroup();
                    }
                    boolean booleanValue = (Boolean) expanded.getValue();
                    // Showing the section expands it vertically while fading in; hiding it shrinks
                    // it while fading out.
                    androidx.compose.animation.EnterTransition enter = ComposeJavaInterop.expandVertically().plus(ComposeJavaInterop.fadeIn());
                    androidx.compose.animation.ExitTransition exit = ComposeJavaInterop.shrinkVertically().plus(ComposeJavaInterop.fadeOut());
                    // HiddenItemsContent receives the same list, visibleCount, spacing and
                    // itemContent used for the visible part.
                    ComposableLambdaImpl hiddenContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1119787119, true,
                            new HiddenItemsContent(items, visibleCount, spacing, itemContent), restartComposer, 54);
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeImpl.INSTANCE, booleanValue, null, enter, exit, null,
                            hiddenContent, restartComposer, 1600518, 18);
                    if (!buttonOnTop) {
                        restartComposer.startReplaceGroup(851689391);
                        androidx.compose.ui.Modifier tagged = TestTagKt.testTag(modifierCompanion,
                                "ExpandableColumnExpandButton");
                        restartComposer.consume(AppThemeKt.windowSizeLocal);
                        androidx.compose.ui.Modifier padded = Preconditions5.padding(tagged, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        boolean booleanValue1 = (Boolean) expanded.getValue();
                        int hiddenCount = items.size() - visibleCount;
                        boolean stateChanged = restartComposer.changed(expanded);
                        Object toggle = restartComposer.rememberedValue();
                        if (stateChanged || toggle == empty) {
                            toggle = new ExpandButtonClickLambda(expanded, 0);
                            restartComposer.updateRememberedValue(toggle);
                        }
                        ExpandButton(padded, booleanValue1, hiddenCount, showResId, hideResId, isEnabled,
                                (Function0) toggle, restartComposer,
                                dirtyAfterDefaults & 0xfc00 | dirtyAfterDefaults >> 6 & 0x70000);
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(852324612);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(852338500);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1294609525);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the parameter values as they stand here, after defaults were
        // filled in, together with the caller's changed and defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCallWrapper3(modifier, items, visibleCount, showResId, hideResId, spacing,
                    buttonOnTop, isEnabled, itemContent, changed, defaults));
        }
    }
}
