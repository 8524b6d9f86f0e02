/*
 * Builds the main dhw hysteresis screen layout and the overlays drawn on top of it. It lays out a
 * scaffold using the current window insets, with three parts: the top bar, a snackbar slot built
 * around the shared SnackbarHostState, and the hysteresis content. After that it composes a toggle
 * button driven by the read-more flag. When the screen state holds a hysteresis warning, it also
 * shows a dialog whose edit, cancel and dismiss buttons call back into the actions. Callbacks are
 * cached in the composition and rebuilt when the objects they capture change.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import android.view.View;

import androidx.compose.material3.SnackbarHostState;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeContentLambda13;
import unnamed.ContentSlotRenderer;
import unnamed.DialogsKt;
import unnamed.InsetsHolder;
import unnamed.ComposeJavaInterop;
import unnamed.SelectAction;
import unnamed.ToggleButtonComposables;
import unnamed.ValueInsets;
import unnamed.DialogButton;
import unnamed.WindowSizeClassValue;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DhwHysteresisScaffold implements Function2 {

    public final ScreenState screenState;
    public final DhwHysteresisActions actions;
    public final SnackbarHostState snackbarHostState;
    public final String firstLabel;
    public final String secondLabel;
    public final WindowSizeClassValue windowSizeClass;

    public DhwHysteresisScaffold(WindowSizeClassValue windowSizeClassValue, SnackbarHostState snackbarHostState, DhwHysteresisActions dhwHysteresisActions, ScreenState screenState, String firstLabel, String secondLabel) {
        this.screenState = screenState;
        this.actions = dhwHysteresisActions;
        this.snackbarHostState = snackbarHostState;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.windowSizeClass = windowSizeClassValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WeakHashMap<View, InsetsHolder> viewMap = InsetsHolder.viewMap;
            ValueInsets valueInsets = InsetsHolder.Companion.current(composer).insets;
            DhwHysteresisTopBar topBar = new DhwHysteresisTopBar(this.actions);
            SnackbarHostState snackbarHostState = this.snackbarHostState;
            // The three composable slots are wrapped with rememberComposableLambda under fixed
            // keys, so the same lambda objects survive recomposition while their blocks are
            // updated with the newest screen state and labels.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1938576839, true, topBar, composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1390036617, true, new ContentSlotRenderer(snackbarHostState, 1), composer, 54), null, 0, 0L, 0L, valueInsets, ComposableLambdaKt.rememberComposableLambda(-1903972018, true, new DhwHysteresisContent(this.windowSizeClass, snackbarHostState, this.actions, this.screenState, this.firstLabel, this.secondLabel), composer, 54), composer, 805309488, 245);
            boolean showReadMore = this.screenState.getShowReadMoreBottomSheet();
            DhwHysteresisActions dhwHysteresisActions = this.actions;
            boolean actionsChanged = composer.changed(dhwHysteresisActions);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The onBack reference is created once and rebuilt only when the actions object
            // changes; this same cached reference becomes the toggle button's callback.
            if (actionsChanged || remembered == empty) {
                remembered = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$4$1(0, dhwHysteresisActions, DhwHysteresisActions.class, "onBack", "onBack()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // The toggle button's first argument is the read-more flag read from the screen state
            // on each pass, and its content lambda is built from that same state.
            ToggleButtonComposables.toggleButton(showReadMore, null, false, null, (Function0) (KFunction) remembered, ComposableLambdaKt.rememberComposableLambda(-1934899941, true, new ComposeContentLambda13(this.screenState, 3), composer, 54), composer, 196608, 0xE);
            // A non-null warning is the only trigger for the dialog; only its presence is checked
            // here, not its value.
            if (this.screenState.getShowHysteresisWarning() != null) {
                composer.startReplaceGroup(1938369740);
                String title = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.dhw_hysteresis_dialog_title, new Object[0], composer, 0);
                String description = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.dhw_hysteresis_dialog_description, new Object[0], composer, 0);
                String editLabel = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_edit, new Object[0], composer, 0);
                // The edit action captures both the actions and the screen state, so it is rebuilt
                // when either changes; otherwise a stale state would be passed when the user taps
                // Edit.
                boolean editChanged = composer.changed(dhwHysteresisActions) | composer.changed(this.screenState);
                Object rememberedEdit = composer.rememberedValue();
                if (editChanged || rememberedEdit == empty) {
                    rememberedEdit = new SelectAction(4, dhwHysteresisActions, this.screenState);
                    composer.updateRememberedValue(rememberedEdit);
                }
                // Labels are resolved from string resources on each pass, while the callbacks stay
                // cached.
                DialogButton editButton = new DialogButton(editLabel, (Function0) rememberedEdit);
                String cancelLabel = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_CancelButtonTitle, new Object[0], composer, 0);
                boolean cancelChanged = composer.changed(dhwHysteresisActions);
                Object rememberedCancel = composer.rememberedValue();
                // The cancel button calls onCancel, while the dialog's dismiss callback is bound
                // to onBack instead.
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$7$1(0, dhwHysteresisActions, DhwHysteresisActions.class, "onCancel", "onCancel()V", 0);
                    composer.updateRememberedValue(rememberedCancel);
                }
                DialogButton cancelButton = new DialogButton(cancelLabel, (Function0) (KFunction) rememberedCancel);
                boolean dismissChanged = composer.changed(dhwHysteresisActions);
                Object rememberedDismiss = composer.rememberedValue();
                // Each remembered lookup reads the next cached slot in order, so these lookups
                // must keep the same sequence on every pass inside this group.
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$8$1(0, dhwHysteresisActions, DhwHysteresisActions.class, "onBack", "onBack()V", 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                DialogsKt.ItemSelectionDialog(title, description, (Function0) (KFunction) rememberedDismiss, editButton, cancelButton, null, null, composer, 0, 0x60);
                composer.endReplaceGroup();
            }
            else {
                // The empty group in the no-warning case mirrors the warning branch's group, so
                // showing or hiding the dialog swaps one group instead of shifting later slots.
                composer.startReplaceGroup(1939084197);
                composer.endReplaceGroup();
            }
        }
        else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
