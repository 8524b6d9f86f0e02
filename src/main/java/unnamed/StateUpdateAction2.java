/*
 * One Function1 that performs one of two unrelated state updates, chosen by actionType. Type 0
 * pushes a copy of a ventilation view model's state with its first field set to true. Any other
 * value stores a forecast list as a weather presenter's view state. target is the receiver of
 * whichever update runs and is cast inside its branch, so it must match the action type. Both
 * branches return Unit.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements Function1 {

    public final int actionType;

    public final Object target;

    public StateUpdateAction2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.actionType;
        Object receiver = this.target;
        switch (type) {
            case 0:
                StateViewModel viewModel = (VentilationLevelsViewModel) receiver;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // Locking the view model keeps the repeated getViewState reads and the emit
                // together, as seen by other code that locks the same object.
                synchronized (viewModel) {
                    // Every field is copied from the current state except the first, which becomes
                    // true.
                    viewModel.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).copy(true, ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).getSelectedMinLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).getSelectedMaxLevel(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).getAvailableMinLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).getAvailableMaxLevels(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).isInvalidLevelDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).isResetDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).isErrorDialogShown(), ((VentilationAutomaticModeLevelsChooser.ViewState) viewModel.getViewState()).isSaveButtonEnabled()));
                }
                return Unit.INSTANCE;
            // Any value other than 0 takes this branch, so a target that is not a weather
            // presenter fails with ClassCastException.
            default:
                WeatherNextDaysPresenter presenter = (WeatherNextDaysPresenter) receiver;
                List forecasts = (List) obj;
                presenter.viewState = new WeatherNextDaysScreen.ViewState(forecasts);
                return Unit.INSTANCE;
        }
    }
}
