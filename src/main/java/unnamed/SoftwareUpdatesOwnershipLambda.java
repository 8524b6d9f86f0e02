/*
 * Serves two composable lambdas chosen by kind. Kind 0 forwards its captured values to
 * ListItemKt.MonetizationCard with fixed flags. Kind 1 draws the software-updates ownership
 * confirm dialog and, when the view state asks for it, a retry error dialog whose dismiss and
 * retry actions are built from onSelect. Fields are shared between the two kinds with different
 * types, so each branch casts them back.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;

import java.util.Collection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final /* synthetic */ class SoftwareUpdatesOwnershipLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object primaryAction;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ Function secondaryAction;
    public final /* synthetic */ Object onSelect;

    /**
     * Sets kind 1, which reaches the default branch of invoke.
     */
    public /* synthetic */ SoftwareUpdatesOwnershipLambda(SoftwareUpdatesOwnership.ViewState state, Function0 primaryAction, Function0 secondaryAction, Function1 onSelect, Function2 content) {
        this.kind = 1;
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onSelect = onSelect;
        this.content = content;
    }

    /**
     * Sets kind 0. Here the field named secondaryAction holds a second Function2, and onSelect
     * holds a LongQuad.
     */
    public /* synthetic */ SoftwareUpdatesOwnershipLambda(ComposableLambdaImpl state, androidx.compose.ui.Modifier primaryAction, Function2 content, Function2 secondaryAction, LongQuad onSelect, int flags) {
        this.kind = 0;
        this.state = state;
        this.primaryAction = primaryAction;
        this.content = content;
        this.secondaryAction = secondaryAction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer;
        int interleaved;
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl state = (ComposableLambdaImpl) this.state;
                androidx.compose.ui.Modifier primaryAction = (androidx.compose.ui.Modifier) this.primaryAction;
                // this.content and the Function2 read from secondaryAction go to MonetizationCard
                // as its third and fourth arguments, in that order.
                Function2 content = (Function2) this.secondaryAction;
                LongQuad onSelect = (LongQuad) this.onSelect;
                composer = (androidx.compose.runtime.Composer) composerObj;
                interleaved = AppUtils2.interleaveBits(221191);
                ListItemKt.MonetizationCard(state, primaryAction, this.content, content, onSelect, composer, interleaved);
                return Unit.INSTANCE;
            }
            default: {
                SoftwareUpdatesOwnership.ViewState state = (SoftwareUpdatesOwnership.ViewState) this.state;
                Function0 primaryAction = (Function0) this.primaryAction;
                Function0 secondaryAction = (Function0) this.secondaryAction;
                Function1 onSelect = (Function1) this.onSelect;
                composer = (androidx.compose.runtime.Composer) composerObj;
                // Only this branch reads changedObj and may skip.
                interleaved = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((interleaved & 3) != 2, interleaved & 1)) {
                    // The first argument is true only when getSelectedInstallationIds is
                    // non-empty. The dialog content is a remembered composable lambda wrapping
                    // ComposeScreenContent with the view state and the captured content.
                    ConfirmDialogKt.ConfirmDialog(!((Collection) state.getSelectedInstallationIds()).isEmpty(), primaryAction, secondaryAction, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1867242324, true, new ComposeScreenContent(state, this.content, 1), composer, 54), composer, 3072);
                    if (state.getShowTryAgainDialog()) {
                        // Each branch opens a replace group with its own key, so switching
                        // showTryAgainDialog on or off replaces the group's contents rather than
                        // reusing slots from the other branch.
                        composer.startReplaceGroup(2059296876);
                        boolean changed = composer.changed(onSelect);
                        // Each rememberedValue call reads the next slot in the group, so the
                        // dismiss and retry lambdas occupy separate slots. Both are rebuilt when
                        // onSelect changes and are otherwise reused.
                        Object invokeVal = composer.rememberedValue();
                        Object emptyVal = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || invokeVal == emptyVal) {
                            invokeVal = new ThunkInvoker(onSelect, 22);
                            composer.updateRememberedValue(invokeVal);
                        }
                        Function0 dismissAction = (Function0) invokeVal;
                        boolean retryChanged = composer.changed(onSelect);
                        Object retryVal = composer.rememberedValue();
                        if (retryChanged || retryVal == emptyVal) {
                            retryVal = new BottomSheetAction2(1, onSelect);
                            composer.updateRememberedValue(retryVal);
                        }
                        AppUtils.RetryErrorDialog(null, dismissAction, (Function0) retryVal, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2059485232);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
