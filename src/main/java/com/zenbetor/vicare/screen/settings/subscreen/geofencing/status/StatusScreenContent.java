/*
 * Lays out the geofencing status screen: a full-size scaffold with a toolbar, a snackbar host and
 * the status content, plus a confirmation dialog while showConfirmDialog is set. One
 * SnackbarHostState is remembered here and passed to both the snackbar host lambda and the
 * content, so they share the same snackbar state. Dialog actions are remembered method references
 * on the view model: dismissing or cancelling calls dismissDialog, and the undo button calls
 * onUndoConfirmed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.DialogsKt;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenCallbacks8;
import unnamed.DialogButton;
import unnamed.ViewLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Function2 body called with a Composer and changed flags. The captured view model and state are
 * fixed per instance.
 */
public final class StatusScreenContent implements Function2 {
    public final GeofencingStatus.ScreenState screenState;
    public final ScreenCallbacks8 viewModel;

    public StatusScreenContent(ScreenCallbacks8 viewModel, GeofencingStatus.ScreenState screenState) {
        this.screenState = screenState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The snackbar state is remembered with no key. It is created on the first composition
            // and kept through recompositions, even when the view model changes. It is lost only
            // when this group leaves the composition.
            Object obj = composer.rememberedValue();
            Object aVar = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (obj == aVar) {
                obj = new SnackbarHostState();
                composer.updateRememberedValue(obj);
            }
            SnackbarHostState sVar = (SnackbarHostState) obj;
            ScreenCallbacks8 viewModel = this.viewModel;
            GeofencingStatus.ScreenState screenState = this.screenState;
            // The scaffold gets a full-size modifier, the toolbar, the snackbar host built from
            // the shared state, and the content. The three lambdas are remembered under distinct
            // keys, so each keeps its own identity across recompositions.
            ComposeJavaInterop.scaffold(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ComposableLambdaKt.rememberComposableLambda(1598876827, true, new StatusToolbar(viewModel, screenState), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1509113127, true, new ViewLambda(sVar, 5), composer, 54),
                    null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(362895920, true, new GeofencingStatusContent(screenState, sVar, viewModel), composer, 54), composer, 805309494, 500);
            // The dialog group and the empty else group have different keys. Toggling the dialog
            // therefore does not shift the slots of the code around it.
            if (screenState.showConfirmDialog) {
                composer.startReplaceGroup(-1725440063);
                String title = StringResources_androidKt.stringResource(R.string.common_are_you_sure_question_title, new Object[0], composer, 0);
                String description = StringResources_androidKt.stringResource(R.string.geofencing_status_device_dialog_description,
                        new Object[0], composer, 0);
                // Dismiss and cancel are separate remembered references with their own slots,
                // although both call dismissDialog. Each is rebuilt only when changed(viewModel)
                // reports a new instance or its slot is empty.
                boolean dismissChanged = composer.changed(viewModel);
                Object obj2 = composer.rememberedValue();
                if (dismissChanged || obj2 == aVar) {
                    GeofencingStatusScreenKt$GeofencingStatusScreen$1$4$1 anon = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$4$1(0,
                            viewModel, ScreenCallbacks8.class, "dismissDialog", "dismissDialog()V", 0);
                    composer.updateRememberedValue(anon);
                    obj2 = anon;
                }
                KFunction onDismiss = (KFunction) obj2;
                String cancelLabel = StringResources_androidKt.stringResource(R.string.common_CancelButtonTitle, new Object[0], composer, 0);
                boolean cancelChanged = composer.changed(viewModel);
                Object obj3 = composer.rememberedValue();
                if (cancelChanged || obj3 == aVar) {
                    GeofencingStatusScreenKt$GeofencingStatusScreen$1$5$1 anon2 = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$5$1(0,
                            viewModel, ScreenCallbacks8.class, "dismissDialog", "dismissDialog()V", 0);
                    composer.updateRememberedValue(anon2);
                    obj3 = anon2;
                }
                Function0 onCancel = (Function0) (KFunction) obj3;
                // Pairs the resolved cancel label with the dismissDialog reference remembered just
                // above.
                DialogButton cancelAction = new DialogButton(cancelLabel, onCancel);
                String undoLabel = StringResources_androidKt.stringResource(R.string.common_undo, new Object[0], composer, 0);
                boolean undoChanged = composer.changed(viewModel);
                Object obj8 = composer.rememberedValue();
                if (undoChanged || obj8 == aVar) {
                    obj8 = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$6$1(0, viewModel, ScreenCallbacks8.class, "onUndoConfirmed",
                            "onUndoConfirmed()V", 0);
                    composer.updateRememberedValue(obj8);
                }
                Function0 onUndo = (Function0) (KFunction) obj8;
                // The undo button pairs the undo label with onUndoConfirmed, the only dialog
                // action that does not call dismissDialog.
                DialogButton undoAction = new DialogButton(undoLabel, onUndo);
                // The dialog receives the dismiss reference, then the undo button, then the cancel
                // button. The trailing nulls are left to the dialog's defaults.
                DialogsKt.ItemSelectionDialog(title, description, (Function0) onDismiss, undoAction, cancelAction, null, null, composer, 0, 96);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1724813181);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, no new snackbar state or dialog callbacks are created, and
            // the stored ones stay in their slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
