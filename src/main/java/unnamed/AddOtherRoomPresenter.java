/*
 * Presenter for the screen that adds another room by picking a circuit. setGatewayModel stores the
 * model, labels the view's button Add and disables it, then observes the model's room control
 * feature, or navigates back when the model has none. onCircuitChanged marks the picked circuit
 * and enables the button. onCircuitSelected pushes the circuit through a state update on the
 * current model's monovalent feature as an Rx Completable, with completion, subscription and error
 * handlers that all hold this presenter.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class AddOtherRoomPresenter extends GatewayModelPresenter<ChooseCircuitView> implements ChooseCircuitPresenter
{
    public final NavigationManager navigator;
    public final CircuitNameSource routeHandler;
    public final String sourceTag;

    public AddOtherRoomPresenter(final InstallationModelManager installationModelManager, final ConnectionManager connectionManager, final ChooseCircuitView view, final NavigationManager navigator, final CircuitNameSource routeHandler) {
        super(installationModelManager, connectionManager, view);
        // getClass() on a null argument throws NullPointerException, so a missing navigator or
        // routeHandler fails here at construction.
        navigator.getClass();
        routeHandler.getClass();
        this.navigator = navigator;
        this.routeHandler = routeHandler;
        this.sourceTag = "src_add_other_room";
    }

    @Override
    public final String getSourceTag() {
        return this.sourceTag;
    }

    @Override
    public final void setGatewayModel(final GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
        final ChooseCircuitView chooseCircuitView = (ChooseCircuitView)this.view;
        chooseCircuitView.setButtonText(R.string.common_AddButtonTitle);
        // The button stays disabled until onCircuitChanged enables it once a circuit is picked.
        chooseCircuitView.setButtonEnabled(false);
        final RoomControlFeature roomControl;
        if ((roomControl = gatewayModel.getRoomControl()) != null) {
            // RoomSubscriber receives both this presenter and the feature, and the observation is
            // registered in this.subscriptions through StringResources2.addTo.
            StringResources2.addTo(this.subscriptions, roomControl.observe(new RoomSubscriber(this, roomControl)));
        }
        else {
            // A model without room control has nothing to pick from, so the navigator goes back.
            this.navigator.goBack();
        }
    }

    @Override
    public final void onCircuitSelected(final ChooseCircuitScreen.Circuit chooseCircuitScreen$Circuit) {
        // The single circuit is wrapped in a list so it can run through the Observable and
        // flatMapCompletable pipeline below as a stream of one.
        final List list = ListUtils3.listOf(chooseCircuitScreen$Circuit);
        final GatewayModel model = this.getCurrentGatewayModel();
        if (model == null) {
            return;
        }
        // The current model must be an InstallationGatewayModel or this cast throws
        // ClassCastException, while a null model or a null feature ends the call silently.
        final RoomControlFeature monovalentFeature = ((InstallationGatewayModel)model).monovalentFeature;
        if (monovalentFeature == null) {
            return;
        }
        final Observable observable = Observable.fromIterable((Iterable)list);
        final StateUpdateLambda stateUpdate = new StateUpdateLambda(monovalentFeature, 1);
        final Completable completable = observable.flatMapCompletable(new MultiFunctionAdapter3(stateUpdate, 1));
        completable.getClass();
        final Completable scheduled = Completable.wrap(CompletableTransformers.applySchedulers(completable));
        final SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
        safeCompletableObserver.addCompleteAction(new StopSubscriptionHandler(this, 3));
        safeCompletableObserver.addDisposableConsumer(new ActionDispatcher6(this, 0));
        safeCompletableObserver.addErrorConsumer(new ResultDispatcher2(this, 2));
        // Nothing runs until this subscribe call.
        scheduled.subscribe(safeCompletableObserver);
    }

    @Override
    public final void onCircuitChanged(final ChooseCircuitScreen.Circuit chooseCircuitScreen$Circuit) {
        chooseCircuitScreen$Circuit.getClass();
        final ChooseCircuitView chooseCircuitView = (ChooseCircuitView)this.view;
        chooseCircuitView.selectCircuit(chooseCircuitScreen$Circuit);
        chooseCircuitView.setButtonEnabled(true);
    }
}
