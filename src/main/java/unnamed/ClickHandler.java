/*
 * Handles clicks for four different screens in one listener, choosing behaviour by actionId and
 * casting target and payload to the types that id expects. Id 0 answers an invitation, id 1 passes
 * a switch state to a heating settings presenter, id 2 reports a tapped schedule block, and any
 * other id submits a typed phone number.
 */
package unnamed;

import android.view.View;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.ScheduleBlockListAdapter;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

public final class ClickHandler implements View.OnClickListener
{
    public final int actionId;
    public final Object target;
    public final Object payload;

    public ClickHandler(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                InvitationItemController controller = (InvitationItemController) this.target;
                Invitation invitation = controller.invitation;
                // With no invitation loaded the click does nothing. Otherwise the respond call for
                // the customer number is wrapped with a SentinelTask finally-action. The observer
                // hands its disposable to the controller's CompositeDisposable through the
                // adapter, and InvitationCompleteAction runs on completion.
                if (invitation != null) {
                    int trackingValue = TrackingState.current.value;
                    Completable source = controller.callbacks.respond(invitation.getCustomerNumber());
                    SentinelTask finallyAction = new SentinelTask();
                    Completable completable = new CompletableDoFinally(source, finallyAction);
                    SafeCompletableObserver observer = new SafeCompletableObserver();
                    CompositeDisposable disposables = controller.disposables;
                    observer.addDisposableConsumer(new InvitationItemController.InvitationConsumerAdapter(disposables));
                    observer.addCompleteAction(new InvitationCompleteAction(controller, invitation, 1));
                    completable.subscribe(observer);
                }
                break;
            }
            case 1: {
                // The current switch status is read from the binding at click time and forwarded
                // to the fragment's presenter, which must be a HeatingDeviceSettingsPresenter.
                MvpFragment fragment = (HeatingDeviceSettingsFragment) this.target;
                HeatingDeviceSettingsBinding binding = (HeatingDeviceSettingsBinding) this.payload;
                int screenId = HeatingDeviceSettingsFragment.screenId;
                ((HeatingDeviceSettingsPresenter) fragment.getPresenter()).onSwitchToggled(binding.switchView.getSwitchStatus());
                break;
            }
            case 2: {
                ScheduleBlockListAdapter adapter = (ScheduleBlockListAdapter) this.target;
                ScheduleBlockListAdapter.ScheduleItem item = (ScheduleBlockListAdapter.ScheduleItem) this.payload;
                ScheduleBlockListAdapter.Listener listener = adapter.listener;
                if (listener != null) {
                    // The payload is cast to ScheduleItem.Block, so this listener must only be
                    // attached to block items; other items throw ClassCastException.
                    listener.onBlockClicked(((ScheduleBlockListAdapter.ScheduleItem.Block) item).block);
                }
                break;
            }
            default: {
                // String.valueOf turns the search field's text into a String, giving "null" if
                // getText returns null.
                MvpFragment fragment = (PhoneNumberForContractorFragment) this.target;
                SearchBinding binding = (SearchBinding) this.payload;
                int screenId = PhoneNumberForContractorFragment.screenId;
                ((PhoneNumberForContractorPresenter) fragment.getPresenter()).submitPhoneNumber(String.valueOf(binding.searchInput.getText()));
                break;
            }
        }

    }
}
