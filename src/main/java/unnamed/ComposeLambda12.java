/*
 * Packs seven Compose content lambdas into one Function2, and invoke(composer, changed) picks one
 * by $arity. Cases 0 to 3 check the changed flags and render only when the composer allows it;
 * otherwise they call skipToGroupEnd. Those cases build a scaffold or a full-screen progress view
 * whose parts are remembered composable lambdas. Case 4, case 5 and the default forward straight
 * to another composable with AppUtils2.interleaveBits(1) as the changed value. Each case returns
 * Unit.INSTANCE as its result.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmware;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.UnsupportedFirmwareContent;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramWeekTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.PowerSelectionContent;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda12 implements Function2 {
    /**
     * Any value outside 0 to 5 runs the default GuideStep branch.
     */
    public final int $arity;
    /**
     * The meaning of these two values depends on $arity; invoke casts them, so a pair that does
     * not match the case fails with ClassCastException.
     */
    public final Object arg1, arg2;

    public ComposeLambda12(int i, Object arg1, Object arg2) {
        $arity = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The case number comes from the third parameter, i2.
     */
    public ComposeLambda12(Object arg11, int i, int i2, Object arg2) {
        $arity = i2;
        this.arg1 = arg11;
        this.arg2 = arg2;
    }

    /**
     * Fixes the case at 0, the account edit screen.
     */
    public ComposeLambda12(AccountEditNavigator accountEditNavigator, AccountEdit.ScreenState accountEdit$ScreenState) {
        $arity = 0;
        this.arg1 = accountEditNavigator;
        this.arg2 = accountEdit$ScreenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($arity) {
            case 0:
                final AccountEditNavigator accountEditNavigator = (AccountEditNavigator) arg1;
                final AccountEdit.ScreenState accountEdit$ScreenState1 = (AccountEdit.ScreenState) arg2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                // The body renders only when composer.n allows it, and otherwise composer.skipToGroupEnd()
                // runs. A changed value of 2 passes false as the second argument, while 3 passes
                // true with 1 as the first.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {

                    // Reads the background colour from the scheme provided through
                    // colorSchemeLocal and passes it to scaffold; case 3 does the same with the
                    // surface colour.
                    long substrate = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background();
                    // rememberComposableLambda keeps each lambda across recompositions under the
                    // given key; the toolbar and the body both capture accountEditNavigator, so
                    // both act through one navigator.
                    ComposableLambdaImpl composablelambdaimpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-425184754, true, new AccountEditToolbar(accountEditNavigator), composer, 54);
                    // ScreenContentLambda is built with 0 here and with 2 in the time program
                    // case, so that one class renders both screens.
                    ComposableLambdaImpl composablelambdaimpl2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-638602397, true, new ScreenContentLambda(accountEdit$ScreenState1, accountEditNavigator, 0), composer, 54);
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, composablelambdaimpl, null, null, null, 0, substrate, 0L, null, composablelambdaimpl2, composer, 805306416, 444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final AirConditioningPowerSelection.ViewState viewState = (AirConditioningPowerSelection.ViewState) this.arg1;
                final VolumePriceEditView volumePriceEditView = (VolumePriceEditView) this.arg2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int i2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {

                    // The progress overlay follows viewState.isLoading and wraps the power
                    // selection content, which receives both the view state and the
                    // VolumePriceEditView.
                    FullScreenProgressKt.FullScreenProgress(viewState.isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2125440069, true, new PowerSelectionContent(viewState, volumePriceEditView), composer2, 54), composer2, 196608, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                final AirConditioningTimeProgram.Listener listener = (AirConditioningTimeProgram.Listener) this.arg1;
                final AirConditioningTimeProgram.ViewState viewState2 = (AirConditioningTimeProgram.ViewState) this.arg2;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int i3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // Unlike case 0, this scaffold gets null instead of Modifier.Companion for its
                    // modifier and passes default colour values.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1211189208, true, new AirConditioningTimeProgramWeekTopBar(listener), composer3, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-2076076035, true, new ScreenContentLambda(viewState2, listener, 2), composer3, 54), composer3, 805306416, 509);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                final AssignVentilationUnit.ViewState assignVentilationUnit$ViewState = (AssignVentilationUnit.ViewState) this.arg1;
                final VentilationUnitAssignmentView ventilationUnitAssignmentView = (VentilationUnitAssignmentView) this.arg2;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int i4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    // The top bar and the body receive the same view state and view object, so
                    // both render from one state.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1420509934, true, new AssignVentilationUnitTopBar(assignVentilationUnit$ViewState, ventilationUnitAssignmentView), composer4, 54), null, null, null, 0, ((ThemeColors3) composer4.consume(AppThemeKt.colorSchemeLocal)).surface(), 0L, null, ComposableLambdaKt.rememberComposableLambda(801195203, true, new AssignVentilationUnitBody(assignVentilationUnit$ViewState, ventilationUnitAssignmentView), composer4, 54), composer4, 805306416, 445);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                // Skips the changed-flag check and ignores changedArg; the callee gets the
                // modifier and the callback from the captured values.
                MiscUtils.ComposeWithModifier(AppUtils2.interleaveBits(1), composer5, modifier, function1);
                return Unit.INSTANCE;
            case 5:
                Opto1UnsupportedFirmware.ScreenState screenState = (Opto1UnsupportedFirmware.ScreenState) this.arg1;
                Opto1UnsupportedFirmware.Listener listener2 = (Opto1UnsupportedFirmware.Listener) this.arg2;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                // Forwards the captured screen state and listener unchanged to the firmware
                // content composable.
                UnsupportedFirmwareContent.Content(screenState, listener2, composer6, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                // Default case: renders one guide step from the captured item and modifier.
                UserGuideScreenKt.GuideStep((GuideItem.UserGuideItem) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (androidx.compose.runtime.Composer) composerArg, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
