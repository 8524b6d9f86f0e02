/*
 * Emits a top-aligned, start-aligned column holding up to three support cards: FAQ, support and
 * feedback. Each card is drawn only when its flag is true and is followed by an 8-unit spacer. The
 * function compares its seven arguments with the last composition to build a dirty mask, and the
 * body may be skipped when that mask shows nothing changed. Each card's click wrapper is
 * remembered and rebuilt only when that card's callback instance changes. When ending the restart
 * group yields a scope, the function registers itself to recompose with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SupportCardsKt {
    public static final void supportCards(androidx.compose.ui.Modifier modifier, boolean showFaq, boolean showSupport,
            boolean showFeedback, Function0 onFaqClick, Function0 onSupportClick, Function0 onFeedbackClick,
            androidx.compose.runtime.Composer composer, int changed) {
        // The three callbacks must be non-null even when their cards are hidden; a null one throws
        // before the restart group opens.
        onFaqClick.getClass();
        onSupportClick.getClass();
        onFeedbackClick.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1070273274);
        // Each argument takes a 3-bit slot starting at bit 1, and the higher of its two bits means
        // changed. For example, showFaq adds 32 when changed and 16 when equal, and onFaqClick
        // adds 16384 or 8192.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(showFaq) ? 32 : 16)
                | (composerImpl.changed(showSupport) ? 256 : 128) | (composerImpl.changed(showFeedback) ? 2048 : 1024)
                | (composerImpl.changedInstance(onFaqClick) ? 16384 : 8192) | (composerImpl.changedInstance(onSupportClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onFeedbackClick) ? 1048576 : 524288);
        // The mask keeps bit 0 and the lower bit of each slot, and 599186 is that mask without bit
        // 0. The comparison therefore holds when every slot's lower bit is set and bit 0 is clear,
        // for example when all seven arguments compare equal and the caller passes 0.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot build nodes; the throw after invalidApplier
            // ensures execution does not go past this branch.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new column node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier onto the node
            // being built.
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (showFaq) {
                composerImpl.startReplaceGroup(1563389311);
                // True only when onFaqClick's slot holds the changed value 16384.
                int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object action = composerImpl.rememberedValue();
                // A new wrapper is made when the callback changed or nothing is remembered yet.
                // Otherwise the stored one is reused, so supportCard keeps getting the same
                // Function0 across recompositions.
                if (clickChanged != 0 || action == empty) {
                    action = new InvokeThenUnit(0, onFaqClick);
                    composerImpl.updateRememberedValue(action);
                }
                MergingAppTokens27.supportCard(null, R.string.vicareplus_faq_title,
                        R.string.vicareplus_faq_description, R.drawable.ic_help_center_faq, null, null, true,
                        (Function0) action, composerImpl, 1572864, 49);
                ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // A hidden card still opens an empty group under its own key, so switching showFaq
                // on or off replaces the group rather than misreading the slots that follow.
                composerImpl.startReplaceGroup(1563795814);
                composerImpl.endReplaceGroup();
            }
            if (showSupport) {
                composerImpl.startReplaceGroup(1563842593);
                // Same remember pattern for the support card, keyed on slot value 131072.
                int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object action = composerImpl.rememberedValue();
                if (clickChanged != 0 || action == empty) {
                    action = new DelegatingAction(1, onSupportClick);
                    composerImpl.updateRememberedValue(action);
                }
                MergingAppTokens27.supportCard(null, R.string.vicareplus_support_title,
                        R.string.vicareplus_support_description, R.drawable.ic_illustrations_cards_round_support, null,
                        null, true, (Function0) action, composerImpl, 1572864, 49);
                ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1564277926);
                composerImpl.endReplaceGroup();
            }
            if (showFeedback) {
                composerImpl.startReplaceGroup(1564325418);
                // Same again for feedback, with slot value 1048576.
                int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object action = composerImpl.rememberedValue();
                if (clickChanged != 0 || action == empty) {
                    action = new ActionWrapper(onFeedbackClick, 6);
                    composerImpl.updateRememberedValue(action);
                }
                MergingAppTokens27.supportCard(null, R.string.vicareplus_feedback_title,
                        R.string.vicareplus_feedback_description, R.drawable.ic_vi_care_plus_feedback, null, null,
                        true, (Function0) action, composerImpl, 1572864, 49);
                ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1564752102);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node opened at startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call may be recomposed later; the lambda stored on it
        // re-runs supportCards with the same arguments and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope != null) {
            compositionScope.updateScope(new ComposableSwitchLambda2(modifier, showFaq, showSupport, showFeedback, onFaqClick,
                    onSupportClick, onFeedbackClick, changed));
        }
    }
}
