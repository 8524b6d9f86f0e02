/*
 * Composable toolbar content for the insights screen that takes only the Composer and the changed
 * bits. It resolves the screen title from resources and the background colour from the theme. It
 * remembers two function references bound to the view, navigateUp and helpClicked, and passes them
 * with a test-tagged modifier to a toolbar with title. Both references are recreated only when the
 * view instance changes.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ToolbarContent implements Function2 {
    public final DynamicAssistantInsightsView view;

    public ToolbarContent(DynamicAssistantInsightsView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
        int n = (Integer)changed;

        // With no parameters besides the composer, only bits 1 and 2 matter: n = 2 gives n & 3 ==
        // 2, so the first argument is false and Compose may skip; n = 3 carries the force bit and
        // runs.
        if (currentComposer.shouldExecute((n & 3) != 2, 1 & n)) {
            String str = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.dynamic_assistant_insights_title, currentComposer);
            // The colour is read from LocalColors on every run of the body, so a theme change
            // recomposes the toolbar with the new background.
            long backgroundColor = ((ThemeColors3)currentComposer.consume(AppThemeKt.LocalColors)).backgroundColor();

            DynamicAssistantInsightsView view = this.view;
            boolean navigateUpRegenerationRequired = currentComposer.changed(view);
            Object wrappedParameters = currentComposer.rememberedValue();
            Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (navigateUpRegenerationRequired || wrappedParameters == defaultWrapper) {
                wrappedParameters = new DynamicAssistantInsightsScreenKt$DynamicAssistantInsightsScreen$1$1$1$1(0, view, DynamicAssistantInsightsView.class, "navigateUp", "navigateUp()V", 0);
                currentComposer.updateRememberedValue(wrappedParameters);
            }

            // This remember takes the slot after the navigateUp one and reuses the same Empty
            // sentinel read above, so the two must keep their order.
            boolean helpClickedRegenerationRequired = currentComposer.changed(view);
            Object wrappedParameters2 = currentComposer.rememberedValue();
            if (helpClickedRegenerationRequired || wrappedParameters2 == defaultWrapper) {
                wrappedParameters2 = new DynamicAssistantInsightsScreenKt$DynamicAssistantInsightsScreen$1$1$2$1(0, view, DynamicAssistantInsightsView.class, "helpClicked", "helpClicked()V", 0);
                currentComposer.updateRememberedValue(wrappedParameters2);
            }

            androidx.compose.ui.Modifier tagged = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "dynamicAssistantInsights_toolbar");
            // 0L is passed before the background colour and null after it; the two references
            // follow in navigate-up, then help, order.
            ToolbarComposables.ToolbarWithTitle(
                tagged, str,
                0L, backgroundColor,
                null,
                (Function0)((KFunction)wrappedParameters),
                (Function0)((KFunction)wrappedParameters2),
                currentComposer,
                6, 0x14);
        } else {
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
