/*
 * Composes the edit-billing-period screen. A back handler and the dialog's close action both route
 * to the callbacks' navigateUp, and a screen-tracking call records the view. TariffsCommonDialog
 * then shows the title, the view state's dialog and a ScreenContentLambda8 body built from the
 * state and callbacks. When the callbacks are EditBillingPeriodPresenter, both back and close pass
 * through its unsaved-change check rather than closing directly.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.CommonUtils3;
import unnamed.ScreenContentLambda8;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EditBillingPeriodScreenContent implements Function2 {
    public final TariffsEditBillingPeriod.Callbacks callbacks;
    public final TariffsEditBillingPeriod.ViewState viewState;

    public EditBillingPeriodScreenContent(TariffsEditBillingPeriod.Callbacks callbacks, TariffsEditBillingPeriod.ViewState viewState) {
        this.callbacks = callbacks;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Two separate navigateUp references are remembered in consecutive slots; because each
            // rememberedValue call reads the next slot, this order must stay fixed.
            boolean changed = composer.changed(this.callbacks);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new TariffsEditBillingPeriodScreenKt$TariffsEditBillingPeriodScreen$1$1$1(0, this.callbacks, TariffsEditBillingPeriod.Callbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // Routes the system back gesture to navigateUp.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) remembered, composer, 0, 1);
            ComposeAnalyticsKt.trackScreen("tariff_base_price_edit_billing_period", "TariffsEditBillingPeriodScreen", composer, 54);
            String stringResource = CommonUtils3.getStringResource(R.string.tariffs_edit_billing_period_screen_title, composer);
            boolean changed2 = composer.changed(this.callbacks);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new TariffsEditBillingPeriodScreenKt$TariffsEditBillingPeriodScreen$1$2$1(0, this.callbacks, TariffsEditBillingPeriod.Callbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            // No description is passed, and the argument the discount screen fills from
            // getCloseButtonVisible is fixed to false here, while the close action is still
            // supplied.
            TariffsDialogsKt.TariffsCommonDialog(null, stringResource, null, 0L, 0L, null, (Function0) (KFunction) remembered2, null, false, this.viewState.getDialog(), this.callbacks, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-732803858, true, new ScreenContentLambda8(this.viewState, this.callbacks, 2), composer, 54), composer, 0, 445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
