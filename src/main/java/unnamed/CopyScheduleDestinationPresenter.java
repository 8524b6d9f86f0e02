/*
 * Presents the target picker for copying a source schedule onto other schedules. The chosen
 * targets live in the parcelable view state, which saveState returns, so selections survive
 * restoration. setSchedule edits that set and keeps the confirm action enabled only while it is
 * non-empty. onStart loads the schedules through the repository. dismiss either asks the view to
 * confirm the copy or applies it directly, depending on the repository.
 */
package unnamed;

import io.reactivex.Single;

import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationScreen;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CopyScheduleDestinationPresenter extends SchedulePresenterBase<CopyScheduleDestinationView> implements ScheduleEditorView2 {
    /**
     * Set to "apply_schedule_target_selection" in the constructor and reported by getScreenName.
     */
    public final String screenName;
    public final CopyScheduleDestinationScreen.ViewState viewState;

    public CopyScheduleDestinationPresenter(CopyScheduleDestinationView destinationView, InstallationModelManager installationModelManager, ConnectionManager connectionManager, ScheduleSource scheduleSource, NavigationManager navigationManager, CopyScheduleDestinationScreen.ViewState copyScheduleDestinationScreen$ViewState) {
        super(installationModelManager, connectionManager, destinationView, scheduleSource, navigationManager);
        Objects.requireNonNull(destinationView);
        Objects.requireNonNull(installationModelManager);
        Objects.requireNonNull(connectionManager);
        Objects.requireNonNull(scheduleSource);
        Objects.requireNonNull(navigationManager);
        Objects.requireNonNull(copyScheduleDestinationScreen$ViewState);
        this.viewState = copyScheduleDestinationScreen$ViewState;
        this.screenName = "apply_schedule_target_selection";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void dismiss() {
        ScheduleSource scheduleSource = this.repository;
        // When the repository reports enabled, the copy waits for the view's confirmation, which
        // receives the source and all targets as an array. Otherwise updateSchedules applies the
        // copy at once, with false as its flag.
        if (scheduleSource.isEnabled()) {
            this.view.confirmCopy(scheduleSource.getScheduleRepresentation(), (ScheduleRepresentation[]) this.viewState.getSelections().toArray(new ScheduleRepresentation[0]));
        } else {
            updateSchedules(scheduleSource.getScheduleRepresentation(), this.viewState.getSelections(), false);
        }
    }

    @Override
    public final void setSchedule(ScheduleRepresentation scheduleRepresentation, boolean z) {
        Intrinsics.checkNotNullParameter(scheduleRepresentation, "schedule");
        ComposedContract composedContract = this.view;
        CopyScheduleDestinationScreen.ViewState copyScheduleDestinationScreen$ViewState = this.viewState;
        // Selecting adds the schedule; deselecting notifies the view only if the schedule really
        // was selected. For example, select A then deselect A: confirm turns on, then A is
        // removed, onScheduleDeselected(A) fires, and confirm turns off again.
        if (z) {
            copyScheduleDestinationScreen$ViewState.getSelections().add(scheduleRepresentation);
        } else if (copyScheduleDestinationScreen$ViewState.getSelections().remove(scheduleRepresentation)) {
            ((CopyScheduleDestinationView) composedContract).onScheduleDeselected(scheduleRepresentation);
        }
        ((CopyScheduleDestinationView) composedContract).setConfirmEnabled(!copyScheduleDestinationScreen$ViewState.getSelections().isEmpty());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loading starts on every onStart, after the base class start. The do-on-subscribe hook
        // and all three observer consumers receive this presenter.
        Single source = this.repository.loadSchedules();
        DispatchFunction12 dispatchFunction = new DispatchFunction12(this, 8);
        ConsumerAdapter9 consumerAdapter = new ConsumerAdapter9(dispatchFunction, 5);
        Single single = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(source, consumerAdapter);
        SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addDisposableConsumer(new DelegatingConsumer(this, 3));
        observer.addSuccessConsumer(new CallbackConsumer2(this, 4));
        observer.addErrorConsumer(new CallbackDispatcher(this, 4));
        single.subscribe(observer);
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        // The base class updates first, then the selection marks are redrawn on every visibility
        // change.
        this.view.refreshSelection();
    }

    @Override
    public final boolean containsSchedule(ScheduleRepresentation scheduleRepresentation) {
        Intrinsics.checkNotNullParameter(scheduleRepresentation, "schedule");
        // Answers from the current selection set, so it reflects setSchedule calls immediately.
        return this.viewState.getSelections().contains(scheduleRepresentation);
    }
}
