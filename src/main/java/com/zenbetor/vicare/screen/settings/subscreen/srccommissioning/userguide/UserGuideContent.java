/*
 * Draws the guide screen's toolbar as a Compose function that takes a Composer and change flags.
 * It reads the toolbar colour from the theme's colour-scheme local and wraps the held Actions'
 * navigateUp in a remembered function reference. It then passes both, along with the title
 * resource and a close-style navigation type, to ToolbarWithIntTitleAndContent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class UserGuideContent implements Function2 {
    public final UserGuide.Actions navigator;

    public UserGuideContent(UserGuide.Actions actions) {
        this.navigator = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // When the composer reports that nothing needs recomposing, the body is skipped and
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            ToolbarNavigationType toolbarNavigationType = ToolbarNavigationType.CLOSE;
            UserGuide.Actions actions = this.navigator;
            boolean changed = composer.changed(actions);
            Object remembered = composer.rememberedValue();
            // Remember the navigate-up reference, recreating it only when the actions change
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Invoking this reference calls navigateUp() on the captured actions. Because it
                // is remembered, recompositions with the same actions reuse the same object.
                UserGuideNavigateUpReference action = new UserGuideNavigateUpReference(0, actions, UserGuide.Actions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // The remembered reference is cast to Function0 so it can serve as the toolbar's
            // no-argument close callback.
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, R.string.screen_srcCommissioning_thermostatPreparationGuide_navigationTitle, 0L, toolbarColor, toolbarNavigationType, (Function0) ((KFunction) remembered), null, composer, 24576, 69);
        } else {
            composer.skipToGroupEnd();
        }
        // A Compose lambda has no meaningful result, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
