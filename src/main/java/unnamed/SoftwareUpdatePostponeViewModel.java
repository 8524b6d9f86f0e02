/*
 * Drives the screen for postponing a software update. The initial state uses today's start of day
 * and the rollout's postpone end, and every later change is published through stateProcessor.
 * Selecting a date replaces the selected date. Confirming and the postpone action both run
 * postpone(), which rejects a selected date before the start date by publishing a state with a
 * flag set and otherwise registers the postpone work. Dismissing navigates back.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.info.softwareupdate.model.RolloutData;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public final class SoftwareUpdatePostponeViewModel extends StateViewModel<SoftwareUpdatePostpone.ViewState> implements PostponeActions {
    public final RolloutData rolloutData;
    public final BackendSmartNote smartNote;
    public final RolloutLoader postponeDates;
    public final SmartNoteStore dateFormatter;
    public final ActionHandler2 postponeRepository;
    public final NavigationManager navigator;

    public SoftwareUpdatePostponeViewModel(RolloutData rolloutData, BackendSmartNote backendSmartNote, RolloutLoader rolloutLoader, SmartNoteStore smartNoteStore, ActionHandler2 actionHandler, NavigationManager navigationManager) {
        // initialState is static because no instance method may run before super returns, and the
        // fields are assigned only after that.
        super(initialState(rolloutData), ViewIntent.NoopIntent.INSTANCE);
        this.rolloutData = rolloutData;
        this.smartNote = backendSmartNote;
        this.postponeDates = rolloutLoader;
        this.dateFormatter = smartNoteStore;
        this.postponeRepository = actionHandler;
        this.navigator = navigationManager;
    }

    // Today's start of day is both the earliest and the initially selected date
    private static SoftwareUpdatePostpone.ViewState initialState(RolloutData rolloutData) {
        Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
        // The rollout's local date-time is read in the system zone, the same zone used for today,
        // so the two Instants compare consistently.
        Instant postponeEnd = rolloutData.getPostponeEndDateTime().atZone(ZoneId.systemDefault()).toInstant();
        return new SoftwareUpdatePostpone.ViewState(false, today, postponeEnd, today, false);
    }

    @Override
    public final void clearLoading() {
        // The lock makes reading the view state and publishing its copy one step, so two
        // concurrent updates cannot overwrite each other's changes.
        synchronized (this) {
            this.stateProcessor.onNext(SoftwareUpdatePostpone.ViewState.copy(getViewState(), false, null, false, 15));
        }
    }

    public final void postpone() {
        // The selected date starts equal to the start date, so only a date picked earlier than
        // today's start fails this check.
        if (getViewState().getSelectedDate().isBefore(getViewState().getStartDate())) {
            log.warn("Failed to postpone system update - date issues");
            synchronized (this) {
                this.stateProcessor.onNext(SoftwareUpdatePostpone.ViewState.copy(getViewState(), false, null, true, 15));
            }
            return;
        }
        // The postpone work is registered through addOnStopDisposable rather than run inline.
        addOnStopDisposable(new LambdaDispatcher14(this, 19));
    }

    @Override
    public final void onPostponeConfirmed() {
        synchronized (this) {
            // A previously set flag is cleared first, and postpone() sets it again if the selected
            // date is still too early.
            this.stateProcessor.onNext(SoftwareUpdatePostpone.ViewState.copy(getViewState(), false, null, false, 15));
        }
        postpone();
    }

    @Override
    public final void onDismiss() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onPostponeAction() {
        postpone();
    }

    @Override
    public final void onDateSelected(Instant instant) {
        // A null instant throws a NullPointerException and leaves the state unchanged.
        if (instant == null) {
            throw null;
        }
        synchronized (this) {
            this.stateProcessor.onNext(SoftwareUpdatePostpone.ViewState.copy(getViewState(), false, instant, false, 23));
        }
    }
}
