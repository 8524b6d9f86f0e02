/*
 * Compose content lambda for the battery cascade screen that draws a toolbar titled with a brand
 * string resource and wires its back action to navigateBack on the callbacks. The function
 * reference for that action is remembered in the composition, so recompositions reuse it until the
 * callbacks object changes.
 */
package com.zenbetor.vicare.screen.energy.battery.cascade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import unnamed.CommonUtils3;

public final class BatteryCascadeScreenLambda implements Function2 {
    public final BatteryCascade.BatteryCascadeCallbacks $callbacks;

    public BatteryCascadeScreenLambda(BatteryCascade.BatteryCascadeCallbacks batteryCascadeCallbacks) {
        this.$callbacks = batteryCascadeCallbacks;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the low two changed bits equal 2 the inputs are reported unchanged, and the
        // composer may skip to the end of the group instead of running the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.cascade_vitocharge_brand_zenbetor, composer);
            BatteryCascade.BatteryCascadeCallbacks batteryCascadeCallbacks = this.$callbacks;
            boolean dirty = composer.changed(batteryCascadeCallbacks);
            Object remembered = composer.rememberedValue();
            // A new reference is built only when the callbacks instance differs from the last
            // composition or nothing has been remembered yet; otherwise the stored one is reused.
            if (dirty || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                BatteryCascadeBackReference navigateBack = new BatteryCascadeBackReference(0,
                        batteryCascadeCallbacks, BatteryCascade.BatteryCascadeCallbacks.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(navigateBack);
                remembered = navigateBack;
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, 0L, null, (Function0) ((KFunction) remembered), null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
