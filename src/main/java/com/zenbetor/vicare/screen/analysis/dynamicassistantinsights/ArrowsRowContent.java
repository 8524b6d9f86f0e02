/*
 * Composable body, written as a Kotlin Function3 that takes a scope receiver, the Composer and a
 * changed bitmask, that draws the chart navigation row of the insights screen. It reads the chart
 * date title and the previous and next permissions from the screen state. It builds remembered
 * click callbacks bound to the view only for the directions that are allowed, and passes null
 * otherwise so the row gets no handler for them. A remembered deselect callback and a flag saying
 * whether a sample is selected also go to the row, followed by a sized spacer.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ArrowsRow;
import unnamed.AppThemeKt;
import unnamed.CommonHelpers2;
import unnamed.ModifierProvider;
import unnamed.SwitchLambda5;
import unnamed.SwitchedSupplier;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;

public final class ArrowsRowContent implements Function3 {
    public final DynamicAssistantInsights.ScreenState screenState;
    public final DynamicAssistantInsightsView view;

    public ArrowsRowContent(DynamicAssistantInsights.ScreenState screenState, DynamicAssistantInsightsView view) {
        this.screenState = screenState;
        this.view = view;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ModifierProvider modifierProvider = (ModifierProvider) receiver;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int n = (Integer) changed;

        modifierProvider.getClass();
        // With n = 16, n & 17 is 16, so the first argument is false and Compose may skip the body;
        // with n = 17 the low force bit gives 17 and the body runs.
        if (currentComposer.shouldExecute((n & 17) != 16, 1 & n)) {
            DynamicAssistantInsights.ScreenState state = this.screenState;
            String str = state.getChartDateState().title;
            boolean calculatedPreviousAnchor = state.getPreviousAllowed();
            DynamicAssistantInsightsView view = this.view;

            Function0 onPreviousClicked = null;
            Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();

            Function0 onNextClicked;
            // The callback made when previous is allowed is stored in onNextClicked and handed to
            // ArrowsRow as its fourth argument. Each branch opens its own replace group with a
            // distinct key, so the slot table stays aligned when the flag flips between
            // compositions.
            if (calculatedPreviousAnchor) {
                currentComposer.startReplaceGroup(-1973805429);
                boolean regenerationRequired = currentComposer.changed(view);
                Object wrappedParameters = currentComposer.rememberedValue();
                // The cached callback is reused unless the view instance changed; on first
                // composition rememberedValue returns the Empty sentinel, which forces creation.
                if (regenerationRequired || wrappedParameters == defaultWrapper) {
                    wrappedParameters = new SwitchedSupplier(view, 7);
                    currentComposer.updateRememberedValue(wrappedParameters);
                }
                onNextClicked = (Function0) wrappedParameters;
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(-1973735896);
                currentComposer.endReplaceGroup();
                onNextClicked = null;
            }

            // Mirrors the block above: when next is allowed, the callback goes into
            // onPreviousClicked, the fifth argument, and otherwise that variable stays null from
            // its initialisation.
            if (state.getNextAllowed()) {
                currentComposer.startReplaceGroup(-1973644849);
                boolean regenerationRequired = currentComposer.changed(view);
                Object wrappedParameters = currentComposer.rememberedValue();
                if (regenerationRequired || wrappedParameters == defaultWrapper) {
                    wrappedParameters = new SwitchLambda5(view, 6);
                    currentComposer.updateRememberedValue(wrappedParameters);
                }
                onPreviousClicked = (Function0) wrappedParameters;
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(-1973579160);
                currentComposer.endReplaceGroup();
            }

            androidx.compose.ui.Modifier fillWidth = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier tagged = TestTagKt.testTag(fillWidth, "dynamicAssistantInsights_arrowsRow");
            // The deselect control receives true only while a sample id is selected.
            boolean hasSelection = state.getSelectedSampleId() != null;

            // This remember sits outside any replace group, so it takes the parent slot after
            // whichever branch groups ran; slots are read by position, so reordering remember
            // calls would mismatch cached values.
            boolean selectionRegenerationRequired = currentComposer.changed(view);
            Object selectionWrappedParams = currentComposer.rememberedValue();
            if (selectionRegenerationRequired || selectionWrappedParams == defaultWrapper) {
                selectionWrappedParams = new DynamicAssistantInsightsScreenKt$data$2$3$1(0, view, DynamicAssistantInsightsView.class, "deselectClicked", "deselectClicked()V", 0);
                currentComposer.updateRememberedValue(selectionWrappedParams);
            }

            // Null goes in the third position; the trailing 0x1B0 and 0 are Compose flag masks for
            // this call.
            ArrowsRow.Content(
                str,
                tagged,
                null,
                onNextClicked,
                onPreviousClicked,
                hasSelection,
                (Function0) ((KFunction) selectionWrappedParams),
                currentComposer,
                0x1B0, 0);

            ViDimens dimens = (ViDimens)currentComposer.consume(AppThemeKt.LocalDimens);
            // The spacing after the row comes from the theme dimens read through the LocalDimens
            // composition local, passed along with the value 2.0F.
            CommonHelpers2.setSizedContent(dimens, fillWidth, 2.0F, currentComposer);
        } else {
            // When skipping, the composer jumps to the end of this group, and the output from the
            // previous composition is kept.
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
