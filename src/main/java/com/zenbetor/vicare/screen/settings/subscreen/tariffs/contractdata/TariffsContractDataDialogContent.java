/*
 * Draws the dialogs of the tariff contract-data screen from a view state and presenter. A common
 * dialog always shows a resource title and HTML-parsed details, and its navigate-up callback calls
 * the presenter's navigateUp. Depending on the runtime type of state.dialogData, a second dialog
 * is then layered on top. A confirmation dialog routes confirm to onTariffAffectedConfirm and both
 * cancel and dismiss to onTariffAffectedCancel, while an alert dialog routes both its button and
 * dismiss to onDialogDismissed. Every presenter callback is remembered in its own slot and rebuilt
 * only when the presenter changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;


import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.DialogsKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ResourceStrings;
import unnamed.ScreenContentLambda47;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;

public final class TariffsContractDataDialogContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final TariffsContractData.ViewState state;
    public final TariffsContractData.Presenter presenter;

    public TariffsContractDataDialogContent(TariffsContractData.ViewState state, TariffsContractData.Presenter presenter) {
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = ResourceStrings.stringResource(R.string.tariffs_contract_details_title, composer);
            // The details text is an int held in the state, and it is handed straight to fromHtml
            // to produce the annotated string shown in the dialog.
            int fullDetailsText = this.state.fullDetailsText;
            TariffsDialog dialogData = this.state.dialogData;
            androidx.compose.ui.text.AnnotatedString details = HtmlAnnotatedStringKt.fromHtml(fullDetailsText, null, 0L, composer, 0, 6);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Both colours come from the same theme local, read once per composition.
            long containerColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).containerColor();
            long contentColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).contentColor();
            boolean presenterChanged = composer.changed(this.presenter);
            Object navigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel on first composition forces the method reference to be built.
            // Afterwards it is reused until the presenter changes.
            if (presenterChanged || navigateUp == empty) {
                TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$1$1 onNavigateUp = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$1$1(0,
                        this.presenter, TariffsContractData.Presenter.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(onNavigateUp);
                navigateUp = onNavigateUp;
            }
            // The boolean argument is true exactly while state.contractToDelete is non-null.
            // dialogData is passed only when it is a CommonDialogType and otherwise as null, so a
            // confirmation or alert dialog never reaches the common dialog and is drawn below
            // instead.
            TariffsDialogsKt.TariffsCommonDialog(null, title, details, containerColor, contentColor, null, (Function0) (KFunction) navigateUp, null, this.state.contractToDelete != null, dialogData instanceof TariffsDialog.CommonDialogType ? (TariffsDialog.CommonDialogType) dialogData : null, this.presenter, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1674535174, true, new ScreenContentLambda47(3, this.state, this.presenter), composer, 54), composer, 0, 161);
            // The instanceof chain picks at most one overlay. Each case sits in its own keyed
            // replace group, so switching the dialog type replaces the whole group rather than
            // reusing slots of a different shape.
            if (dialogData instanceof TariffsDialog.ConfirmationDialog) {
                composer.startReplaceGroup(815802104);
                TariffsDialog.ConfirmationDialog confirmationDialog = (TariffsDialog.ConfirmationDialog) dialogData;
                String dialogTitle = confirmationDialog.getTitle();
                String message = confirmationDialog.getMessage();
                String positiveButtonText = confirmationDialog.getPositiveButtonText();
                String negativeButtonText = confirmationDialog.getNegativeButtonText();
                // Each callback calls changed(presenter) again instead of sharing one result.
                // Every check occupies its own slot, so the cancel, confirm and dismiss callbacks
                // each stay paired with their own remembered value.
                boolean cancelChanged = composer.changed(this.presenter);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$3$1 onCancel = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$3$1(0,
                            this.presenter, TariffsContractData.Presenter.class, "onTariffAffectedCancel", "onTariffAffectedCancel()V", 0);
                    composer.updateRememberedValue(onCancel);
                    cancel = onCancel;
                }
                // The callback is used through its Function0 interface. The KFunction cast only
                // narrows the remembered Object.
                Function0 onCancelAction = (Function0) (KFunction) cancel;
                boolean confirmChanged = composer.changed(this.presenter);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$4$1 onConfirm = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$4$1(0,
                            this.presenter, TariffsContractData.Presenter.class, "onTariffAffectedConfirm", "onTariffAffectedConfirm()V", 0);
                    composer.updateRememberedValue(onConfirm);
                    confirm = onConfirm;
                }
                Function0 onConfirmAction = (Function0) (KFunction) confirm;
                boolean dismissChanged = composer.changed(this.presenter);
                Object dismiss = composer.rememberedValue();
                // Dismissing the dialog without a button also calls onTariffAffectedCancel, so
                // dismissal and the cancel button reach the presenter the same way.
                if (dismissChanged || dismiss == empty) {
                    TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$5$1 onDismiss = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$5$1(0,
                            this.presenter, TariffsContractData.Presenter.class, "onTariffAffectedCancel", "onTariffAffectedCancel()V", 0);
                    composer.updateRememberedValue(onDismiss);
                    dismiss = onDismiss;
                }
                // The cancel callback is passed ahead of the confirm callback, and the dismiss
                // callback comes last.
                DialogsKt.TwoActionDialog(dialogTitle, message, positiveButtonText, negativeButtonText, onCancelAction, onConfirmAction, (Function0) (KFunction) dismiss, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (dialogData instanceof TariffsDialog.AlertDialog) {
                composer.startReplaceGroup(816438410);
                TariffsDialog.AlertDialog alertDialog = (TariffsDialog.AlertDialog) dialogData;
                String title2 = alertDialog.getTitle();
                String message2 = alertDialog.getMessage();
                // The button text is read as a field, while the title and message come through
                // getters.
                String buttonText = alertDialog.buttonText;
                boolean buttonChanged = composer.changed(this.presenter);
                Object button = composer.rememberedValue();
                // The button callback calls onDialogDismissed.
                if (buttonChanged || button == empty) {
                    TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$6$1 onButton = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$6$1(0,
                            this.presenter, TariffsContractData.Presenter.class, "onDialogDismissed", "onDialogDismissed()V", 0);
                    composer.updateRememberedValue(onButton);
                    button = onButton;
                }
                Function0 onButtonAction = (Function0) (KFunction) button;
                boolean dismissChanged = composer.changed(this.presenter);
                Object dismiss = composer.rememberedValue();
                // The dismiss callback calls the same presenter method as the button, so closing
                // the alert either way has one effect.
                if (dismissChanged || dismiss == empty) {
                    TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$7$1 onDismiss = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$3$7$1(0,
                            this.presenter, TariffsContractData.Presenter.class, "onDialogDismissed", "onDialogDismissed()V", 0);
                    composer.updateRememberedValue(onDismiss);
                    dismiss = onDismiss;
                }
                DialogsKt.ConfirmationDialog(title2, message2, buttonText, onButtonAction, (Function0) (KFunction) dismiss, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // When dialogData is null or of another type, only an empty group is recorded and
                // no overlay is drawn.
                composer.startReplaceGroup(816866923);
                composer.endReplaceGroup();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
