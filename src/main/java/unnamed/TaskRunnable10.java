/*
 * RxJava Action that runs one of three completion steps chosen by kind, with first holding the
 * target and second its payload. The steps update the full-potential overview state, leave
 * invitation details for the heating-contractor screen, or refresh an edited room item.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetails;
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter;

public final class TaskRunnable10 implements io.reactivex.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable10(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                ActivateFullPotentialOverviewViewModel activateFullPotentialOverviewViewModel = (ActivateFullPotentialOverviewViewModel) obj;
                ActivateFullPotentialOverview.TaskDetails details = (ActivateFullPotentialOverview.TaskDetails) obj2;
                // Holds the view model's monitor from reading the current state through emitting
                // its copy, so another update synchronized on the same object cannot land between
                // the read and onNext.
                synchronized (activateFullPotentialOverviewViewModel) {
                    // Emits a copy of the current ScreenState built with details.content; the
                    // current view state must be a ScreenState, or the cast fails.
                    activateFullPotentialOverviewViewModel.stateProcessor.onNext(ActivateFullPotentialOverview.ScreenState.copy$default((ActivateFullPotentialOverview.ScreenState) activateFullPotentialOverviewViewModel.getViewState(), false, false, 0, null, null, null, null, null, details.content, false, 767));
                }
                break;
            case 1:
                InvitationDetailsPresenter invitationDetailsPresenter = (InvitationDetailsPresenter) obj;
                InvitationDetails invitationDetails = (InvitationDetails) obj2;
                // The invitation screen is finished before navigation starts, and the navigation
                // passes the invitation's customer number.
                invitationDetailsPresenter.view.finish();
                invitationDetailsPresenter.navigator.openHeatingContractorRoot(invitationDetails.customerNumber, false, true, null, true);
                break;
            default:
                // Any kind other than 0 or 1 lands here; the presenter's view must be an
                // OtherRoomsSettingsView.
                OtherRoomsSettingsPresenter otherRoomsSettingsPresenter = (OtherRoomsSettingsPresenter) obj;
                OtherRoomItem otherRoomItem = (OtherRoomItem) obj2;
                OtherRoomsSettingsView otherRoomsSettingsView = (OtherRoomsSettingsView) otherRoomsSettingsPresenter.view;
                otherRoomsSettingsView.notifyChanged();
                // notifyChanged runs first, then the item is replaced by a copy from
                // OtherRoomItem.withFlags with true and false.
                otherRoomsSettingsView.updateItem(OtherRoomItem.withFlags(otherRoomItem, true, false));
                break;
        }
    }
}
