package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

/**
 * Toolbar with the localized title, theme background, and callbacks bound to navigateUp and
 * helpClicked on the view.
 */
public final class ToolbarContent implements Function2 {
    public final DynamicAssistantInsightsView view;

    public ToolbarContent(DynamicAssistantInsightsView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a)composer;
        int n = (Integer)changed;

        // If this check fails, B is called instead and no toolbar is emitted.
        if (currentComposer.n(1 & n, (n & 3) != 2)) {
            String str = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.dynamic_assistant_insights_title, currentComposer);
            // The background comes from the theme colors read here, not from the view.
            long backgroundColor = ((ThemeColors3)currentComposer.K(AppThemeKt.LocalColors)).backgroundColor();

            DynamicAssistantInsightsView view = this.view;
            boolean navigateUpRegenerationRequired = currentComposer.I(view);
            Object wrappedParameters = currentComposer.u();
            a$a_2$a defaultWrapper = androidx.compose.runtime.a.a_2.a;
            // Rebuilt when the check on view is true or only the default marker is stored, so a
            // new view gets a fresh navigateUp reference.
            if (navigateUpRegenerationRequired || wrappedParameters == defaultWrapper) {
                wrappedParameters = new DynamicAssistantInsightsScreenKt$DynamicAssistantInsightsScreen$1$1$1$1(0, view, DynamicAssistantInsightsView.class, "navigateUp", "navigateUp()V", 0);
                currentComposer.o(wrappedParameters);
            }

            boolean helpClickedRegenerationRequired = currentComposer.I(view);
            Object wrappedParameters2 = currentComposer.u();
            // The same rule applies to the help callback, kept separately from the navigateUp one.
            if (helpClickedRegenerationRequired || wrappedParameters2 == defaultWrapper) {
                wrappedParameters2 = new DynamicAssistantInsightsScreenKt$DynamicAssistantInsightsScreen$1$1$2$1(0, view, DynamicAssistantInsightsView.class, "helpClicked", "helpClicked()V", 0);
                currentComposer.o(wrappedParameters2);
            }

            // The tag lets the toolbar be found by this fixed name.
            androidx.compose.ui.d tagged = StringResources2.withTag(androidx.compose.ui.d.a.c, "dynamicAssistantInsights_toolbar");
            ToolbarComposables.ToolbarWithTitle(
                tagged, str,
                0L, backgroundColor,
                null,
                (Function0)((KFunction)wrappedParameters),
                (Function0)((KFunction)wrappedParameters2),
                currentComposer,
                6, 0x14);
        } else {
            currentComposer.B();
        }

        return Unit.INSTANCE;
    }
}
