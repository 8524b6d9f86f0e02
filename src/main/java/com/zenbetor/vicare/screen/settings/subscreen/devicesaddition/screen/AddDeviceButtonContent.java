/*
 * Composes a toolbar as a lambda of (Composer, changed flags). When shouldExecute says the body
 * must run, it reads the primary toolbar color from the theme local and keeps one navigateUp
 * function reference per ViewActions instance in the composition's remembered slot. It passes both
 * to ToolbarWithNavigation with the screen_settings_button_add_device string. Otherwise
 * skipToGroupEnd keeps the earlier output.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.ThemeColors3;

public final class AddDeviceButtonContent implements Function2 {
    public final SelectDevice.ViewActions access$actions;

     public AddDeviceButtonContent(SelectDevice.ViewActions actions) {
         this.access$actions = actions;
    }

     @Override
     public Object invoke(Object obj, Object obj2) {
         final androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
         int intValue = ((Integer) obj2).intValue();
         if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
             long jC = ((ThemeColors3) aVar.consume(AppThemeKt.colorSchemeLocal)).primaryToolbarColor();
             SelectDevice.ViewActions viewActions = this.access$actions;
             boolean zI = aVar.changed(viewActions);
             Object objU = aVar.rememberedValue();
             // A new reference is made only when actions changed or nothing is remembered yet, so
             // recompositions with the same actions pass the same instance to the toolbar.
             if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                 objU = new SelectDeviceNavigateUpReference(0, viewActions, SelectDevice.ViewActions.class, "navigateUp", "navigateUp()V", 0);
                 aVar.updateRememberedValue(objU);
             }
             ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.screen_settings_button_add_device, 0L, jC, null, (Function0) ((KFunction) objU), null, aVar, 0, 85);
         } else {
             aVar.skipToGroupEnd();
         }
         return Unit.INSTANCE;
    }
}
