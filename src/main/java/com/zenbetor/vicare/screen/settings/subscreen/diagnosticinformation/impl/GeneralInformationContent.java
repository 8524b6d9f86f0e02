/*
 * Composes the toolbar of the general-information diagnostics screen as a lambda of (Composer,
 * changed flags). Unless Compose may skip, it resolves the title from string resources and reads
 * the secondary toolbar color from the theme local. It remembers one onBack function reference per
 * Callbacks instance. Title, color and back reference then go to ToolbarWithTitle. When skipping,
 * skipToGroupEnd keeps the earlier output.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl;

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;

public final class GeneralInformationContent implements Function2 {
    public final GeneralInformation.Callbacks access$navigation;

     public GeneralInformationContent(GeneralInformation.Callbacks callbacks) {
         this.access$navigation = callbacks;
    }

     @Override
     public Object invoke(Object obj, Object obj2) {
         final androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
         int intValue = ((Integer) obj2).intValue();
         if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
             String strStringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_settings_option_info_general, aVar);
             long jE = ((ThemeColors3) aVar.consume(AppThemeKt.colorSchemeLocal)).secondaryToolbarColor();
             GeneralInformation.Callbacks callbacks = this.access$navigation;
             boolean zI = aVar.changed(callbacks);
             Object objU = aVar.rememberedValue();
             // The reference is rebuilt only when the callbacks object changed or no value is
             // remembered yet, so the toolbar gets the same back handler across recompositions.
             if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                 objU = new GeneralInformationBackReference(0, callbacks, GeneralInformation.Callbacks.class, "onBack", "onBack()V", 0);
                 aVar.updateRememberedValue(objU);
             }
             ToolbarComposables.ToolbarWithTitle(null, strStringResource, 0L, jE, null, (Function0) ((KFunction) objU), null, aVar, 0, 85);
         } else {
             aVar.skipToGroupEnd();
         }
         return Unit.INSTANCE;
    }
}
