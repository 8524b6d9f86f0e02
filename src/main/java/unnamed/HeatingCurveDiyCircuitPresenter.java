/*
 * Drives the circuit-selection step of a DIY heating-curve flow, keeping the circuit list and the
 * chosen circuit in a parcelable view state and mirroring that state into the list view.
 * hideLoading fills the list, querying the heating-curve manager only when the state holds no
 * circuits. setItemSelected and isItemSelected keep one selection and update the tabs and the
 * refresh flag. showLoading hands the chosen circuit to the manager and asks it to load settings.
 * getSelectedId is the shared lookup: it prefers the view state and falls back to the manager's
 * circuitId.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.HeatingCurveDiyCircuitScreen;
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.Iterator;
import io.reactivex.Completable;

public final class HeatingCurveDiyCircuitPresenter extends GatewayModelPresenter<HeatingCurveCircuitListView> implements DeviceListView {

    public final HeatingCurveDiyManager heatingCurveManager;
    public final ScreenContext2 messageProvider;
    public final NavigationManager navigator;
    public final Session session;
    public final CircuitNameSource resourceProvider;
    public final String title;

    /**
     * Replaced through copyWith rather than edited in place, and returned as it is by saveState.
     */
    public HeatingCurveDiyCircuitScreen.ViewState viewState;

    public HeatingCurveDiyCircuitPresenter(HeatingCurveDiyManager heatingCurveManager,
                                           ScreenContext2 messageProvider,
                                           NavigationManager navigator,
                                           Session session,
                                           CircuitNameSource resourceProvider,
                                           HeatingCurveDiyCircuitScreen.ViewState viewState,
                                           InstallationModelManager installationModelManager,
                                           ConnectionManager connectionManager, HeatingCurveCircuitListView view) {
        super(installationModelManager, connectionManager, view);
        this.heatingCurveManager = heatingCurveManager;
        this.messageProvider = messageProvider;
        this.navigator = navigator;
        this.session = session;
        this.resourceProvider = resourceProvider;
        this.viewState = viewState;
        this.title = "heating_curve_diy_circuit_selection";
    }

    @Override
    public final void setItemSelected(int id, boolean selected) {
        if (selected) {
            Integer oldId = getSelectedId();
            // The old circuit's tab is updated first and the new one's second, both found by
            // circuit index rather than list position.
            this.viewState = HeatingCurveDiyCircuitScreen.ViewState.copyWith(this.viewState, id, null, 2);
            if (oldId != null) {
                ((HeatingCurveCircuitListView) this.view).setSelectedTab(indexOfCircuit(oldId));
            }
            ((HeatingCurveCircuitListView) this.view).setSelectedTab(indexOfCircuit(id));
        } else {
            Integer selectedId = getSelectedId();
            // Only deselecting the current circuit clears the state; deselecting any other id
            // changes nothing except the refresh flag below.
            if (selectedId != null && id == selectedId) {
                this.viewState = HeatingCurveDiyCircuitScreen.ViewState.copyWith(this.viewState, null, null, 2);
                ((HeatingCurveCircuitListView) this.view).setSelectedTab(indexOfCircuit(id));
            }
        }
        ((HeatingCurveCircuitListView) this.view).setRefreshing(getSelectedId() != null);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void showLoading() {
        // Acts only when some circuit is selected, including the manager's fallback id; with none,
        // nothing is tracked or loaded.
        Integer selectedCircuitIndex = getSelectedId();
        if (selectedCircuitIndex != null) {
            int id = selectedCircuitIndex;
            AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_circuit_next");
            this.heatingCurveManager.circuitId = id;
            // The manager keeps the chosen id, so getSelectedId still returns it once the view
            // state selection is empty; the boolean from loadSettings picks the loading view or
            // the empty state.
            if (this.heatingCurveManager.loadSettings()) {
                ((HeatingCurveCircuitListView) this.view).showLoading();
            } else {
                ((HeatingCurveCircuitListView) this.view).showEmptyState();
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // After the base class runs, the view is shown message 1 from the message provider whether
        // visible is true or false.
        super.setVisible(visible);
        ((HeatingCurveCircuitListView) this.view).showMessage(this.messageProvider.getMessage(1));
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void hideLoading() {
        // Circuits already held in the view state are shown directly, so the manager is queried
        // only when the stored list is empty.
        if (this.viewState.getCircuits().isEmpty()) {
            // Load the circuits, then hand them to the view
            Single circuits = this.heatingCurveManager.getActiveGatewayCircuits2();
            // The circuit Single is flat-mapped and passed through a success consumer, both
            // dispatching back into this presenter, then reduced to a Completable that signals
            // only completion or error.
            SingleFlatMap flatMapped = new SingleFlatMap<>(circuits,
                    new SwitchingAdapter(new DispatchFunction8(this, 21), 6));
            SingleOnSuccess single = new SingleOnSuccess<>(flatMapped,
                    new DispatchingConsumer3(new DispatchingFunction2(this, 18), 6));
            Completable completable = Completable.fromCommand(wrapCommand(new CompletableFromSingle<>(single)));
            SafeCompletableObserver observer = new SafeCompletableObserver();
            observer.addDisposableConsumer(new ReferenceCallbackAdapter(this, 2));
            observer.addCompleteAction(new ActionRunnable9(this, 9));
            observer.addErrorConsumer(new PresenterCallback3(this, 2));
            completable.subscribe(observer);
        } else {
            ((HeatingCurveCircuitListView) this.view).showCircuits(this.viewState.getCircuits());
            ((HeatingCurveCircuitListView) this.view).setRefreshing(getSelectedId() != null);
        }
    }

    /**
     * The circuits could not be fetched (hideLoading's error consumer, PresenterCallback3 case 2):
     * with no circuits to list, the view shows its empty state.
     */
    public final void handleFetchCircuitsError(Throwable error) {
        ((HeatingCurveCircuitListView) this.view).showEmptyState();
    }

    @Override
    public final boolean isItemSelected(int id) {
        Integer selectedId = getSelectedId();
        // selectedId is unboxed for the comparison, which is why it is checked for null first.
        return selectedId != null && selectedId == id;
    }

    /**
     * Takes a circuit index as reported by getIndex and returns the list position of the first
     * circuit with that index; with circuit indices [1, 3], indexOfCircuit(3) returns 1.
     */
    public final int indexOfCircuit(int index) {
        Iterator iterator = ((Iterable) this.viewState.getCircuits()).iterator();
        Object resultCircuit;
        // Linear scan; resultCircuit ends as null when no circuit matches.
        do {
            if (!iterator.hasNext()) {
                resultCircuit = null;
                break;
            }
            resultCircuit = iterator.next();
        } while (((HeatingCurveCircuitViewModel) resultCircuit).getIndex() != index);

        HeatingCurveCircuitViewModel circuit = (HeatingCurveCircuitViewModel) resultCircuit;
        // The matched object is looked up again to get its position; after a failed scan, null is
        // passed to indexOf as is.
        return kotlin.collections.CollectionsKt.indexOf(this.viewState.getCircuits(), circuit);
    }

    public final Integer getSelectedId() {
        Integer integer = this.viewState.getSelectedCircuitIndex();
        // The view state selection wins, and the manager's circuitId is used only when it is null,
        // so clearing the state selection does not by itself make this return null.
        return integer != null ? integer : heatingCurveManager.circuitId;
    }
}
