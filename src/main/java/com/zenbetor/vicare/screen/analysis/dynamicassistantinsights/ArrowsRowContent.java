package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ArrowsRow;
import unnamed.AppThemeKt;
import unnamed.CommonHelpers2;
import unnamed.ModifierProvider;
import unnamed.StringResources2;
import unnamed.SwitchLambda5;
import unnamed.SwitchedSupplier;
import unnamed.ViDimens;

/**
 * Builds the arrow row from the screen state: title, optional arrow callbacks, a deselect
 * callback, and a trailing sized block.
 */
public final class ArrowsRowContent implements Function3 {
    public final DynamicAssistantInsights$ScreenState screenState;
    public final DynamicAssistantInsightsView view;

    public ArrowsRowContent(DynamicAssistantInsights$ScreenState screenState, DynamicAssistantInsightsView view) {
        this.screenState = screenState;
        this.view = view;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ModifierProvider modifierProvider = (ModifierProvider) receiver;
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        int n = (Integer) changed;

        modifierProvider.getClass();
        // When this check fails, the else branch calls B and none of the row is emitted.
        if (currentComposer.n(1 & n, (n & 17) != 16)) {
            DynamicAssistantInsights$ScreenState state = this.screenState;
            String str = state.chartDateState.title;
            boolean calculatedPreviousAnchor = state.previousAllowed;
            DynamicAssistantInsightsView view = this.view;

            Function0 onPreviousClicked = null;
            a$a_2$a defaultWrapper = androidx.compose.runtime.a.a_2.a;

            Function0 onNextClicked;
            // The fourth argument to Content gets a callback only when previousAllowed is set, and
            // null otherwise. Both arms call J and C, each with its own integer, so the pair stays
            // matched.
            if (calculatedPreviousAnchor) {
                currentComposer.J(-1973805429);
                boolean regenerationRequired = currentComposer.I(view);
                Object wrappedParameters = currentComposer.u();
                // A new callback object is made only when the check on view is true or nothing but
                // the default marker is stored. Otherwise the stored object is reused.
                if (regenerationRequired || wrappedParameters == defaultWrapper) {
                    wrappedParameters = new SwitchedSupplier(view, 7);
                    currentComposer.o(wrappedParameters);
                }
                onNextClicked = (Function0) wrappedParameters;
                currentComposer.C();
            } else {
                currentComposer.J(-1973735896);
                currentComposer.C();
                onNextClicked = null;
            }

            // The fifth argument gets a callback only when nextAllowed is set. It stays null from
            // its declaration otherwise.
            if (state.nextAllowed) {
                currentComposer.J(-1973644849);
                boolean regenerationRequired = currentComposer.I(view);
                Object wrappedParameters = currentComposer.u();
                if (regenerationRequired || wrappedParameters == defaultWrapper) {
                    wrappedParameters = new SwitchLambda5(view, 6);
                    currentComposer.o(wrappedParameters);
                }
                onPreviousClicked = (Function0) wrappedParameters;
                currentComposer.C();
            } else {
                currentComposer.J(-1973579160);
                currentComposer.C();
            }

            androidx.compose.ui.d fillWidth = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d tagged = StringResources2.withTag(fillWidth, "dynamicAssistantInsights_arrowsRow");
            // The selection flag depends only on whether selectedSampleId is non-null.
            boolean hasSelection = state.selectedSampleId != null;

            // The deselect callback is built whether or not a sample is selected. The flag above
            // decides its use.
            boolean selectionRegenerationRequired = currentComposer.I(view);
            Object selectionWrappedParams = currentComposer.u();
            if (selectionRegenerationRequired || selectionWrappedParams == defaultWrapper) {
                selectionWrappedParams = new DynamicAssistantInsightsScreenKt$data$2$3$1(0, view, DynamicAssistantInsightsView.class, "deselectClicked", "deselectClicked()V", 0);
                currentComposer.o(selectionWrappedParams);
            }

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

            ViDimens dimens = (ViDimens)currentComposer.K(AppThemeKt.LocalDimens);
            // A 2.0 sized block follows the row at full width, using the theme dimens.
            CommonHelpers2.setSizedContent(dimens, fillWidth, 2.0F, currentComposer);
        } else {
            currentComposer.B();
        }

        return Unit.INSTANCE;
    }
}
