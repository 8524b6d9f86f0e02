/*
 * Draws the body of the phone advanced geofencing settings screen: a scaffold with a top bar and
 * content, a toggle button, and up to two confirmation dialogs chosen by flags on the screen
 * state. Each user action goes to a method reference on the view model. Each reference is
 * remembered in composition, so the same callback object is reused until the view model instance
 * changes. Remembered slots are read by position, so the order of the changed/rememberedValue
 * pairs must stay the same from one composition to the next.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced;

import android.view.View;


import com.zenbetor.vicare.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdaHolder4;
import unnamed.DialogsKt;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContent3;
import unnamed.ToggleButtonComposables;
import unnamed.GeofencingPhoneAdvancedActions;
import unnamed.WindowInsetsHolder;
import unnamed.d90;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable body called with a Composer and changed flags as a two-argument function. Both fields
 * are fixed when the object is built and read on every run, so new state needs a new instance.
 */
public final class PhoneAdvancedDialogs implements Function2 {
    public final GeofencingSettingsPhoneAdvanced.ScreenState screenState;
    public final GeofencingPhoneAdvancedActions viewModel;

    public PhoneAdvancedDialogs(GeofencingPhoneAdvancedActions viewModel, GeofencingSettingsPhoneAdvanced.ScreenState screenState) {
        this.screenState = screenState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // The body runs unless the low two bits of changed equal 2 (inputs unchanged) and the
        // composer lets this group be skipped. A skipped group is closed with skipToGroupEnd, so
        // its stored slots and earlier output stay intact.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.w;
            // These insets are passed to the scaffold below, after the run of default arguments.
            d90 insets = WindowInsetsHolder.a.c(composer).g;
            GeofencingPhoneAdvancedActions viewModel = this.viewModel;
            GeofencingSettingsPhoneAdvanced.ScreenState screenState = this.screenState;
            // The scaffold gets the top bar (back and help actions) and the screen content as
            // remembered composable lambdas. Each key only has to be unique and stable at this
            // call site. Because these lambdas are tracked, they pick up the current view model
            // and state on every pass.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-821213167, true, new PhoneAdvancedTopBar(viewModel), composer, 54), null, null, null, 0, 0L, 0L, insets,
                    ComposableLambdaKt.rememberComposableLambda(-2090913050, true, new ScreenContent3(screenState, viewModel, 3), composer, 54), composer, 805306416, 253);
            boolean showToggleButton = screenState.showToggleButton;
            // changed(viewModel) compares against the value stored at this slot and records the
            // new one. If the view model differs or nothing is stored yet, a new onCustomBack
            // reference is built and remembered. Otherwise the earlier object is reused, so the
            // toggle button keeps receiving an equal callback.
            boolean viewModelChanged = composer.changed(viewModel);
            Object backCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || backCallback == empty) {
                backCallback = new GeofencingPhoneAdvancedReference(0,
                        viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(backCallback);
            }
            // showToggleButton controls the toggle button, and its action goes to onCustomBack,
            // the same method the top bar uses for back.
            ToggleButtonComposables.toggleButton(showToggleButton, null, false, null, (Function0) (KFunction) backCallback, ComposableLambdaHolder4.content, composer, 196608, 14);
            // Cancel confirmation dialog
            if (screenState.showCancelDialog) {
                // Each dialog branch opens a replace group with its own key, and the else branch
                // opens an empty group with a different key. Showing or hiding the dialog
                // therefore swaps one group for the other without shifting the remembered slots
                // read later, such as the skip dialog's.
                composer.startReplaceGroup(-1939413495);
                String description = StringResources_androidKt.stringResource(R.string.geofencing_phone_settings_cancel_dialog_description,
                        new Object[0], composer, 0);
                String title = StringResources_androidKt.stringResource(R.string.geofencing_phone_settings_cancel_dialog_title,
                        new Object[0], composer, 0);
                // The confirm button is labelled as exiting setup, and the cancel button uses the
                // shared cancel label.
                String confirmLabel = StringResources_androidKt.stringResource(R.string.common_exit_setup, new Object[0], composer, 0);
                String cancelLabel = StringResources_androidKt.stringResource(R.string.common_CancelButtonTitle, new Object[0], composer, 0);
                // Three callbacks are remembered one after another. Dismissing and cancelling both
                // call onCustomBack, and only confirming calls onCancelConfirmedClicked. Each has
                // its own slot and its own changed check.
                boolean dismissChanged = composer.changed(viewModel);
                Object dismissCallback = composer.rememberedValue();
                if (dismissChanged || dismissCallback == empty) {
                    dismissCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) (KFunction) dismissCallback;
                boolean confirmChanged = composer.changed(viewModel);
                Object confirmCallback = composer.rememberedValue();
                if (confirmChanged || confirmCallback == empty) {
                    confirmCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onCancelConfirmedClicked", "onCancelConfirmedClicked()V", 0);
                    composer.updateRememberedValue(confirmCallback);
                }
                Function0 onConfirm = (Function0) (KFunction) confirmCallback;
                boolean cancelChanged = composer.changed(viewModel);
                Object cancelCallback = composer.rememberedValue();
                if (cancelChanged || cancelCallback == empty) {
                    cancelCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                    composer.updateRememberedValue(cancelCallback);
                }
                // Arguments go in this order: title, description, confirm label, cancel label,
                // then the dismiss, confirm and cancel callbacks. Swapping the two labels or the
                // last three callbacks would wire the buttons to the wrong actions.
                DialogsKt.TwoActionDialog(title, description, confirmLabel, cancelLabel, onDismiss, onConfirm, (Function0) (KFunction) cancelCallback, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1938763859);
                composer.endReplaceGroup();
            }
            // Skip confirmation dialog
            if (screenState.showSkipDialog) {
                composer.startReplaceGroup(-1938706571);
                // The skip dialog reuses the cancel dialog's title string. It differs only in its
                // description, an OK confirm label and onSkipConfirmedClicked as the confirm
                // action.
                String title = StringResources_androidKt.stringResource(R.string.geofencing_phone_settings_cancel_dialog_title,
                        new Object[0], composer, 0);
                String description = StringResources_androidKt.stringResource(R.string.geofencing_phone_settings_skip_dialog_description,
                        new Object[0], composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(R.string.common_ok, new Object[0], composer, 0);
                String cancelLabel = StringResources_androidKt.stringResource(R.string.common_CancelButtonTitle, new Object[0], composer, 0);
                boolean dismissChanged = composer.changed(viewModel);
                Object dismissCallback = composer.rememberedValue();
                if (dismissChanged || dismissCallback == empty) {
                    dismissCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) (KFunction) dismissCallback;
                boolean confirmChanged = composer.changed(viewModel);
                Object confirmCallback = composer.rememberedValue();
                if (confirmChanged || confirmCallback == empty) {
                    confirmCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onSkipConfirmedClicked", "onSkipConfirmedClicked()V", 0);
                    composer.updateRememberedValue(confirmCallback);
                }
                Function0 onConfirm = (Function0) (KFunction) confirmCallback;
                boolean cancelChanged = composer.changed(viewModel);
                Object cancelCallback = composer.rememberedValue();
                if (cancelChanged || cancelCallback == empty) {
                    cancelCallback = new GeofencingPhoneAdvancedReference(0,
                            viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                    composer.updateRememberedValue(cancelCallback);
                }
                DialogsKt.TwoActionDialog(title, description, confirmLabel, cancelLabel, onDismiss, onConfirm, (Function0) (KFunction) cancelCallback, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1938068467);
                composer.endReplaceGroup();
            }
        } else {
            // A skipped run draws and remembers nothing new, and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
