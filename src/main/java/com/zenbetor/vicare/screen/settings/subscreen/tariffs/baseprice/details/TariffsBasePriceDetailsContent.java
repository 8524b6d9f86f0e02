/*
 * Draws the base price details screen as a Compose body that takes a Composer and a change
 * bitmask. It registers a back handler and a close action that both call the presenter's
 * navigateUp, and it records a screen view. It then reads the title, the HTML description and two
 * theme colors, and hands them to TariffsCommonDialog together with the view state's close-button
 * mode and dialog. The dialog's content slot is a remembered lambda built over the same view state
 * and presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details;


import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.AppUtils;
import unnamed.CommonUtils3;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ScreenContent3;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;

public final class TariffsBasePriceDetailsContent implements Function2 {
    public final TariffsBasePriceDetails.PresenterContract navigator;
    public final TariffsBasePriceDetails.ViewState viewState;

    public TariffsBasePriceDetailsContent(TariffsBasePriceDetails.PresenterContract presenterContract, TariffsBasePriceDetails.ViewState viewState) {
        this.navigator = presenterContract;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        boolean closeButtonDefault = false;
        // When the low two bits of changed equal 2, no input changed, so the composer may skip the
        // whole body and jump to the end of its group.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            TariffsBasePriceDetails.PresenterContract navigator2 = this.navigator;
            // Method references are remembered and only recreated when the navigator changes
            boolean navigatorChanged = composer.changed(navigator2);
            // Remembered values are read by position in the composition, so the back-handler slot
            // must be read before the close-button slot below; reordering them would swap their
            // cached contents.
            Object backHandlerRef = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (navigatorChanged || backHandlerRef == empty) {
                TariffsBasePriceDetailsScreenKt$TariffsBasePriceDetailsScreen$1$1$1 reference = new TariffsBasePriceDetailsScreenKt$TariffsBasePriceDetailsScreen$1$1$1(0, navigator2, TariffsBasePriceDetails.PresenterContract.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                backHandlerRef = reference;
            }
            // The back gesture and the close button both end in the same navigateUp call, so
            // system back behaves like tapping close.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) ((KFunction) backHandlerRef), composer, 0, 1);
            // Records a view of this screen each time the body composes.
            ComposeAnalyticsKt.trackScreen("tariff_base_price_details", "TariffsBasePriceDetailsScreen", composer, 54);
            TariffsBasePriceDetails.ViewState viewState2 = this.viewState;
            String title = CommonUtils3.getStringResource(viewState2.getToolbarTitleTextRes(), composer);
            androidx.compose.ui.text.AnnotatedString description = HtmlAnnotatedStringKt.annotatedStringResource(viewState2.getScreenDescriptionTextRes(), null, 0L, composer, 0, 6);
            CompositionLocal colorsLocal = AppThemeKt.LocalColorScheme;
            // Both colors come from the LocalColorScheme composition local, so a theme change
            // recomposes this body with new values.
            long secondaryColor = ((ThemeColors3) composer.consume(colorsLocal)).getSecondaryColor();
            long primaryColor = ((ThemeColors3) composer.consume(colorsLocal)).getPrimaryColor();
            boolean navigatorChanged2 = composer.changed(navigator2);
            Object closeRef = composer.rememberedValue();
            if (navigatorChanged2 || closeRef == empty) {
                TariffsBasePriceDetailsScreenKt$TariffsBasePriceDetailsScreen$1$2$1 reference = new TariffsBasePriceDetailsScreenKt$TariffsBasePriceDetailsScreen$1$2$1(0, navigator2, TariffsBasePriceDetails.PresenterContract.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                closeRef = reference;
            }
            Function0 onCloseButtonClick = (Function0) ((KFunction) closeRef);
            // The close button shows whenever the view state carries any close-button mode; a null
            // mode leaves it hidden, because closeButtonDefault stays false.
            boolean showCloseButton = viewState2.getCloseButtonMode() != null ? true : closeButtonDefault;
            TariffsDialog tariffsDialog = viewState2.getDialog();
            // Only a CommonDialogType is forwarded as the dialog; any other TariffsDialog subtype,
            // or null, is passed on as null.
            TariffsDialogsKt.TariffsCommonDialog(null, title, description, secondaryColor, primaryColor, null, onCloseButtonClick, null, showCloseButton,
                    tariffsDialog instanceof TariffsDialog.CommonDialogType ? (TariffsDialog.CommonDialogType) tariffsDialog : null, navigator2,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-394381550, true, new ScreenContent3(viewState2, navigator2, 4), composer, 54), composer, 0, 161);
        }
        // Always yields Unit, as the Function2 contract requires a return value.
        return Unit.INSTANCE;
    }
}
