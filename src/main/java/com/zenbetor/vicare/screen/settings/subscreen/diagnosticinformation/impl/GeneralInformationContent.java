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

/**
 * Top bar of the general diagnostic information screen. Its back action calls the callbacks'
 * navigateUp.
 */
public final class GeneralInformationContent implements Function2 {
    public final GeneralInformation.Callbacks access$navigation;

     public GeneralInformationContent(GeneralInformation.Callbacks callbacks) {
         this.access$navigation = callbacks;
    }

     @Override
     public Object invoke(Object obj, Object obj2) {
         final androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
         int intValue = ((Integer) obj2).intValue();
         if (aVar.n(intValue & 1, (intValue & 3) != 2)) {
             // The title is resolved to a String here and passed to TitleToolbar. The add-device
             // bar instead passes the resource id to TitleResToolbar.
             String strStringResource = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.screen_settings_option_info_general, aVar);
             long jE = ((ThemeColors3) aVar.K(AppThemeKt.colorSchemeLocal)).secondaryToolbarColor();
             GeneralInformation.Callbacks callbacks = this.access$navigation;
             boolean zI = aVar.I(callbacks);
             Object objU = aVar.u();
             // The navigateUp reference is built and stored only when I(callbacks) is true or u()
             // returned a_2.a. Otherwise the stored object is reused.
             if (zI || objU == androidx.compose.runtime.a.a_2.a) {
                 objU = new GeneralInformationScreenKt$GeneralInformationScreen$1$1$1$1$1(0, callbacks, GeneralInformation.Callbacks.class, "navigateUp", "navigateUp()V", 0);
                 aVar.o(objU);
             }
             ToolbarComposables.TitleToolbar(null, strStringResource, 0L, jE, null, (Function0) ((KFunction) objU), null, aVar, 0, 85);
         } else {
             aVar.B();
         }
         return Unit.INSTANCE;
    }
}
