/*
 * Renders the top bar of the dynamic provider prefilling-data screen: a toolbar with a navigation
 * action, titled from a string resource and tinted with the theme's on-background color. The
 * navigation action is a remembered reference to the listener's navigateUp, rebuilt only when the
 * listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.DynamicProviderState;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class TariffDynamicProviderPrefillingDataTopBar implements Function2 {
    public final DynamicProviderState listener;

    public TariffDynamicProviderPrefillingDataTopBar(DynamicProviderState dynamicProviderState) {
        this.listener = dynamicProviderState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int titleRes = com.zenbetor.vicare.R.string.tariffs_dynamic_provider_prefilling_data_title;
            boolean listenerChanged = composer.changed(this.listener);
            final DynamicProviderState dynamicProviderState = this.listener;
            Object remembered = composer.rememberedValue();
            // Without this cache a new function object would be created on each recomposition.
            // Because the check uses composer.changed(listener), a new listener still gets a fresh
            // reference.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TariffDynamicProviderPrefillingDataScreenKt$TariffDynamicProviderPrefillingDataScreen$1$1$1$1(0, dynamicProviderState, DynamicProviderState.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // The color is read from colorSchemeLocal during composition, so a theme change
            // recomposes the toolbar with the new color.
            long onBackground = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getOnBackground();
            ToolbarComposables.ToolbarWithNavigation(null, titleRes, 0L, onBackground, null, (Function0) (KFunction) remembered, null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
