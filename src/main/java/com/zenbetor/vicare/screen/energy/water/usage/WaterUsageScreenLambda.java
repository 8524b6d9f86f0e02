/*
 * Compose content lambda for the water usage screen that draws a toolbar with the screen title,
 * the toolbar color and a close-style navigation icon whose action calls navigateUp on the
 * callbacks. It follows the same remember pattern as BatteryCascadeScreenLambda, keeping one
 * function reference until the callbacks object changes.
 */
package com.zenbetor.vicare.screen.energy.water.usage;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import unnamed.ColorValue;
import unnamed.CommonUtils3;

public final class WaterUsageScreenLambda implements Function2 {
    public final WaterUsage.WaterUsageCallbacks $callbacks;

    public WaterUsageScreenLambda(WaterUsage.WaterUsageCallbacks waterUsageCallbacks) {
        this.$callbacks = waterUsageCallbacks;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the low two changed bits equal 2 the inputs are reported unchanged, and the
        // composer may skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_water_usage_details_screen_title, composer);
            long toolbarColor = ColorValue.TOOLBAR_COLOR;
            WaterUsage.WaterUsageCallbacks waterUsageCallbacks = this.$callbacks;
            boolean dirty = composer.changed(waterUsageCallbacks);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when the callbacks changed or no value is stored yet, so each
            // recomposition with the same callbacks passes the same Function0 to the toolbar.
            if (dirty || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                WaterUsageScreenKt$WaterUsageScreen$1$1$1$1$1 navigateUp = new WaterUsageScreenKt$WaterUsageScreen$1$1$1$1$1(0,
                        waterUsageCallbacks, WaterUsage.WaterUsageCallbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }
            // Unlike the battery cascade toolbar, this one passes an explicit toolbar color and
            // the CLOSE navigation type.
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, toolbarColor, ToolbarNavigationType.CLOSE, (Function0) ((KFunction) remembered), null, composer, 27648, 69);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
