/*
 * Drives a single-choice screen for picking the source weekday to copy from. The view state holds
 * the selected day and an initial-state flag; every change replaces it rather than mutating it,
 * and it is returned as the saved Parcelable. On attach, the view is configured and any restored
 * selection is replayed through onDaySelected, which refreshes the affected rows and the next
 * button. confirmSelection then hands the chosen day to the view for navigation.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class CopyDaySourceSelectionPresenter extends BaseCopyDayPresenter {
    public final ScheduleButtonStyle dayModel;
    public CopyDayBaseScreen.SingleSelection.ViewState viewState;
    public final String screenKey = "copy_day_source_selection";

    public CopyDaySourceSelectionPresenter(CopyDayView ctx, CopyDayBaseScreen.SingleSelection.ViewState argument, ScheduleButtonStyle viewModel, InstallationModelManager bleHandler, ConnectionManager prepareStepCallback) {
        super(bleHandler, prepareStepCallback, ctx);
        // Each getClass call acts as a null check: a null argument throws NullPointerException
        // before any state is stored.
        ctx.getClass();
        argument.getClass();
        viewModel.getClass();
        bleHandler.getClass();
        prepareStepCallback.getClass();
        this.viewState = argument;
        this.dayModel = viewModel;
    }

    @Override
    public final String getScreenKey() {
        return this.screenKey;
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void confirmSelection() {
        CopyDayView copyDayView = (CopyDayView) this.view;
        WeekDay weekDay = this.viewState.selectedDay;
        // Navigation needs a chosen day; with none, the error path below runs instead.
        if (weekDay != null) {
            copyDayView.navigateToDaySelected(weekDay);
            return;
        }
        Errors.throwIllegalState("Required value was null.");
    }

    @Override
    public final void onDaySelected(WeekDay weekDay, boolean z) {
        weekDay.getClass();
        CopyDayBaseScreen.SingleSelection.ViewState copyDayBaseScreen$SingleSelection$ViewState = this.viewState;
        if (z) {
            // The previously chosen row needs a refresh only when the state is not initial; e.g.
            // switching from Monday to Friday in a non-initial state redraws Monday, then Friday.
            WeekDay weekDay3 = copyDayBaseScreen$SingleSelection$ViewState.initialState ? null : copyDayBaseScreen$SingleSelection$ViewState.selectedDay;
            this.viewState = new CopyDayBaseScreen.SingleSelection.ViewState(weekDay, false);
            if (weekDay3 != null) {
                ((CopyDayView) this.view).updateDay(weekDay3);
            }
            if (this.viewState.selectedDay != null) {
                ((CopyDayView) this.view).updateDay(weekDay);
            }
        } else if (weekDay == copyDayBaseScreen$SingleSelection$ViewState.selectedDay) {
            this.viewState = new CopyDayBaseScreen.SingleSelection.ViewState(null, copyDayBaseScreen$SingleSelection$ViewState.initialState);
            ((CopyDayView) this.view).updateDay(weekDay);
        }
        ((CopyDayView) this.view).setNextButtonEnabled(this.viewState.selectedDay != null);
    }

    @Override
    public final void onAttached(boolean z) {
        super.onAttached(z);
        ((CopyDayView) this.view).setNextButton(this.dayModel.buttonStyle);
        ((CopyDayView) this.view).setToolbarNavigationIcon(this.dayModel.chevronIcon);
        ((CopyDayView) this.view).setupDaysList();
        ((CopyDayView) this.view).showSelections(WeekDay.getEntries(), true);
        ((CopyDayView) this.view).setNextButtonEnabled(this.viewState.selectedDay != null);
        // Replaying a restored day redraws its row and also makes the state non-initial, since
        // onDaySelected builds a new state with the flag false.
        WeekDay weekDay = this.viewState.selectedDay;
        if (weekDay != null) {
            onDaySelected(weekDay, true);
        }
    }

    @Override
    public final boolean isSelected(WeekDay weekDay) {
        weekDay.getClass();
        return weekDay == this.viewState.selectedDay;
    }
}
