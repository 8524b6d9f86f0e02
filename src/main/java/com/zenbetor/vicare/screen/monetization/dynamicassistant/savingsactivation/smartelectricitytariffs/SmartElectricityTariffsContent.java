/*
 * Compose content for the smart electricity tariffs screen, which draws a toolbar with a localized
 * title and the theme's toolbar colors. Its navigate-up action is a remembered reference to the
 * navigator's navigateUp, rebuilt only when the navigator changes.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceUtils;
import unnamed.SmartElectricityTariffsNavigator;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.runtime.CompositionLocal;

public final class SmartElectricityTariffsContent implements Function2 {
    public final SmartElectricityTariffsNavigator navigator;

    public SmartElectricityTariffsContent(SmartElectricityTariffsNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The composer arrives as the first argument and the change bitmask as the second; the body
     * runs unless the bitmask's low two bits equal 2 and the composer allows skipping, in which
     * case the group is skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = ResourceUtils.stringResource(
                    com.zenbetor.vicare.R.string.smart_elec_tariff_navigation_title, composer);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Both colors are read from the same colorSchemeLocal value provided by the app theme.
            long backgroundColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getToolbarBackgroundColor();
            long contentColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getToolbarContentColor();
            SmartElectricityTariffsNavigator navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object navigateUp = composer.rememberedValue();
            // Remember the navigate-up reference until the navigator changes
            if (navigatorChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reference takes no arguments and calls navigateUp on the captured navigator.
                SmartElectricityTariffsScreenKt$SmartElectricityTariffsScreen$1$1$1$1 reference = new SmartElectricityTariffsScreenKt$SmartElectricityTariffsScreen$1$1$1$1(0,
                        navigator, SmartElectricityTariffsNavigator.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, backgroundColor, contentColor, null,
                    (Function0) (KFunction) navigateUp, null, composer, 0, 81);
        } else {
            composer.skipToGroupEnd();
        }
        // Nothing is returned to the caller beyond Unit, as Function2 requires a value.
        return Unit.INSTANCE;
    }
}
