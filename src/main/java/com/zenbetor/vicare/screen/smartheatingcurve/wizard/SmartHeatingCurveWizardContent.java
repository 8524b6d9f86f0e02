/*
 * Composable body of the smart heating curve wizard screen. It registers a back handler that calls
 * the listener's onBackClicked. When the screen state reports an error, it shows a generic error
 * dialog. It then lays out a scaffold filled by two composable lambdas built from the same state
 * and listener. Listener methods are wrapped as remembered method references that are reused while
 * the listener is unchanged, and both the dialog's OK button and its dismiss lead to
 * onGenericErrorDismissed.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.AppUtils;
import unnamed.ComposeLambdaWrapper2;
import unnamed.DialogButton;
import unnamed.DialogsKt;
import unnamed.ComposeJavaInterop;
import unnamed.ThemeColors3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SmartHeatingCurveWizardContent implements Function2 {
    public final SmartHeatingCurveWizard.WizardListener listener;
    public final SmartHeatingCurveWizard.ScreenState state;

    public SmartHeatingCurveWizardContent(SmartHeatingCurveWizard.WizardListener wizardListener, SmartHeatingCurveWizard.ScreenState screenState) {
        this.listener = wizardListener;
        this.state = screenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If (changed & 3) is 2, no argument changed and the composer may skip the whole body; the
        // else branch then calls skipToGroupEnd so the slot positions stay intact.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SmartHeatingCurveWizard.WizardListener wizardListener = this.listener;
            boolean listenerChanged = composer.changed(wizardListener);
            Object remembered = composer.rememberedValue();
            // The onBackClicked reference is rebuilt only when the listener changed or the slot
            // holds the Composer.Companion.getEmpty() marker.
            if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$1$1 onBackClicked = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$1$1(0, wizardListener, SmartHeatingCurveWizard.WizardListener.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(onBackClicked);
                remembered = onBackClicked;
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) ((KFunction) remembered), composer, 0, 1);
            SmartHeatingCurveWizard.ScreenState screenState = this.state;
            if (screenState.getErrorShown()) {
                // Both branches open a replace group with its own key, so toggling errorShown
                // swaps the dialog's slots in or out without shifting the scaffold's slots.
                composer.startReplaceGroup(1267116711);
                String title = StringResources_androidKt.stringResource(R.string.common_error_Title, new Object[0], composer, 0);
                String message = StringResources_androidKt.stringResource(R.string.common_generic_error, new Object[0], composer, 0);
                String okLabel = StringResources_androidKt.stringResource(R.string.common_ok, new Object[0], composer, 0);
                // Remembered values are read in call order, so the button action and the dismiss
                // action take separate slots even though both wrap the same listener method.
                boolean listenerChangedForButton = composer.changed(wizardListener);
                Object rememberedButtonAction = composer.rememberedValue();
                if (listenerChangedForButton || rememberedButtonAction == Composer.Companion.getEmpty()) {
                    SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$2$1 onButtonDismissed = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$2$1(0, wizardListener, SmartHeatingCurveWizard.WizardListener.class, "onGenericErrorDismissed", "onGenericErrorDismissed()V", 0);
                    composer.updateRememberedValue(onButtonDismissed);
                    rememberedButtonAction = onButtonDismissed;
                }
                // The OK button calls onGenericErrorDismissed, the same method used for dismissing
                // the dialog, so both ways out of the dialog reach the listener through one
                // method.
                DialogButton dialogButton = new DialogButton(okLabel, (Function0) ((KFunction) rememberedButtonAction));
                boolean listenerChangedForDismiss = composer.changed(wizardListener);
                Object rememberedDismissAction = composer.rememberedValue();
                if (listenerChangedForDismiss || rememberedDismissAction == Composer.Companion.getEmpty()) {
                    SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$3$1 onDialogDismissed = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$3$1(0, wizardListener, SmartHeatingCurveWizard.WizardListener.class, "onGenericErrorDismissed", "onGenericErrorDismissed()V", 0);
                    composer.updateRememberedValue(onDialogDismissed);
                    rememberedDismissAction = onDialogDismissed;
                }
                // The dismiss reference is passed apart from the button, and the remaining
                // nullable parameters are left null.
                DialogsKt.ItemSelectionDialog(title, message, (Function0) ((KFunction) rememberedDismissAction), dialogButton, null, null, null, composer, 0, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1267547549);
                // The empty group keeps the group structure consistent when no error is shown.
                composer.endReplaceGroup();
            }
            // The background colour is read from the theme's colour-scheme local at this point in
            // composition.
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background();
            // Both scaffold lambdas are created through rememberComposableLambda with fixed keys,
            // which keeps each lambda's identity stable across recompositions. One lambda wraps
            // state and listener in ComposeLambdaWrapper2, and the other builds
            // SmartHeatingCurveWizardBody from them.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1759520929, true, new ComposeLambdaWrapper2(11, screenState, wizardListener), composer, 54), null, null, null, 0, backgroundColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1471371082, true, new SmartHeatingCurveWizardBody(wizardListener, screenState), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
