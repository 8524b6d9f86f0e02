/*
 * Function that updates a heating curve screen's view state by returning a copy in which only the
 * second component is recomputed, every other component passed through from the input. The new
 * value is true only when there is a pending write or unsaved changes and the captured value
 * object accepts the executable command status.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import kotlin.jvm.functions.Function1;

public final class HeatingCurveViewStateUpdater implements Function1 {
    public final boolean $hasPendingWrite;
    public final boolean $hasUnsavedChanges;
    public final ClampedFloatValue $viewModel;

    public HeatingCurveViewStateUpdater(boolean hasPendingWrite, boolean hasUnsavedChanges, ClampedFloatValue viewModel) {
        this.$hasPendingWrite = hasPendingWrite;
        this.$hasUnsavedChanges = hasUnsavedChanges;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object updateScreen) {
        HeatingCurveScreen.ViewState state = (HeatingCurveScreen.ViewState) updateScreen;
        // With both flags false, || yields false and && skips acceptsStatus entirely, so the
        // status is not checked at all.
        return ((HeatingCurveScreen.ViewState) state).copy(((HeatingCurveScreen.ViewState) state).component1(), (this.$hasPendingWrite || this.$hasUnsavedChanges) && this.$viewModel.acceptsStatus(CommandStatus.IsExecutable), ((HeatingCurveScreen.ViewState) state).component3(), ((HeatingCurveScreen.ViewState) state).component4(), ((HeatingCurveScreen.ViewState) state).component5(), ((HeatingCurveScreen.ViewState) state).component6(), ((HeatingCurveScreen.ViewState) state).component7(), ((HeatingCurveScreen.ViewState) state).component8(), ((HeatingCurveScreen.ViewState) state).component9(), ((HeatingCurveScreen.ViewState) state).component10());
    }
}
