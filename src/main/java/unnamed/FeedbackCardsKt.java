/*
 * Three Compose-compiled composables for a feedback card UI. FeedbackSection emits a top-start Box
 * node holding an AnimatedContent keyed on feedbackSent, whose content lambda receives isVisible,
 * items, submitEnabled and both callbacks. FeedbackCard and FeedbackSentCard each draw a
 * full-width surface with a test tag and their own content lambda. Each function follows the same
 * order: open a restart group, build change flags, run the body or skip it, close the group, then
 * register a lambda that recomposes the function with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FeedbackCardsKt {
    public static final void FeedbackCard(androidx.compose.ui.Modifier modifier, List items, boolean submitEnabled, Function1 onOptionSelected,
            Function0 onSubmit, androidx.compose.runtime.Composer composer, int changed) {
        // items, onOptionSelected and onSubmit must be non-null. getClass throws
        // NullPointerException before the restart group is opened.
        items.getClass();
        onOptionSelected.getClass();
        onSubmit.getClass();
        // The fixed key identifies this call site in the slot table. It must be paired with the
        // endRestartGroup call below.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1995801789);
        // Change flags of the parameters, used to decide whether the card can be skipped
        int dirty = changed | 6 | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_title) ? 32 : 16)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_subtitle) ? 256 : 128)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_info) ? 2048 : 1024)
                | (restartComposer.changed(items) ? 16384 : 8192);
        // Each parameter has a pair of flag bits: the higher bit means changed and the lower means
        // unchanged. If the caller already filled the 0x30000 slot, its flags are kept. Otherwise
        // the composer is asked, giving 131072 if submitEnabled changed and 65536 if not.
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(submitEnabled) ? 131072 : 65536;
        }
        // Callbacks use changedInstance. They are only compared when the caller left their slot
        // empty.
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onOptionSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        androidx.compose.ui.Modifier resultModifier;
        // The masked value equals 0x492492 only when bit value 1 is clear and every slot holds its
        // unchanged bit (2, 16, 128 … 4194304). In that case the composer may skip the body.
        // Example: if items changed, 16384 replaces 8192, the mask result differs, and the card is
        // drawn.
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ButtonColors2 cardDimens = ((ViDimens) restartComposer.consume(AppThemeKt.LocalDimens)).cards;
            // On the drawing path the modifier becomes the empty Modifier.Companion. That value,
            // not the argument, is passed back on the next recomposition.
            resultModifier = androidx.compose.ui.Modifier.Companion;
            // Draws a full-width surface tagged "FeedbackCard" for UI tests.
            // rememberComposableLambda keeps one composable lambda across recompositions and
            // updates it with the latest AutopilotFeedbackCardContent and its captured parameters.
            Symbol3.surface(TestTagKt.testTag(SizeKt.fillMaxWidth(resultModifier, 1.0F), "FeedbackCard"), null, 0L, 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(1932040490, true,
                            new AutopilotFeedbackCardContent(items, onSubmit, onOptionSelected, submitEnabled), restartComposer, 54),
                    restartComposer, 1572864, 30);
        } else {
            // Nothing relevant changed, so the previous output is reused and the caller's modifier
            // is carried forward.
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the scope is
        // given a lambda that re-runs this function with the same arguments and the original
        // change flags.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackCardRecompose(resultModifier, items, submitEnabled, onOptionSelected, onSubmit, changed));
        }
    }

    /**
     * There are more parameters than one flag int can hold, so changed carries the first ten slots
     * and changed1 carries the two callbacks. In defaults, bit value 1 marks the modifier as
     * omitted.
     */
    public static final void FeedbackSection(androidx.compose.ui.Modifier modifier, boolean feedbackSent, boolean isVisible, List items,
            boolean submitEnabled, Function1 onOptionSelected, Function0 onSubmit, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        // Same non-null preconditions as FeedbackCard, checked before any group is opened.
        items.getClass();
        onOptionSelected.getClass();
        onSubmit.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-388404090);
        // For a defaulted modifier, the slot is filled with 6 instead of comparing the argument.
        // Modifier.Companion is substituted only once the body actually runs.
        int defaultModifier = defaults & 1;
        int unchangedFlag = 2;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        boolean sentChanged = restartComposer.changed(feedbackSent);
        int unchangedFlag1 = 16;
        // Three bits per slot in parameter order. feedbackSent uses 16/32 and isVisible 128/256,
        // followed by five string resources, then items at 33554432/67108864.
        int dirty1 = dirty | (sentChanged ? 32 : 16) | (restartComposer.changed(isVisible) ? 256 : 128)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_title) ? 2048 : 1024)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_subtitle) ? 16384 : 8192)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_sent_title) ? 131072 : 65536)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_sent_subtitle) ? 1048576 : 524288)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_info) ? 8388608 : 4194304)
                | (restartComposer.changed(items) ? 67108864 : 33554432);
        // submitEnabled is the last slot in the first int. Its flags are computed only when the
        // caller left them unset.
        if ((changed & 0x30000000) == 0) {
            dirty1 |= restartComposer.changed(submitEnabled) ? 536870912 : 268435456;
        }
        int dirty2;
        // onOptionSelected takes 2/4 and onSubmit takes 16/32 in the second flag int.
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (restartComposer.changedInstance(onOptionSelected) ? 4 : unchangedFlag);
        } else {
            dirty2 = changed1;
        }
        int dirty3 = (changed1 & 0x30) == 0 ? dirty2 | (restartComposer.changedInstance(onSubmit) ? 32 : unchangedFlag1) : dirty2;
        // The body is skipped only when every dirty1 slot is unchanged and dirty3 masked with 0x13
        // is exactly 18. That means both callback unchanged bits (2 and 16) are set and bit value
        // 1 is clear.
        if (restartComposer.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty3 & 0x13) != 18, dirty1 & 1)) {
            if (defaultModifier != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(currentModifier, "FeedbackSection");
            // A top-start Box policy without min-constraint propagation, taken from a cache
            // instead of being allocated each time.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, taggedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A null applier means there is no UI tree to emit into. invalidApplier throws, so the
            // throw null after it is never reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the box layout node holding the animated content
            restartComposer.startReusableNode();
            // The first composition builds a new ComposeUiNode through the factory. Later
            // compositions reuse the node already in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Boolean targetState = feedbackSent;
            // The transition spec is created once and stored in the slot table. Later passes get
            // the same TransitionSpecLambda back, so AnimatedContent does not see a new spec on
            // each recomposition.
            Object transitionSpec = restartComposer.rememberedValue();
            if (transitionSpec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                transitionSpec = new TransitionSpecLambda(15);
                restartComposer.updateRememberedValue(transitionSpec);
            }
            // dirty1 >> 3 & 0xe moves feedbackSent's flags from 16/32 into the first-slot position
            // 2/4 that AnimatedContent reads for targetState. For example, changed 32 becomes 4.
            AnimatedContentKt.AnimatedContent(targetState, null, (Function1) transitionSpec, null, "FeedbackCardTransition", null,
                    ComposableLambdaKt.rememberComposableLambda(-611801329, true,
                            new ProgressComposable(isVisible, items, submitEnabled, onOptionSelected, onSubmit), restartComposer, 54),
                    restartComposer, dirty1 >> 3 & 0xe | 0x186180, 42);
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Passes currentModifier, which is Modifier.Companion after a defaulted run, together
            // with the original flags and defaults.
            scope.updateScope(new FeedbackSectionRecompose(currentModifier, feedbackSent, isVisible, items, submitEnabled, onOptionSelected,
                    onSubmit, changed, changed1, defaults));
        }
    }

    /**
     * The skip test uses mask 0x93, covering bit value 1 and the unchanged bits 2, 16 and 128 of
     * the modifier and the two sent-state strings. The body is skipped only on an exact match with
     * 146.
     */
    public static final void FeedbackSentCard(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1976756985);
        int dirty = changed | 6 | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_sent_title) ? 32 : 16)
                | (restartComposer.changed(R.string.hysteresis_settings_feedback_card_sent_subtitle) ? 256 : 128);
        androidx.compose.ui.Modifier resultModifier;
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ButtonColors2 cardDimens = ((ViDimens) restartComposer.consume(AppThemeKt.LocalDimens)).cards;
            resultModifier = androidx.compose.ui.Modifier.Companion;
            // Same full-width surface pattern as FeedbackCard, tagged "FeedbackSentCard". Its
            // content lambda takes none of this function's parameters.
            Symbol3.surface(TestTagKt.testTag(SizeKt.fillMaxWidth(resultModifier, 1.0F), "FeedbackSentCard"), null, 0L, 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(1284229882, true, new SentCardContentLambda(6), restartComposer, 54), restartComposer,
                    1572864, 30);
        } else {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // ComposeLambdaAdapter, built from the modifier and the caller's flags, becomes the
            // block that runs when this scope recomposes.
            scope.updateScope(new ComposeLambdaAdapter(resultModifier, changed, 0));
        }
    }
}
