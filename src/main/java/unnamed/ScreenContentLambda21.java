/*
 * When invoked with a Composer, replays one of two composable screens with the captured arguments.
 * classId 0 draws the monetization bundle details content, and classId 1 draws the software update
 * postpone screen. Each constructor fixes classId, and the shared fields hold different types
 * depending on it.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeScreenKt;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda21 implements Function2 {
    public final int classId;
    /**
     * Holds the Modifier for id 0 and the ViewState for id 1.
     */
    public final Object $viewState;
    /**
     * Holds the ScreenState for id 0. For id 1 it holds the onSelect Function1, which is passed
     * third to the postpone screen.
     */
    public final Object $screenState;
    public final Function0 $onConfirm;
    public final Function0 $onFailureRetry;
    public final Function0 $onCancel;
    public final Function0 $onCloseMonetizationScreen;

    /**
     * The changed argument is not stored by either constructor; invoke passes
     * AppUtils2.updateChangedFlags(1) instead.
     */
    public ScreenContentLambda21(androidx.compose.ui.Modifier modifier, MonetizationPackageBundleDetails.ScreenState screenState, Function0 onConfirm, Function0 onFailureRetry, Function0 onCancel, Function0 onCloseMonetizationScreen, int changed) {
        this.classId = 0;
        this.$viewState = modifier;
        this.$screenState = screenState;
        this.$onConfirm = onConfirm;
        this.$onFailureRetry = onFailureRetry;
        this.$onCancel = onCancel;
        this.$onCloseMonetizationScreen = onCloseMonetizationScreen;
    }

    public ScreenContentLambda21(SoftwareUpdatePostpone.ViewState viewState, Function0 onConfirm, Function1 onSelect, Function0 onFailureRetry, Function0 onCancel, Function0 onCloseMonetizationScreen, int changed) {
        this.classId = 1;
        this.$viewState = viewState;
        this.$onConfirm = onConfirm;
        this.$screenState = onSelect;
        this.$onFailureRetry = onFailureRetry;
        this.$onCancel = onCancel;
        this.$onCloseMonetizationScreen = onCloseMonetizationScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each cast matches the constructor that set classId, and id 1 reaches the default branch.
        // The second argument must be a non-null Integer and is otherwise unused.
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = AppUtils2.updateChangedFlags(1);
                MonetizationPackageBundleDetailsScreenKt.ScreenContent((androidx.compose.ui.Modifier) this.$viewState, (MonetizationPackageBundleDetails.ScreenState) this.$screenState, this.$onConfirm, this.$onFailureRetry, this.$onCancel, this.$onCloseMonetizationScreen, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = AppUtils2.updateChangedFlags(1);
                SoftwareUpdatePostponeScreenKt.SoftwareUpdatePostponeScreen((SoftwareUpdatePostpone.ViewState) this.$viewState, this.$onConfirm, (Function1) this.$screenState, this.$onFailureRetry, this.$onCancel, this.$onCloseMonetizationScreen, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
