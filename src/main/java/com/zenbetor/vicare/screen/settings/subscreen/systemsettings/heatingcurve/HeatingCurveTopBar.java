/*
 * Builds the heating-curve top bar: a toolbar titled with the heating-curve string resource and
 * coloured with the theme's toolbar background. Its up action calls the navigator's navigateUp,
 * through a method reference cached in the composer per navigator. Its trailing content is a
 * remembered composable lambda built from the view state and navigator.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeContentLambda25;
import unnamed.ScreenCallbacks12;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HeatingCurveTopBar implements Function2 {
    public final ScreenCallbacks12 navigator;
    public final HeatingCurveScreen.ViewState viewState;

    public HeatingCurveTopBar(ScreenCallbacks12 screenCallbacks12, HeatingCurveScreen.ViewState viewState) {
        this.navigator = screenCallbacks12;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole toolbar group when the flags say inputs are unchanged and skipping is
        // allowed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ScreenCallbacks12 screenCallbacks12 = this.navigator;
            boolean changed = composer.changed(screenCallbacks12);
            Object obj3 = composer.rememberedValue();
            // Remember the navigate-up callback until the navigator changes
            if (changed || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Wraps navigator.navigateUp() as a zero-argument callback so the toolbar can call
                // it without knowing the navigator type.
                obj3 = new HeatingCurveContentKt$HeatingCurveContent$1$1$1$1$1(0, screenCallbacks12, ScreenCallbacks12.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(obj3);
            }
            KFunction function = (KFunction) obj3;
            // The title is passed as a resource id, not a string; the remembered trailing lambda
            // keeps a fixed key so its slot survives recomposition.
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.common_heatingCurve, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackground(), 0L, null, (Function0) function, (Function3) ComposableLambdaKt.rememberComposableLambda(517858844, true, new ComposeContentLambda25(this.viewState, this.navigator, 0), composer, 54), composer, 1572864, 25);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
