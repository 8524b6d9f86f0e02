/*
 * Builds the whole overview screen inside the theme. It creates a remembered snackbar host, a
 * launched effect keyed on the state's message, and a full-screen progress wrapper whose content
 * receives the listener, snackbar host and state. After those come an optional task details view
 * and an optional error dialog. Each optional part sits in its own replace group, with a
 * different-keyed empty group when absent, so slot positions stay aligned as the state changes.
 * Listener callbacks are remembered references, rebuilt only when the listener changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Effects;
import unnamed.AppUtils;
import unnamed.OverviewProgressContent;
import unnamed.ResourceStrings;
import unnamed.TaskInfoContentKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ActivateFullPotentialOverviewContent implements Function2 {
    public final ActivateFullPotentialOverview.ScreenState state;
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewContent(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The host is created only when the slot is empty and depends on no input. The same
            // instance therefore survives every recomposition at this position and is shared by
            // the effect and the progress content.
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            ActivateFullPotentialOverview.ScreenState state = this.state;
            Number messageRes = state.messageRes;
            String message;
            // A null messageRes gives a null message and performs no resource lookup. The empty
            // group keeps the slot layout the same as in the non-null branch.
            if (messageRes == null) {
                composer.startReplaceGroup(829269608);
                composer.endReplaceGroup();
                message = null;
            } else {
                composer.startReplaceGroup(829269609);
                // The resource id is resolved to text here, so the effect below compares and
                // receives the actual string rather than the id.
                message = ResourceStrings.stringResource(messageRes.intValue(), composer);
                composer.endReplaceGroup();
            }
            // Both the message and the listener are compared, so the effect object is rebuilt when
            // either one changes.
            boolean messageChanged = composer.changed(message);
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
            // The non-short-circuit | ensures both changed() calls always run, since each one
            // consumes its own comparison slot in order.
            boolean effectChanged = composer.changed(listener) | messageChanged;
            Object messageEffect = composer.rememberedValue();
            if (effectChanged || messageEffect == empty) {
                // The effect captures the message, the snackbar host and the listener, so it must
                // be rebuilt whenever any of them changes.
                messageEffect = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$1$1(message,
                        snackbarHostState, listener, null);
                composer.updateRememberedValue(messageEffect);
            }
            // The message is passed as the key together with the remembered effect, including when
            // the message is null.
            Effects.launchedEffect(composer, message, (Function2) messageEffect);
            // Progress shows when either flag is true. For example, isLoading false with
            // isUpdating true still shows it, and only both false hides it.
            FullScreenProgressKt.FullScreenProgress(state.isLoading || state.isUpdating, null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1712918139, true,
                            new OverviewProgressContent(listener, snackbarHostState, state), composer, 54),
                    composer, 196608, 30);
            ActivateFullPotentialOverview.TaskDetails taskDetails = state.taskDetails;
            // Without task details, only an empty group is emitted and no callbacks are
            // remembered. The three slots below are therefore absent in this branch.
            if (taskDetails == null) {
                composer.startReplaceGroup(831588997);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(831588998);
                // Three callbacks follow, for dismiss, acknowledge and CTA, each with its own
                // changed()/rememberedValue() pair in that fixed order.
                boolean dismissChanged = composer.changed(listener);
                Object onDismissed = composer.rememberedValue();
                if (dismissChanged || onDismissed == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$1$1 dismissReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$1$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onTaskDetailsDismissed",
                            "onTaskDetailsDismissed()V", 0);
                    composer.updateRememberedValue(dismissReference);
                    onDismissed = dismissReference;
                }
                Function0 dismissFunction = (Function0) (KFunction) onDismissed;
                boolean acknowledgeChanged = composer.changed(listener);
                Object onAcknowledged = composer.rememberedValue();
                if (acknowledgeChanged || onAcknowledged == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$2$1 acknowledgeReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$2$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onTaskAcknowledged", "onTaskAcknowledged()V", 0);
                    composer.updateRememberedValue(acknowledgeReference);
                    onAcknowledged = acknowledgeReference;
                }
                Function0 acknowledgeFunction = (Function0) (KFunction) onAcknowledged;
                boolean ctaChanged = composer.changed(listener);
                Object onCtaClicked = composer.rememberedValue();
                if (ctaChanged || onCtaClicked == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$3$1 ctaReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$3$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onTaskCtaClicked", "onTaskCtaClicked()V", 0);
                    composer.updateRememberedValue(ctaReference);
                    onCtaClicked = ctaReference;
                }
                // The details view receives the task details and the three callbacks in dismiss,
                // acknowledge, CTA order.
                TaskInfoContentKt.TaskInfoContent(taskDetails, dismissFunction, acknowledgeFunction, (Function0) (KFunction) onCtaClicked, null, composer, 0);
                composer.endReplaceGroup();
            }
            // The error dialog is shown for as long as showError stays true; confirming it reports
            // to the listener through onErrorConfirmed.
            if (state.showError) {
                composer.startReplaceGroup(831931207);
                boolean errorChanged = composer.changed(listener);
                Object onErrorConfirmed = composer.rememberedValue();
                if (errorChanged || onErrorConfirmed == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$4$1 errorReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$4$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onErrorConfirmed", "onErrorConfirmed()V", 0);
                    composer.updateRememberedValue(errorReference);
                    onErrorConfirmed = errorReference;
                }
                // The dialog receives only the confirm callback, passed as its second argument.
                AppUtils.ErrorDialog(null, (Function0) (KFunction) onErrorConfirmed, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                // The empty group with a distinct key keeps the no-error branch in its own slot
                // position.
                composer.startReplaceGroup(832019619);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
