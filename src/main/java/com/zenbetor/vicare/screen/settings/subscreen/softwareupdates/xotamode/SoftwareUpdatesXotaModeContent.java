/*
 * Renders the XOTA mode sheet as a composable lambda. It records a screen view for analytics and
 * builds three callbacks bound to the view model's onCustomBack, onXotaModeSelected and
 * onNextClicked. It caches each callback in composition memory and hands them, with the captured
 * view state, to SoftwareUpdatesXotaModeSheet.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.LegalDocumentView2;

public final class SoftwareUpdatesXotaModeContent implements Function2 {
    public final SoftwareUpdatesXotaMode.ViewState $viewState;
    public final LegalDocumentView2 $viewModel;

    public SoftwareUpdatesXotaModeContent(SoftwareUpdatesXotaMode.ViewState viewState, LegalDocumentView2 viewModel) {
        this.$viewState = viewState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument carries the composer's change flags, and the body runs unless the
        // composer reports the group can be skipped. When it is skipped, skipToGroupEnd keeps the
        // previously emitted UI.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_xota_mode", "SoftwareUpdatesXotaModeScreen", aVar, 54);
            LegalDocumentView2 legalDocumentView2 = this.$viewModel;
            boolean changed = aVar.changed(legalDocumentView2);
            Object remembered = aVar.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The method reference is rebuilt only when the view model instance changed or no
            // value was remembered yet. This keeps the sheet's callbacks stable across
            // recompositions. The three remembered slots are read positionally, so their order
            // must stay fixed.
            if (changed || remembered == empty) {
                remembered = new SoftwareUpdatesXotaModeScreenKt$SoftwareUpdatesXotaModeScreen$1$1$1(0, legalDocumentView2, LegalDocumentView2.class, "onCustomBack", "onCustomBack()V", 0);
                aVar.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) ((KFunction) remembered);
            boolean changed2 = aVar.changed(legalDocumentView2);
            Object remembered2 = aVar.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new SoftwareUpdatesXotaModeScreenKt$SoftwareUpdatesXotaModeScreen$1$2$1(1, legalDocumentView2, LegalDocumentView2.class, "onXotaModeSelected", "onXotaModeSelected(Lcom/zenbetor/viconnect/logic/legaldocument/XotaMode;)V", 0);
                aVar.updateRememberedValue(remembered2);
            }
            // It is cast to Function1 because onXotaModeSelected takes the selected XotaMode,
            // while the other two references take no argument.
            Function1 function1 = (Function1) ((KFunction) remembered2);
            boolean changed3 = aVar.changed(legalDocumentView2);
            Object remembered3 = aVar.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new SoftwareUpdatesXotaModeScreenKt$SoftwareUpdatesXotaModeScreen$1$3$1(0, legalDocumentView2, LegalDocumentView2.class, "onNextClicked", "onNextClicked()V", 0);
                aVar.updateRememberedValue(remembered3);
            }
            SoftwareUpdatesXotaModeScreenKt.SoftwareUpdatesXotaModeSheet(this.$viewState, function0, function1, (Function0) ((KFunction) remembered3), aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
