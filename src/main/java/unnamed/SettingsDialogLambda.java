/*
 * Compose lambda with three constructors; each fixes a variant and fills the same five fields with
 * different meanings, which invoke casts back per variant. Variants 0 and 2 show the house
 * construction period screen and the ventilation bypass content with a fixed changed-flags value.
 * Variant 1 shows a confirm dialog. When the view state carries an agreement failure type, it also
 * shows a retry error dialog whose two handlers are remembered in the composition.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SettingsDialogLambda implements Function2 {
    public final int variant;
    /**
     * Holds the modifier in variants 0 and 2, and the failure-dialog action Function1 in variant
     * 1.
     */
    public final Object extra;
    public final Object state;
    /**
     * Passed straight to the screen in variants 0 and 2; in variant 1 it backs the retry handler
     * of the failure dialog.
     */
    public final Function1 callback;
    public final Function firstAction;
    public final Function secondAction;

    /**
     * Builds variant 0. Its flags argument, like the one in the variant 2 constructor, is not
     * stored.
     */
    public SettingsDialogLambda(ConstructionPeriod state, Function1 callback, Function0 firstAction, Function0 secondAction, androidx.compose.ui.Modifier extra, int flags) {
        this.variant = 0;
        this.state = state;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extra = extra;
    }

    /**
     * Builds variant 1, the only constructor without a flags parameter; this variant reads the
     * changed bits passed to invoke instead of using a fixed value.
     */
    public SettingsDialogLambda(Function0 firstAction, Function0 secondAction, SoftwareUpdatesAgreement.ViewState state, Function1 callback, Function1 extra) {
        this.variant = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    public SettingsDialogLambda(androidx.compose.ui.Modifier extra, VentilationBypassOptions.ViewState state, Function1 callback, Function1 firstAction, Function1 secondAction,
            int flags) {
        this.variant = 2;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Function secondAction = this.secondAction;
        Function firstAction = this.firstAction;
        Object state = this.state;
        Object extra = this.extra;
        switch (variant) {
            case 0: {
                ConstructionPeriod period = (ConstructionPeriod) state;
                Function0 onFirst = (Function0) firstAction;
                Function0 onSecond = (Function0) secondAction;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                int changed = AppUtils2.interleaveBits(1);
                HouseConstructionPeriodScreenKt.HouseConstructionPeriodScreen(period, this.callback, onFirst, onSecond, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onConfirm = (Function0) firstAction;
                Function0 onDismiss = (Function0) secondAction;
                SoftwareUpdatesAgreement.ViewState viewState = (SoftwareUpdatesAgreement.ViewState) state;
                Function1 onFailureAction = (Function1) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Only this variant uses the second argument. shouldExecute gets true unless its
                // low two bits equal 2, plus its lowest bit, and a false answer skips the body to
                // the group end.
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The dialog body is a composable lambda remembered by the composer, wrapping
                    // the view state in a StateLambda of variant 4.
                    ConfirmDialogKt.ConfirmDialog(true, onConfirm, onDismiss, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(552532018, true, new StateLambda(viewState, 4), composer, 54), composer, 3078);
                    SoftwareUpdatesAgreement.AgreementFailureDialogType failureType = viewState.getAgreementFailureType();
                    // Both branches open a replace group under distinct keys, so the composer can
                    // tell whether the failure dialog was composed last time. The empty branch
                    // still needs its group.
                    if (failureType == null) {
                        composer.startReplaceGroup(-1470065116);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1470065115);
                        Function1 callback = this.callback;
                        // Using | rather than || makes both changed calls run on every pass, since
                        // each reads the next composer slot. The handler is rebuilt only when the
                        // callback or failure type changed, or when nothing was remembered yet.
                        boolean callbackChanged = composer.changed(callback) | composer.changed(failureType.ordinal());
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The empty marker means no value has been stored at this position yet, as
                        // on the first composition.
                        if (callbackChanged || remembered == empty) {
                            remembered = new LambdaDispatcher3(8, callback, failureType);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onRetry = (Function0) remembered;
                        // The second handler is remembered the same way, keyed on the failure
                        // action and the failure type's ordinal.
                        boolean actionChanged = composer.changed(onFailureAction) | composer.changed(failureType.ordinal());
                        Object rememberedAction = composer.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new UiActionCallable(9, onFailureAction, failureType);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        AppUtils.RetryErrorDialog(null, onRetry, (Function0) rememberedAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 and 1 lands here, so the fields must come from the
                // third constructor or the casts throw.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                VentilationBypassOptions.ViewState viewState = (VentilationBypassOptions.ViewState) state;
                Function1 onFirst = (Function1) firstAction;
                Function1 onSecond = (Function1) secondAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                int changed = AppUtils2.interleaveBits(1);
                VentilationBypassOptionsScreenKt.VentilationBypassContent(modifier, viewState, this.callback, onFirst, onSecond, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
