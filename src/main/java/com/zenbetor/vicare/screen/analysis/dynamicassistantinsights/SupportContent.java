/*
 * Composable column content, configured with three flags and the view, that renders the support
 * section of the insights screen. It draws a section title, then emits a column layout node by
 * hand. Inside that column it places an action card for FAQ, support and feedback, one for each
 * flag that is set. Each card is followed by an 8-unit spacer and wired to a remembered callback
 * bound to the matching view method. After the column closes, one more 8-unit spacer is added.
 * Each optional card sits in its own replace group, so toggling one flag does not shift the cached
 * values of the others.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.InfoText;
import unnamed.ModifierProvider;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SlotLayouts;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SupportContent implements Function3 {
    /**
     * Each flag decides on its own whether its card is composed; with all three false, only the
     * title, an empty column and the trailing spacer remain.
     */
    public final boolean showFaq;
    public final DynamicAssistantInsightsView view;
    public final boolean showSupport;
    public final boolean showFeedback;

    public SupportContent(boolean showFaq, DynamicAssistantInsightsView view, boolean showSupport, boolean showFeedback) {
        this.showFaq = showFaq;
        this.view = view;
        this.showSupport = showSupport;
        this.showFeedback = showFeedback;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        ModifierProvider modifierProvider = (ModifierProvider) columnScope;
        androidx.compose.runtime.Composer compositionAdapter = (androidx.compose.runtime.Composer) composer;
        int n = (Integer) changed;

        modifierProvider.getClass();
        // n = 16 gives n & 17 == 16, so the first argument is false and Compose may skip unless
        // bit 1 forces a run.
        if (compositionAdapter.shouldExecute((n & 17) != 16, n & 1)) {
            CompositionLocal themeLocalDimens = AppThemeKt.LocalDimens;
            ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();
            ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();

            androidx.compose.ui.Modifier fillWidth = androidx.compose.ui.Modifier.Companion;
            // The title uses the support string resource with 16 on both axes through paddingXY;
            // 0L and null fill the next two options.
            InfoText.Title(
                com.zenbetor.vicare.R.string.vicareplus_support,
                Preconditions5.paddingXY(fillWidth, 16.0F, 16.0F),
                0L,
                null,
                compositionAdapter, 0, 12);

            // Children stack from the top and align to the start edge; this policy is written into
            // the node below.
            androidx.compose.ui.layout.MeasurePolicy defaultColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), compositionAdapter, 0);

            long contextHash = compositionAdapter.getCompositeKeyHashCode();
            // The 64-bit compound key is folded to an int by XOR of its halves: 0x1_00000002
            // becomes 1 ^ 2 = 3.
            int uuid = Long.hashCode(contextHash);

            // The current composition locals and the materialised modifier are captured here so
            // they can be written into the node below.
            CompositionLocalMap applier = compositionAdapter.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = ComposedModifierKt.materializeModifier(compositionAdapter, fillWidth);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

            // A node can only be emitted when an applier exists; invalidApplier throws, so the
            // throw that follows it is not reached.
            if (compositionAdapter.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            } else {
                // Emit the column node, then set its measure policy, locals, compound key and modifier.
                compositionAdapter.startReusableNode();
                // On first insertion a new node is created through the constructor; on
                // recomposition the existing node is reused.
                if (compositionAdapter.getInserting()) {
                    compositionAdapter.createNode(constructor);
                } else {
                    compositionAdapter.useNode();
                }

                NodeUpdater.set(compositionAdapter, defaultColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(compositionAdapter, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(compositionAdapter, uuid, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(compositionAdapter, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(compositionAdapter, composed, ComposeUiNode.Companion.getSetModifier());

                // faqTag and view are declared once for all three branches, and each branch
                // assigns view from the field before using it.
                String faqTag;
                DynamicAssistantInsightsView view;
                if (this.showFaq) {
                    // Distinct keys for the taken branch and the skipped branch keep the slot
                    // table aligned when showFaq flips.
                    compositionAdapter.startReplaceGroup(-1037956652);
                    view = this.view;
                    ViDimens dimens = (ViDimens)compositionAdapter.consume(themeLocalDimens);
                    // Cards are indented by twice the screen horizontal margin on each side, with
                    // no vertical padding.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(fillWidth, dimens.margin2xScreenHorizontal, 0.0F, 2);
                    faqTag = "dynamicAssistantInsights_faq";
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(paddedModifier, faqTag);
                    Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Only the view is a key: a different view rebuilds the faqClicked reference,
                    // otherwise the cached one is reused, and the Empty sentinel marks the first
                    // composition.
                    boolean regenerationRequired = compositionAdapter.changed(view);
                    Object wrappedParameters = compositionAdapter.rememberedValue();
                    if (regenerationRequired || wrappedParameters == defaultWrapper) {
                        wrappedParameters = new DynamicAssistantInsightsScreenKt$support$1$1$1$1(0, view, DynamicAssistantInsightsView.class, "faqClicked", "faqClicked()V", 0);
                        compositionAdapter.updateRememberedValue(wrappedParameters);
                    }

                    // The card gets the FAQ title, description and icon, true for its boolean
                    // option and the click reference; 0x180000 and 0x30 are Compose flag masks.
                    SlotLayouts.ActionCard(
                        modifier,
                        com.zenbetor.vicare.R.string.vicareplus_faq_title,
                        com.zenbetor.vicare.R.string.vicareplus_faq_description,
                        com.zenbetor.vicare.R.drawable.ic_help_center_faq,
                        null,
                        null,
                        true,
                        (Function0)((KFunction)wrappedParameters),
                        compositionAdapter,
                        0x180000, 0x30);

                    ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();
                    // An 8-unit gap follows each card, before the next card or the end of the
                    // column.
                    SpacerKt.Spacer(ComposeJavaInterop.size(fillWidth, 8.0F), compositionAdapter, 0);
                    compositionAdapter.endReplaceGroup();
                } else {
                    compositionAdapter.startReplaceGroup(-1037436751);
                    compositionAdapter.endReplaceGroup();
                }

                // Same pattern as the FAQ card, calling supportClicked; its remembered slot lives
                // inside this group, independent of the FAQ one.
                if (this.showSupport) {
                    compositionAdapter.startReplaceGroup(-1037386190);
                    view = this.view;
                    ViDimens dimens = (ViDimens)compositionAdapter.consume(themeLocalDimens);
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(fillWidth, dimens.margin2xScreenHorizontal, 0.0F, 2);
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(paddedModifier, "dynamicAssistantInsights_support");
                    Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();
                    boolean regenerationRequired = compositionAdapter.changed(view);
                    Object wrappedParameters = compositionAdapter.rememberedValue();
                    if (regenerationRequired || wrappedParameters == defaultWrapper) {
                        wrappedParameters = new DynamicAssistantInsightsScreenKt$support$1$1$2$1(0, view, DynamicAssistantInsightsView.class, "supportClicked", "supportClicked()V", 0);
                        compositionAdapter.updateRememberedValue(wrappedParameters);
                    }

                    SlotLayouts.ActionCard(
                        modifier,
                        com.zenbetor.vicare.R.string.vicareplus_support_title,
                        com.zenbetor.vicare.R.string.vicareplus_support_description,
                        com.zenbetor.vicare.R.drawable.ic_illustrations_cards_round_support,
                        null,
                        null,
                        true,
                        (Function0)((KFunction)wrappedParameters),
                        compositionAdapter,
                        0x180000, 0x30);

                    ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(fillWidth, 8.0F), compositionAdapter, 0);
                    compositionAdapter.endReplaceGroup();
                } else {
                    compositionAdapter.startReplaceGroup(-1036833615);
                    compositionAdapter
                        .endReplaceGroup();
                }

                // Same pattern again for feedback, with feedbackClicked and its own title,
                // description and icon.
                if (this.showFeedback) {
                    compositionAdapter.startReplaceGroup(-1036782310);
                    view = this.view;
                    ViDimens dimens = (ViDimens)compositionAdapter.consume(themeLocalDimens);
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(fillWidth, dimens.margin2xScreenHorizontal, 0.0F, 2);
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(paddedModifier, "dynamicAssistantInsights_feedback");
                    Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();
                    boolean regenerationRequired = compositionAdapter.changed(view);
                    Object wrappedParameters = compositionAdapter.rememberedValue();
                    if (regenerationRequired || wrappedParameters == defaultWrapper) {
                        wrappedParameters = new DynamicAssistantInsightsScreenKt$support$1$1$3$1(0, view, DynamicAssistantInsightsView.class, "feedbackClicked", "feedbackClicked()V", 0);
                        compositionAdapter.updateRememberedValue(wrappedParameters);
                    }

                    SlotLayouts.ActionCard(
                        modifier,
                        com.zenbetor.vicare.R.string.vicareplus_feedback_title,
                        com.zenbetor.vicare.R.string.vicareplus_feedback_description,
                        com.zenbetor.vicare.R.drawable.ic_vi_care_plus_feedback,
                        null,
                        null,
                        true,
                        (Function0)((KFunction)wrappedParameters),
                        compositionAdapter,
                        0x180000, 0x30);

                    ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(fillWidth, 8.0F), compositionAdapter, 0);
                    compositionAdapter.endReplaceGroup();
                } else {
                    compositionAdapter.startReplaceGroup(-1036237423);
                    compositionAdapter.endReplaceGroup();
                }

                // endNode closes the column emitted above, so the spacer after it belongs to the
                // parent layout, not to the column.
                compositionAdapter.endNode();
                ((ViDimens) compositionAdapter.consume(themeLocalDimens)).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.size(fillWidth, 8.0F), compositionAdapter, 0);
            }
        } else {
            compositionAdapter.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
