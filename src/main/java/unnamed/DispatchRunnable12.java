/*
 * RxJava Action that runs one of two captured callbacks. Case 0 marks a contractor invitation as
 * pending and refreshes the presenter's request service. Any other caseIndex forwards a fence
 * listing event to the geofencing foreground service.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter;
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;

public final class DispatchRunnable12 implements io.reactivex.functions.Action {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable12(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                Contractor contractor = (Contractor) this.receiver;
                ContractorConfirmationPresenter presenter = (ContractorConfirmationPresenter) this.argument;
                // The status is set before the refresh is requested.
                contractor.setStatus(InvitationStatus.Pending);
                presenter.requestService.refresh();
                return;
            }
            default: {
                GeofencingServicePresenter service = (GeofencingServicePresenter) this.receiver;
                FenceListingEvent event = (FenceListingEvent) this.argument;
                service.foregroundService.handleEvent(service.context, event);
                return;
            }
        }
    }
}
