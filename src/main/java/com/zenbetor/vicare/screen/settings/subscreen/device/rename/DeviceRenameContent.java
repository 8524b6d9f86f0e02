/*
 * Composes the device rename screen from its view state. It reports the screen to analytics, wraps
 * the main content in FullScreenProgress driven by isLoading, and, while getErrorDialogState is
 * non-null, shows a message dialog built from that state's string resources. Both dialog callbacks
 * call onErrorAcknowledged on the View held in actions, through references that are remembered
 * until the View changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename;


import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CancelButtonRestart;
import unnamed.CommonUtils3;
import unnamed.DialogsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Renders the content and layout of the {@link DeviceRename} screen. */
public final class DeviceRenameContent implements Function2 {
    public final DeviceRename.ViewState viewState;
    public final DeviceRename.View actions;

    public DeviceRenameContent(DeviceRename.ViewState state, DeviceRename.View actions) {
        this.viewState = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Same skip rule as the toolbars: changed = 2 passes false and may skip, and any other
        // value of the low two bits passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DeviceRename.ViewState viewState = this.viewState;
            String str = viewState.getAnalyticsName();
            DeviceRename.ErrorDialogState errorDialogState = viewState.getErrorDialogState();
            // Analytics uses the state's analytics name together with the fixed screen name
            // "DeviceRenameScreen".
            ComposeAnalyticsKt.trackScreen(str, "DeviceRenameScreen", composer, 48);
            boolean isLoading = viewState.isLoading();

            DeviceRename.View actions = this.actions;
            // The inner content is a remembered composable lambda (key 357394593) that captures
            // viewState and actions; it is kept across recompositions rather than rebuilt.
            FullScreenProgressKt.FullScreenProgress(
                    isLoading,
                    null,
                    0L,
                    0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(357394593, true, new CancelButtonRestart(3, viewState, actions), composer, 54),
                    composer,
                    196608,
                    30);
            if (errorDialogState != null) {
                // Separate group keys for the dialog and no-dialog branches keep the two
                // remembered references in their own group, which is dropped when the dialog goes
                // away.
                composer.startReplaceGroup(645515530);
                String message = CommonUtils3.getStringResource(errorDialogState.getMessageRes(), composer);
                String buttonText = CommonUtils3.getStringResource(errorDialogState.getAcknowledgeButtonTextRes(), composer);
                // Two independent remembered slots are read in order. Both hold a reference to
                // onErrorAcknowledged: the one in confirmReference is passed fourth to
                // messageDialog, and the one in kFunction is passed fifth.
                boolean actionsChanged = composer.changed(actions);
                Object dismissReference = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

                if (actionsChanged || dismissReference == empty) {
                    DeviceRenameScreenKt$DeviceRenameScreen$1$2$1 reference = new DeviceRenameScreenKt$DeviceRenameScreen$1$2$1(
                            0,
                            actions,
                            DeviceRename.View.class,
                            "onErrorAcknowledged",
                            "onErrorAcknowledged()V",
                            0);
                    composer.updateRememberedValue(reference);
                    dismissReference = reference;
                }
                KFunction kFunction = (KFunction) dismissReference;

                boolean actionsChangedForConfirm = composer.changed(actions);
                Object confirmReference = composer.rememberedValue();
                if (actionsChangedForConfirm || confirmReference == empty) {
                    DeviceRenameScreenKt$DeviceRenameScreen$1$3$1 reference = new DeviceRenameScreenKt$DeviceRenameScreen$1$3$1(
                            0,
                            actions,
                            DeviceRename.View.class,
                            "onErrorAcknowledged",
                            "onErrorAcknowledged()V",
                            0);
                    composer.updateRememberedValue(reference);
                    confirmReference = reference;
                }
                DialogsKt.messageDialog(
                        null,
                        message,
                        buttonText,
                        (Function0) (KFunction) confirmReference,
                        (Function0) kFunction,
                        composer,
                        0,
                        1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(645860839);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
